package app.paging;

import data.paging.FirstPageResultCallback;
import data.paging.KeyedPageSource;

import disposables.SubscriptionHandle;

import http.client.ApiResponse;

import reactive.StreamObserver;

import runtime.NullChecks;

import app.unsplash.SearchResponse;
import app.unsplash.UnsplashPhoto;

public final class SearchRangeCallback implements StreamObserver<ApiResponse<SearchResponse>> {

    public final SearchDataSource source;

    public final KeyedPageSource.FirstPageParams<Integer> params;

    public SearchRangeCallback(SearchDataSource source, KeyedPageSource.FirstPageParams<Integer> params, FirstPageResultCallback<Integer, UnsplashPhoto> callback) {
        this.source = source;
        this.params = params;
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
            String total = response.raw.headers.get("x-total");
            // Same page count rule as the collection source: x-total 95 with loadSize 10 gives 9,
            // stored on this search source only.
            source.totalCount = (total != null) ? Integer.valueOf(Integer.parseInt(total) / params.loadSize) : null;
            SearchResponse body = response.body;
            // The result list is always absent here, so a successful response ends in a NullPointerException.
            NullChecks.checkNotNull(null);
            throw null;

        }
        // Only unsuccessful responses get here, with the raw response message.
        source.networkState.j(((NetworkState.Factory) null).error(response.raw.message));
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkParameter(e, "e");
        // A null exception message gives an error state with a null message.
        source.networkState.j(((NetworkState.Factory) null).error(e.getMessage()));
    }
}
