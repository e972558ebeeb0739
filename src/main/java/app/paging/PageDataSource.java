package app.paging;

import androidx.lifecycle.s;

import config.ApiKeys;

import data.paging.FirstPageResultCallback;
import data.paging.KeyedPageSource;
import data.paging.PageResultCallback;

import runtime.NullChecks;

import app.unsplash.UnsplashApi;
import app.unsplash.UnsplashPhoto;

/**
 * Pages through collection photos by 1-based page number; networkState is passed LOADING before
 * each request and the outcome after.
 */
public final class PageDataSource extends KeyedPageSource<Integer, UnsplashPhoto> {

    public final s<NetworkState> networkState;

    /**
     * Page count from the first response's x-total header; null until then, or if the header is
     * absent.
     */
    public Integer totalCount;

    public final UnsplashApi api;

    public PageDataSource(UnsplashApi networkEndpoints) {
        NullChecks.checkParameter(networkEndpoints, "networkEndpoints");
        this.api = networkEndpoints;
        this.networkState = new s<>();
    }

    @Override
    public void loadNext(KeyedPageSource.PageParams<Integer> params, PageResultCallback<Integer, UnsplashPhoto> callback) {
        networkState.j(NetworkState.LOADING);
        String accessKey = ApiKeys.accessKey;
        if (accessKey == null) {
            NullChecks.throwUninitialized("accessKey");
            // Reached only if throwUninitialized returns; this throw still stops the call, so no
            // request is made without a key.
            throw null;
        }
        api.getCollectionPhotos(accessKey, ((Number) params.key).intValue(), params.loadSize).subscribe(new InitialLoadCallback(params, this, callback));
    }

    @Override
    public void loadFirst(KeyedPageSource.FirstPageParams<Integer> params, FirstPageResultCallback<Integer, UnsplashPhoto> callback) {
        networkState.j(NetworkState.LOADING);
        String accessKey = ApiKeys.accessKey;
        if (accessKey == null) {
            NullChecks.throwUninitialized("accessKey");
            throw null;
        }
        // The first load always asks for page 1.
        api.getCollectionPhotos(accessKey, 1, params.loadSize).subscribe(new RangeLoadCallback(this,  params, callback));
    }

    /**
     * No earlier pages are loaded, so this never calls the callback.
     */
    @Override
    public void loadPrevious(KeyedPageSource.PageParams<Integer> params, PageResultCallback<Integer, UnsplashPhoto> callback) {
    }
}
