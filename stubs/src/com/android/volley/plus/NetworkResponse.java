// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus;

import java.util.Collections;
import java.util.Map;

/** Raw HTTP reply: status, body bytes and headers. */
public class NetworkResponse {

    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;
    public final long networkTimeMs;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
                           boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        this(statusCode, data, headers, notModified, 0);
    }

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false, 0);
    }

    public NetworkResponse(byte[] data) {
        this(200, data, Collections.<String, String>emptyMap(), false, 0);
    }
}
