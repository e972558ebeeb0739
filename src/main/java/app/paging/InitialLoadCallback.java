package app.paging;

import data.paging.KeyedPageSource;
import data.paging.PageResultCallback;

import disposables.SubscriptionHandle;

import http.client.ApiResponse;

import java.util.List;

import reactive.StreamObserver;

import runtime.NullChecks;

import app.unsplash.UnsplashPhoto;

/**
 * Handles responses for pages after the first, passing the photos with the next key, or null at
 * the end.
 */
public final class InitialLoadCallback implements StreamObserver<ApiResponse<List<UnsplashPhoto>>> {

    public final KeyedPageSource.PageParams<Integer> key;

    public final KeyedPageSource.PageReceiver<Integer, UnsplashPhoto> pagingCallback;

    public final PageDataSource source;

    public InitialLoadCallback(KeyedPageSource.PageParams<Integer> key, PageDataSource src, PageResultCallback<Integer, UnsplashPhoto> callback) {
        this.key = key;
        this.source = src;
        // The cast throws ClassCastException here if callback is not a PageReceiver.
        this.pagingCallback = (KeyedPageSource.PageReceiver<Integer, UnsplashPhoto>) callback;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {

    }

    @Override
    public void onNext(ApiResponse<List<UnsplashPhoto>> response) {
        NullChecks.checkParameter(response, "response");
        if (response.isSuccessful()) {
            // totalCount is the page count set by RangeLoadCallback; with 9, key 4 gives 5 and key
            // 9 gives null. A null count never ends paging.
            int   currentKey = ((Number) key.key).intValue();
            Integer totalCount = source.totalCount;
            // No next page once the last known page has been reached.
            Integer nextKey = (totalCount == null || currentKey != totalCount.intValue()) ? Integer.valueOf(((Number) key.key).intValue() + 1) : null;
            List<UnsplashPhoto> photos = response.body;
            NullChecks.checkNotNull(photos);
            pagingCallback.onPage(nextKey, photos);
            source.networkState.j(NetworkState.LOADED);
        } else {
            // error is static, so the null cast only selects the method and nothing is
            // dereferenced.
            source.networkState.j(((NetworkState.Factory) null).error(response.raw.message));
        }
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkParameter(e, "e");
        // A null exception message gives an error state with a null message.
        source.networkState.j(((NetworkState.Factory) null).error(e.getMessage()));
    }
}
