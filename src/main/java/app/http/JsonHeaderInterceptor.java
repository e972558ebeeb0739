package app.http;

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

/** Adds JSON content headers to every outgoing request. */
public final class JsonHeaderInterceptor implements s {
    @Override public b0_2 a(f_2 chain) {
        x_2 request = chain.f;
        Map tags;

        // The builder starts from the request's own headers, so they carry over into the new
        // request.
        q.a headersBuilder = request.d.d();
        headersBuilder.a("Content-Type", "application/json");
        headersBuilder.a("Accept-Version", "v1");

        r_2 url = request.b;
        // A request cannot be rebuilt without a URL, so this fails before anything else is copied.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }

        q headers = headersBuilder.d();
        byte[] emptyBytes = c_2.a_4;
        Map requestTags = request.f;
        if (requestTags.isEmpty()) {
            tags = new LinkedHashMap();
        } else {
            tags = new LinkedHashMap(requestTags);
        }
        a0_2 body = request.e;

        Map immutableTags = tags;
        // An empty tag map becomes one shared empty map. Otherwise the map is copied, so later
        // edits to tags cannot reach the new request.
        if (immutableTags.isEmpty()) {
            immutableTags = n_2.z;
        } else {
            Map unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(immutableTags));
            k.b(unmodifiableMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
            immutableTags = unmodifiableMap;
        }

        // Method and body are passed through unchanged; only the headers differ.
        x_2 newRequest = new x_2(url, request.c, headers, body, immutableTags);

        return chain.b(newRequest);
    }
}
