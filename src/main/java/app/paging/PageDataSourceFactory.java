package app.paging;

import androidx.lifecycle.s;

import data.paging.PageSource;

import runtime.NullChecks;

import app.unsplash.UnsplashApi;
import app.unsplash.UnsplashPhoto;

public final class PageDataSourceFactory extends PageSource.Factory<Integer, UnsplashPhoto> {

    public final s<PageDataSource> sourceLiveData;
    public final UnsplashApi api;

    public PageDataSourceFactory(UnsplashApi networkEndpoints) {
        NullChecks.checkParameter(networkEndpoints, "networkEndpoints");
        this.api = networkEndpoints;
        this.sourceLiveData = new s<>();
    }

    @Override
    public PageSource<Integer, UnsplashPhoto> create() {
        // Each call builds a new source with totalCount null again and passes it to sourceLiveData
        // before returning it.
        PageDataSource pageDataSource = new PageDataSource(api);
        sourceLiveData.j(pageDataSource);
        return pageDataSource;
    }
}
