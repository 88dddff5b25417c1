// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.toolbox;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.VolleyBridge;

import java.util.Map;

/** Header helpers; hands on to Volley's HttpHeaderParser. */
public class HttpHeaderParser {

    /** The cache entry that the reply's cache headers allow, or null when it may not be cached. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        return VolleyBridge.toPlus(
                com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(VolleyBridge.toVolley(response)));
    }

    public static long parseDateAsEpoch(String dateStr) {
        return com.android.volley.toolbox.HttpHeaderParser.parseDateAsEpoch(dateStr);
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers, defaultCharset);
    }

    public static String parseCharset(Map<String, String> headers) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers);
    }
}
