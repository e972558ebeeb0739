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
 * Pages through search results for one fixed criteria string, by 1-based page number like
 * PageDataSource.
 */
public final class SearchDataSource extends KeyedPageSource<Integer, UnsplashPhoto> {

    public final s<NetworkState> networkState;

    public final UnsplashApi api;
    public final String criteria;

    /**
     * Page count from the first search response; kept apart from PageDataSource's and null until
     * set.
     */
    public Integer totalCount;


    public SearchDataSource(UnsplashApi networkEndpoints, String criteria) {
        NullChecks.checkParameter(networkEndpoints, "networkEndpoints");
        // criteria must be non-null; a factory holding null fails here when create runs.
        NullChecks.checkParameter(criteria, "criteria");
        this.api = networkEndpoints;
        this.criteria = criteria;
        this.networkState = new s<>();
    }

    @Override
    public void loadNext(KeyedPageSource.PageParams<Integer> params, PageResultCallback<Integer, UnsplashPhoto> callback) {
        networkState.j(NetworkState.LOADING);
        String accessKey = ApiKeys.accessKey;
        if (accessKey == null) {
            NullChecks.throwUninitialized("accessKey");
            // This throw ends the call even if throwUninitialized returns, so no search runs
            // without a key.
            throw null;
        }
        String str;
        str = criteria;
        api.searchPhotos(accessKey, str, ((Number) params.key).intValue(), params.loadSize).subscribe(new SearchLoadCallback(params, this, callback));
    }

    @Override
    public void loadFirst(KeyedPageSource.FirstPageParams<Integer> params, FirstPageResultCallback<Integer, UnsplashPhoto> callback) {
        networkState.j(NetworkState.LOADING);
        String accessKey = ApiKeys.accessKey;
        if (accessKey == null) {
            NullChecks.throwUninitialized("accessKey");
            throw null;
        }
        String str;
        str = criteria;
        // The first load always requests page 1.
        api.searchPhotos(accessKey, str, 1, params.loadSize).subscribe(new SearchRangeCallback(this, params, callback));
    }

    @Override
    public void loadPrevious(KeyedPageSource.PageParams<Integer> params, PageResultCallback<Integer, UnsplashPhoto> callback) {
    }
}
