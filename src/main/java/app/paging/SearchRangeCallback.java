/*
 * Handles the reply to the first search request, made by SearchDataSource.loadInitial. A
 * successful reply sets the source's page count from the x-total header, which SearchLoadCallback
 * later reads. It then passes the first page's results to the paging callback with 2 as the next
 * key. A failed status or a thrown error posts an error state instead.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.unsplash.SearchResponse;
import app.unsplash.UnsplashPhoto;

public final class SearchRangeCallback implements Observer<Response<SearchResponse>> {

    public final SearchDataSource source;

    public final PageKeyedDataSource.LoadInitialParams<Integer> params;

    public final PageKeyedDataSource.LoadInitialCallback<Integer, UnsplashPhoto> pagingCallback;

    public SearchRangeCallback(SearchDataSource source, PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, UnsplashPhoto> callback) {
        this.source = source;
        this.params = params;
        this.pagingCallback = callback;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "d");
    }

    @Override
    public void onNext(Response<SearchResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            String total = response.headers().get("x-total");
            // This is integer division by the initial load size: 250 results at 30 per load give 8
            // pages. A missing header leaves the count null, so SearchLoadCallback always offers a
            // next key.
            source.totalCount = (total != null) ? Integer.valueOf(Integer.parseInt(total) / params.requestedLoadSize) : null;
            SearchResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // No previous key is given, so loadBefore is never called.
            pagingCallback.onResult(body.results, null, 2);
            source.networkState.postValue(NetworkState.LOADED);
            return;

        }
        source.networkState.postValue(NetworkState.Factory.error(response.message()));
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        source.networkState.postValue(NetworkState.Factory.error(e.getMessage()));
    }
}
