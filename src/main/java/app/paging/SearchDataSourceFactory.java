package app.paging;

import androidx.lifecycle.s;

import data.paging.PageSource;

import runtime.NullChecks;

import app.unsplash.UnsplashApi;
import app.unsplash.UnsplashPhoto;

public final class SearchDataSourceFactory extends PageSource.Factory<Integer, UnsplashPhoto> {

    public final s<SearchDataSource> sourceLiveData;
    public final UnsplashApi api;
    public final String criteria;


    public SearchDataSourceFactory(UnsplashApi networkEndpoints, String criteria) {
        NullChecks.checkParameter(networkEndpoints, "networkEndpoints");
        this.api = networkEndpoints;
        // criteria is not checked here; a null value only fails when create builds a
        // SearchDataSource.
        this.criteria = criteria;
        this.sourceLiveData = new s<>();
    }

    @Override
    public PageSource<Integer, UnsplashPhoto> create() {
        // Each call builds a new source sharing api and criteria, with totalCount null again.
        SearchDataSource pageDataSource = new SearchDataSource(api, criteria);
        sourceLiveData.j(pageDataSource);
        return pageDataSource;
    }
}
