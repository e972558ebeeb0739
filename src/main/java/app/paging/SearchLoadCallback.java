package app.paging;

import data.paging.KeyedPageSource;
import data.paging.PageResultCallback;

import disposables.SubscriptionHandle;

import http.client.ApiResponse;

import reactive.StreamObserver;

import runtime.NullChecks;

import app.unsplash.SearchResponse;
import app.unsplash.UnsplashPhoto;

public final class SearchLoadCallback implements StreamObserver<ApiResponse<SearchResponse>> {

    public final KeyedPageSource.PageParams<Integer> key;

    public final SearchDataSource source;

    public SearchLoadCallback(KeyedPageSource.PageParams<Integer> key, SearchDataSource source, PageResultCallback<Integer, UnsplashPhoto> callback) {
        this.key = key;
        this.source = source;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        NullChecks.checkParameter(subscription, "d");
    }

    @Override
    public void onNext(ApiResponse<SearchResponse> response) {
        NullChecks.checkParameter(response, "response");
        if (response.isSuccessful()) {
            int   nextKey = ((Number) key.key).intValue();
            Integer totalPages = source.totalCount;
            // Next key is key + 1, or -1 once key equals the page count; with a count of 9, key 9
            // gives -1.
            nextKey = (totalPages == null || nextKey != totalPages.intValue()) ? ((Number) key.key).intValue() + 1 : -1;
            SearchResponse results = response.body;
            // The result list is always absent here, so a successful response ends in a NullPointerException.
            NullChecks.checkNotNull(null);
            throw null;
        }
        // Only unsuccessful responses get here; the error state carries the raw response message.
        source.networkState.j(((NetworkState.Factory) null).error(response.raw.message));
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkParameter(e, "e");
        // Transport failures use the throwable's message, which may be null.
        source.networkState.j(((NetworkState.Factory) null).error(e.getMessage()));
    }
}
