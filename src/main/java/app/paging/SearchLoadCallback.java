/*
 * Receives search results for a page after the first, as requested by SearchDataSource.loadAfter.
 * On success it passes the photos inside the SearchResponse body to the paging callback, along
 * with the next page key. The list ends at the page count that SearchRangeCallback stored in the
 * shared source. It posts LOADED or an error message to that source's networkState.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.unsplash.SearchResponse;
import app.unsplash.UnsplashPhoto;

public final class SearchLoadCallback implements Observer<Response<SearchResponse>> {

    public final PageKeyedDataSource.LoadParams<Integer> key;

    public final SearchDataSource source;

    public final PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> pagingCallback;

    public SearchLoadCallback(PageKeyedDataSource.LoadParams<Integer> key, SearchDataSource source, PageKeyedDataSource.LoadCallback<Integer, UnsplashPhoto> callback) {
        this.key = key;
        this.source = source;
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
            int   currentKey = ((Number) key.key).intValue();
            Integer totalPages = source.totalCount;
            // Next key is key + 1, or none once key equals the page count; with a count of 9, key
            // 9 ends the list.
            Integer nextKey = (totalPages == null || currentKey != totalPages.intValue()) ? Integer.valueOf(currentKey + 1) : null;
            SearchResponse results = response.body();
            // A successful reply with no body throws here rather than passing null to the paging
            // callback.
            Intrinsics.checkNotNull(results);
            pagingCallback.onResult(results.results, nextKey);
            source.networkState.postValue(NetworkState.LOADED);
            return;
        }
        // Reached only for a failed HTTP status, since the early return skips it after a success;
        // the paging callback gets no result.
        source.networkState.postValue(NetworkState.Factory.error(response.message()));
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        source.networkState.postValue(NetworkState.Factory.error(e.getMessage()));
    }
}
