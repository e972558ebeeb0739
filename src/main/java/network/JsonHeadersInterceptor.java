package network;

import de.n_2;

import ef.a0_2;
import ef.b0_2;
import ef.q;
import ef.r_2;
import ef.s;
import ef.x_2;

import app.thread.c_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import jf.f_2;

import me.k;

/**
 * Rebuilds every outgoing request with JSON content and version headers, keeping its method, body
 * and tags.
 */
public final class JsonHeadersInterceptor implements s {
    public static final JsonHeadersInterceptor instance = new JsonHeadersInterceptor();

    @Override
    public final b0_2 a(f_2 chain) {
        x_2 request = chain.f;
        request.getClass();
        new LinkedHashMap<>();
        Map<Class<?>, Object> tags;
        a0_2 body = request.e;
        // Tags are copied rather than shared, so the rebuilt request keeps its own map.
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f);
        }
        q.a headersBuilder = request.d.d();
        byte[] emptyBytes = c_2.a_4;
        headersBuilder.a("Content-Type", "application/json");
        headersBuilder.a("Accept-Version", "v1");
        r_2 url = request.b;
        // A request without a URL cannot be rebuilt, so it fails here instead of being forwarded.
        if (url != null) {
            String method = request.c;
            q headers = headersBuilder.d();
            Map unmodifiableMap = tags.isEmpty() ? n_2.z : Collections.unmodifiableMap(new LinkedHashMap(tags));
            k.b(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return chain.b(new x_2(url, method, headers, body, unmodifiableMap));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
