/*
 * Receives the reply to a request for a later page of collection photos, as made by
 * PageDataSource.loadAfter, and hands the photos and the next page key to the paging callback. It
 * reads the page count that RangeLoadCallback stored in the shared PageDataSource to decide where
 * the list ends. It reports loaded or error through that source's networkState.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import java.util.List;

import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.unsplash.UnsplashPhoto;

public final class InitialLoadCallback implements Observer<Response<List<UnsplashPhoto>>> {

    /**
     * Load parameters of the request; its key is the page number that was fetched.
     */
    public final PageKeyedDataSource.LoadParams<Integer> key;

    public final PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> pagingCallback;

    public final PageDataSource source;

    public InitialLoadCallback(PageKeyedDataSource.LoadParams<Integer> key, PageDataSource src, PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> callback) {
        this.key = key;
        this.source = src;
        this.pagingCallback = (PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto>) callback;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable subscription) {

    }

    @Override
    public void onNext(Response<List<UnsplashPhoto>> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            int   currentKey = ((Number) key.key).intValue();
            // Page count set by RangeLoadCallback after the first load. It is null when the header
            // was missing, and then every page offers a next key; with a count of 9, key 3 yields
            // 4 and key 9 yields null.
            Integer totalCount = source.totalCount;
            // No next page once the last known page has been reached.
            Integer nextKey = (totalCount == null || currentKey != totalCount.intValue()) ? Integer.valueOf(((Number) key.key).intValue() + 1) : null;
            List<UnsplashPhoto> photos = response.body();
            Intrinsics.checkNotNull(photos);
            pagingCallback.onResult(photos, nextKey);
            source.networkState.postValue(NetworkState.LOADED);
        } else {
            // A failed HTTP status posts the response message as an error, and the paging callback
            // gets no result.
            source.networkState.postValue(((NetworkState.Factory) null).error(response.message()));
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        source.networkState.postValue(NetworkState.Factory.error(e.getMessage()));
    }
}
