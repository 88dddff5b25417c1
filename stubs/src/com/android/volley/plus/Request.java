// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
// Written from the app's calls only; requests are carried out by the served
// com.android.volley:volley through VolleyBridge.
package com.android.volley.plus;

import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.VolleyError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {

    /** Supported request methods (same numbering as Volley). */
    public interface Method {
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
        int HEAD = 4;
        int OPTIONS = 5;
        int TRACE = 6;
        int PATCH = 7;
    }

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private Priority priority;
    private RetryPolicy retryPolicy;
    private Object tag;
    private boolean shouldCache = true;
    private volatile boolean canceled;
    private Cache.Entry cacheEntry;
    private Map<String, String> headers;
    /** The Volley request carrying this one while it is queued or running. */
    volatile VolleyBridge<T> bridge;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this(method, url, Priority.NORMAL, errorListener, new DefaultRetryPolicy());
    }

    public Request(int method, String url, Response.ErrorListener errorListener, RetryPolicy retryPolicy) {
        this(method, url, Priority.NORMAL, errorListener, retryPolicy);
    }

    public Request(int method, String url, Priority priority, Response.ErrorListener errorListener,
                   RetryPolicy retryPolicy) {
        this.method = method;
        this.url = url;
        this.priority = priority == null ? Priority.NORMAL : priority;
        this.errorListener = errorListener;
        this.retryPolicy = retryPolicy == null ? new DefaultRetryPolicy() : retryPolicy;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return method == Method.GET || method == Method.DEPRECATED_GET_OR_POST
                ? url : method + "-" + url;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public Response.ErrorListener getErrorListener() {
        return errorListener;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public final int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    public Request<?> setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public Priority getPriority() {
        return priority;
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public Request<?> setCacheEntry(Cache.Entry entry) {
        cacheEntry = entry;
        return this;
    }

    public Cache.Entry getCacheEntry() {
        return cacheEntry;
    }

    /**
     * The error listener is kept after cancel, so deliverError still reaches it, whereas Volley's
     * Request drops its error listener when cancelled.
     */
    public void cancel() {
        canceled = true;
        VolleyBridge<T> carrier = bridge;
        if (carrier != null) {
            carrier.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Headers sent with the request (unless a subclass answers getHeaders() itself). */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    /** A new, empty map: subclasses add their parameters to what this returns. */
    public Map<String, String> getParams() throws AuthFailureError {
        return new java.util.HashMap<>();
    }

    protected String getParamsEncoding() {
        return DEFAULT_PARAMS_ENCODING;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params != null && !params.isEmpty()) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }

    /** Old form of getParams(), used by DEPRECATED_GET_OR_POST requests. */
    public Map<String, String> getPostParams() throws AuthFailureError {
        return getParams();
    }

    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    public byte[] getPostBody() throws AuthFailureError {
        Map<String, String> postParams = getPostParams();
        if (postParams != null && !postParams.isEmpty()) {
            return encodeParameters(postParams, getParamsEncoding());
        }
        return null;
    }

    private static byte[] encodeParameters(Map<String, String> params, String encoding) {
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException(String.format(
                            "Request#getParams() or Request#getPostParams() returned a map "
                                    + "containing a null key or value: (%s, %s). All keys "
                                    + "and values must be non-null.",
                            entry.getKey(), entry.getValue()));
                }
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                encoded.append(URLEncoder.encode(entry.getKey(), encoding));
                encoded.append('=');
                encoded.append(URLEncoder.encode(entry.getValue(), encoding));
            }
            return encoded.toString().getBytes(encoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + encoding, uee);
        }
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    public abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        // Requests of equal priority compare as 0 here, whereas Volley's Request breaks such ties
        // by sequence number so that earlier-added requests come first.
        return other.getPriority().ordinal() - getPriority().ordinal();
    }

    @Override
    public String toString() {
        return (canceled ? "[X] " : "[ ] ") + url + " " + priority;
    }
}
