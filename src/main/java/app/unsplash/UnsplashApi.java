/*
 * Declares Retrofit calls to the photo service, each returning an RxJava type. There is a paged
 * search, a paged listing of one fixed collection, and a request to an absolute address that
 * reports only completion or error.
 */
package app.unsplash;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;


public interface UnsplashApi {
  /**
   * Wrapping the body in Response lets callers read the HTTP status and error bodies as values
   * instead of as stream errors.
   */
  @GET("search/photos")
  Observable<Response<SearchResponse>> searchPhotos(
    @Query("client_id") String clientId,
    @Query("query") String query,
    @Query("page") int page,
    @Query("per_page") int perPage
  );

  @GET("collections/317099/photos")
  Observable<Response<List<UnsplashPhoto>>> getCollectionPhotos(
    @Query("client_id") String clientId,
    @Query("page") int page,
    @Query("per_page") int perPage
  );

  @GET
  Completable getPhoto(@Url String downloadLocationUrl);
}
