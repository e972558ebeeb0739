/*
 * An OkHttp interceptor that checks connectivity on every request: offline, it rewrites the
 * request so it is answered only from the cache, accepting entries up to seven days stale; online,
 * the request passes through unchanged.
 */
package helpers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, asks for the cached forecast, up to a week old, instead of the network.
 */
public final class CacheInterceptor implements Interceptor {
    private final ConnectivityChecker connectivityChecker;

    public CacheInterceptor(ConnectivityChecker connectivityChecker) {
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!connectivityChecker.isOnline()) {
            // When no usable cached entry exists, OkHttp answers such a request with a 504
            // response rather than going to the network.
            request = request.newBuilder()
                    .cacheControl(new CacheControl.Builder().onlyIfCached().maxStale(7, TimeUnit.DAYS).build())
                    .build();
        }
        return chain.proceed(request);
    }
}
