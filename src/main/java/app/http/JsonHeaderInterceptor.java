package app.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds JSON content headers to every outgoing request. */
public final class JsonHeaderInterceptor implements Interceptor {
    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // The builder starts from the request's own headers, so they carry over into the new
        // request.
        Headers.Builder headersBuilder = request.headers().newBuilder();
        headersBuilder.add("Content-Type", "application/json");
        headersBuilder.add("Accept-Version", "v1");

        HttpUrl url = request.url();
        // A request cannot be rebuilt without a URL, so this fails before anything else is copied.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }

        Headers headers = headersBuilder.build();

        // Method, body and tags are passed through unchanged; only the headers differ.
        Request newRequest = request.newBuilder().headers(headers).build();

        return chain.proceed(newRequest);
    }
}
