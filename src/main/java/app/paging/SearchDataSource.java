/*
 * Pages through Unsplash search results for a fixed query string, with one page number per key.
 * loadInitial asks searchPhotos for page 1 and hands the reply to SearchRangeCallback, which sets
 * totalCount. loadAfter passes each later page to SearchLoadCallback, which uses that count to end
 * the list. Both loads post LOADING to networkState first, and the callbacks post the outcome.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import config.ApiKeys;

import androidx.paging.PageKeyedDataSource;

import kotlin.jvm.internal.Intrinsics;

import app.unsplash.UnsplashApi;
import app.unsplash.UnsplashPhoto;

public final class SearchDataSource extends PageKeyedDataSource<Integer, UnsplashPhoto> {

    public final MutableLiveData<NetworkState> networkState;

    public final UnsplashApi api;
    /**
     * Search query sent with every request; the constructor rejects null.
     */
    public final String criteria;

    /**
     * Page count, taken from the first reply's x-total header divided by the initial load size; it
     * is null until then, or when the header is absent.
     */
    public Integer totalCount;


    public SearchDataSource(UnsplashApi networkEndpoints, String criteria) {
        Intrinsics.checkNotNullParameter(networkEndpoints, "networkEndpoints");
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        this.api = networkEndpoints;
        this.criteria = criteria;
        this.networkState = new MutableLiveData<>();
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> callback) {
        networkState.postValue(NetworkState.LOADING);
        String accessKey = ApiKeys.accessKey;
        // A missing access key throws before any request is made or any callback is created.
        if (accessKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accessKey");
            throw null;
        }
        String str;
        str = criteria;
        api.searchPhotos(accessKey, str, params.key, params.requestedLoadSize).subscribe(new SearchLoadCallback(params, this, callback));
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, UnsplashPhoto> callback) {
        networkState.postValue(NetworkState.LOADING);
        String accessKey = ApiKeys.accessKey;
        if (accessKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accessKey");
            throw null;
        }
        String str;
        str = criteria;
        api.searchPhotos(accessKey, str, 1, params.requestedLoadSize).subscribe(new SearchRangeCallback(this, params, callback));
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> callback) {
    }
}
