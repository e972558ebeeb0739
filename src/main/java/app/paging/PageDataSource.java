/*
 * Pages through collection photos from UnsplashApi for the Paging library, with one page number
 * per key. loadInitial requests page 1 and hands the reply to RangeLoadCallback, which stores
 * totalCount. Later pages go through loadAfter to InitialLoadCallback, which reads that count to
 * stop the list. Both loads post LOADING to networkState before the request, and the callbacks
 * post the outcome.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import config.ApiKeys;

import androidx.paging.PageKeyedDataSource;

import kotlin.jvm.internal.Intrinsics;

import app.unsplash.UnsplashApi;
import app.unsplash.UnsplashPhoto;

public final class PageDataSource extends PageKeyedDataSource<Integer, UnsplashPhoto> {

    public final MutableLiveData<NetworkState> networkState;

    /**
     * Number of pages, written by RangeLoadCallback and read by InitialLoadCallback; it is null
     * until the first page arrives, or when the reply has no total.
     */
    public Integer totalCount;

    public final UnsplashApi api;

    public PageDataSource(UnsplashApi networkEndpoints) {
        Intrinsics.checkNotNullParameter(networkEndpoints, "networkEndpoints");
        this.api = networkEndpoints;
        this.networkState = new MutableLiveData<>();
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> callback) {
        networkState.postValue(NetworkState.LOADING);
        String accessKey = ApiKeys.accessKey;
        // A null ApiKeys.accessKey throws Kotlin's uninitialized-property exception before any
        // request is made; the throw after it only satisfies the compiler.
        if (accessKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accessKey");
            throw null;
        }
        api.getCollectionPhotos(accessKey, params.key, params.requestedLoadSize).subscribe(new InitialLoadCallback(params, this, callback));
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, UnsplashPhoto> callback) {
        networkState.postValue(NetworkState.LOADING);
        String accessKey = ApiKeys.accessKey;
        if (accessKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accessKey");
            throw null;
        }
        api.getCollectionPhotos(accessKey, 1, params.requestedLoadSize).subscribe(new RangeLoadCallback(this,  params, callback));
    }

    /**
     * The initial load passes no previous key, so the Paging library never asks for earlier pages.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> callback) {
    }
}
