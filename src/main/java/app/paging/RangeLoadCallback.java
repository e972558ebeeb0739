package app.paging;

import data.paging.FirstPageResultCallback;
import data.paging.KeyedPageSource;

import disposables.SubscriptionHandle;

import http.client.ApiResponse;

import java.util.List;

import reactive.StreamObserver;

import runtime.NullChecks;

import app.unsplash.UnsplashPhoto;

/**
 * Handles the first-page response and records the page count that later loads compare keys
 * against.
 */
public final class RangeLoadCallback implements StreamObserver<ApiResponse<List<UnsplashPhoto>>> {

    public final PageDataSource source;

    public final KeyedPageSource.FirstPageParams<Integer> params;

    public final KeyedPageSource.FirstPageReceiver<Integer, UnsplashPhoto> pagingCallback;

    public RangeLoadCallback(PageDataSource source, KeyedPageSource.FirstPageParams<Integer> params, FirstPageResultCallback<Integer, UnsplashPhoto> pagingCallback) {
        this.source = source;
        this.params = params;
        this.pagingCallback = (KeyedPageSource.FirstPageReceiver<Integer, UnsplashPhoto>) pagingCallback;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        NullChecks.checkParameter(subscription, "d");
    }

    @Override
    public void onNext(ApiResponse<List<UnsplashPhoto>> response) {
        NullChecks.checkParameter(response, "response");
        if (response.isSuccessful()) {
            // The total item count divided by the load size gives the number of pages.
            String total = response.raw.headers.get("x-total");
            // Integer division drops a partial last page: x-total 95 with loadSize 10 gives 9. A
            // non-numeric header throws NumberFormatException, and a missing one leaves totalCount
            // null.
            source.totalCount = (total != null) ? Integer.valueOf(Integer.parseInt(total) / params.loadSize) : null;
            List<UnsplashPhoto> photos = response.body;
            NullChecks.checkNotNull(photos);
            // 2 is the key after page 1, which loadFirst always requests.
            pagingCallback.onFirstPage(photos, 2);
            source.networkState.j(NetworkState.LOADED);
        } else {
            source.networkState.j(((NetworkState.Factory) null).error(response.raw.message));
        }
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkParameter(e, "e");
        source.networkState.j(((NetworkState.Factory) null).error(e.getMessage()));
    }
}
