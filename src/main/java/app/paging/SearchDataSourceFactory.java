/*
 * Creates a new SearchDataSource for the stored query whenever the Paging library calls create,
 * and posts it to sourceLiveData so observers can follow the current source's networkState. The
 * query is not checked here; a null query fails in the SearchDataSource constructor.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

import kotlin.jvm.internal.Intrinsics;

import app.unsplash.UnsplashApi;
import app.unsplash.UnsplashPhoto;

public final class SearchDataSourceFactory extends DataSource.Factory<Integer, UnsplashPhoto> {

    public final MutableLiveData<SearchDataSource> sourceLiveData;
    public final UnsplashApi api;
    public final String criteria;


    public SearchDataSourceFactory(UnsplashApi networkEndpoints, String criteria) {
        Intrinsics.checkNotNullParameter(networkEndpoints, "networkEndpoints");
        this.api = networkEndpoints;
        this.criteria = criteria;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, UnsplashPhoto> create() {
        SearchDataSource pageDataSource = new SearchDataSource(api, criteria);
        sourceLiveData.postValue(pageDataSource);
        return pageDataSource;
    }
}
