/*
 * OkHttp interceptor that adds JSON content-type and API version headers to each outgoing request
 * before passing it down the chain. It exposes one shared instance for the client to reuse.
 */
package network;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonHeadersInterceptor implements Interceptor {
    public static final JsonHeadersInterceptor instance = new JsonHeadersInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // add appends rather than replaces, so a request that already carries a Content-Type ends
        // up with two values.
        headersBuilder.add("Content-Type", "application/json");
        headersBuilder.add("Accept-Version", "v1");
        HttpUrl url = request.url();
        if (url != null) {
            Headers headers = headersBuilder.build();
            // The method, body and tags are kept.
            return chain.proceed(request.newBuilder().headers(headers).build());
        }
        throw new IllegalStateException("url == null".toString());
    }
}
