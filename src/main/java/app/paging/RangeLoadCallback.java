/*
 * Handles the reply to the first request for collection photos, made by
 * PageDataSource.loadInitial. On success it derives the page count from the x-total header and
 * stores it in the source for InitialLoadCallback. It then passes page 1 to the paging callback
 * with 2 as the next key. A failed status or a thrown error posts an error state instead.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import java.util.List;

import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.unsplash.UnsplashPhoto;

public final class RangeLoadCallback implements Observer<Response<List<UnsplashPhoto>>> {

    public final PageDataSource source;

    public final PageKeyedDataSource.LoadInitialParams<Integer> params;

    public final PageKeyedDataSource.LoadInitialCallback<Integer, UnsplashPhoto> pagingCallback;

    public RangeLoadCallback(PageDataSource source, PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, UnsplashPhoto> pagingCallback) {
        this.source = source;
        this.params = params;
        this.pagingCallback = pagingCallback;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "d");
    }

    @Override
    public void onNext(Response<List<UnsplashPhoto>> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            // The total item count divided by the load size gives the number of pages.
            String total = response.headers().get("x-total");
            // Integer division drops a partial last page: 95 items at a load size of 10 give 9
            // pages.
            source.totalCount = (total != null) ? Integer.valueOf(Integer.parseInt(total) / params.requestedLoadSize) : null;
            List<UnsplashPhoto> photos = response.body();
            Intrinsics.checkNotNull(photos);
            // With no previous key the Paging library never calls loadBefore, and 2 becomes the
            // key of the first loadAfter.
            pagingCallback.onResult(photos, null, 2);
            source.networkState.postValue(NetworkState.LOADED);
        } else {
            source.networkState.postValue(NetworkState.Factory.error(response.message()));
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        source.networkState.postValue(NetworkState.Factory.error(e.getMessage()));
    }
}
