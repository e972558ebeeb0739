/*
 * An OkHttp interceptor that edits each response after it arrives: while online it marks the
 * response cacheable for sixty seconds, and offline it returns the response untouched.
 */
package helpers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Online, lets a fetched forecast be reused from the cache for a minute.
 */
public final class NetworkCacheInterceptor implements Interceptor {
    private final ConnectivityChecker connectivityChecker;

    public NetworkCacheInterceptor(ConnectivityChecker connectivityChecker) {
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!connectivityChecker.isOnline()) {
            return response;
        }
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, max-age=60").build();
    }
}
