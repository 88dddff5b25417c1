package com.priridex.fabric.core.network;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one setting that points the app's backend hosts elsewhere: the system property
 * "priridex.backend", an origin such as http://127.0.0.1:43117 (the stubs/ server). Unset, every
 * URL stays as written, on the real hosts. Set, a URL on a backend host (*.example, priridex.com)
 * keeps its path and query and goes to that origin. It is read on every request, so it can be set
 * at run time before the first call. Volley requests take it through their base classes, Retrofit
 * through the root OkHttp clients, so no call site names it.
 */
public final class BackendHost {
    public static final String PROPERTY = "priridex.backend";

    /** Rewrites OkHttp requests; added last to the root clients so the app's own interceptors see the real URL. */
    public static final Interceptor INTERCEPTOR = chain -> {
        Request request = chain.request();
        String original = request.url().toString();
        String target = url(original);
        return chain.proceed(target.equals(original) ? request : request.newBuilder().url(target).build());
    };

    private BackendHost() {
    }

    public static String url(String url) {
        String origin = System.getProperty(PROPERTY, "");
        int schemeEnd = url == null ? -1 : url.indexOf("://");
        if (origin.isEmpty() || schemeEnd < 0 || !url.regionMatches(true, 0, "http", 0, 4)) {
            return url;
        }
        int hostEnd = schemeEnd + 3;
        while (hostEnd < url.length() && "/?#".indexOf(url.charAt(hostEnd)) < 0) {
            hostEnd++;
        }
        String host = url.substring(schemeEnd + 3, hostEnd).replaceFirst(":\\d+$", "").toLowerCase();
        if (!host.endsWith(".example") && !host.equals("priridex.com") && !host.endsWith(".priridex.com")) {
            return url;
        }
        return origin.replaceFirst("/+$", "") + url.substring(hostEnd);
    }

    /** Whether a URL is on the app's own hosts: a backend host above, or the origin this setting names. */
    public static boolean isAppHost(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return false;
        }
        String host = parsed.host();
        HttpUrl origin = HttpUrl.parse(System.getProperty(PROPERTY, ""));
        return host.endsWith(".example") || host.equals("priridex.com") || host.endsWith(".priridex.com")
                || origin != null && host.equals(origin.host());
    }
}
