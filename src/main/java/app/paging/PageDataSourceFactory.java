/*
 * Gives the Paging library a new PageDataSource on each create call and publishes that source
 * through sourceLiveData, so observers can reach its networkState. Every source shares the one API
 * passed to the constructor.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

import kotlin.jvm.internal.Intrinsics;

import app.unsplash.UnsplashApi;
import app.unsplash.UnsplashPhoto;

public final class PageDataSourceFactory extends DataSource.Factory<Integer, UnsplashPhoto> {

    public final MutableLiveData<PageDataSource> sourceLiveData;
    public final UnsplashApi api;

    public PageDataSourceFactory(UnsplashApi networkEndpoints) {
        Intrinsics.checkNotNullParameter(networkEndpoints, "networkEndpoints");
        this.api = networkEndpoints;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, UnsplashPhoto> create() {
        PageDataSource pageDataSource = new PageDataSource(api);
        // postValue lets create run on any thread; observers receive the source later, on the main
        // thread.
        sourceLiveData.postValue(pageDataSource);
        return pageDataSource;
    }
}
