package app.unsplash;

import ag.f_2;
import ag.t_2;
import ag.y_2;

import hd.a;
import hd.e_2;

import java.util.List;

import wf.d0_2;

public interface UnsplashApi {
  @f_2("search/photos")
  e_2<d0_2<SearchResponse>> searchPhotos(
    @t_2("client_id") String clientId,
    @t_2("query") String query,
    @t_2("page") int page,
    @t_2("per_page") int perPage
  );

  /**
   * The collection id is fixed in the path, so only the page and page size change between calls.
   */
  @f_2("collections/317099/photos")
  e_2<d0_2<List<UnsplashPhoto>>> getCollectionPhotos(
    @t_2("client_id") String clientId,
    @t_2("page") int page,
    @t_2("per_page") int perPage
  );

  @f_2
  a getPhoto(@y_2 String downloadLocationUrl);
}
