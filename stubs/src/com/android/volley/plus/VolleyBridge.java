// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
// Carries a VolleyPlus request through the served com.android.volley:volley, and converts
// responses, cache entries and errors between the two.
package com.android.volley.plus;

import com.android.volley.Header;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.NetworkError;
import com.android.volley.plus.error.NoConnectionError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.error.ServerError;
import com.android.volley.plus.error.TimeoutError;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.misc.MultipartUtils;
import com.android.volley.plus.request.MultiPartRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class VolleyBridge<T> extends com.android.volley.Request<T> {

    /** A VolleyPlus error travelling through Volley unchanged. */
    static final class CarriedError extends com.android.volley.VolleyError {
        final VolleyError error;

        CarriedError(VolleyError error) {
            super(error.getMessage(), error);
            this.error = error;
        }
    }

    public final Request<T> request;
    private String multipartBoundary;

    public VolleyBridge(Request<T> request) {
        super(request.getMethod(), request.getUrl(), null);
        this.request = request;
        setRetryPolicy(request.getRetryPolicy());
        setShouldCache(request.shouldCache());
        setTag(request.getTag());
        request.bridge = this;
        if (request.isCanceled()) {
            cancel();
        }
    }

    @Override
    public String getCacheKey() {
        return request.getCacheKey();
    }

    /** A GET carries the request's parameters (getParams) as its query, as the app's GET helpers pass them. */
    @Override
    public String getUrl() {
        // Volley's own Request.getUrl returns the URL unchanged and sends getParams only in the
        // body of a POST or PUT. Here a GET also gets its parameters appended as a URL-encoded
        // query. If getParams fails or gives nothing, the URL is left unchanged.
        String url = request.getUrl();
        if (request.getMethod() != Request.Method.GET) {
            return url;
        }
        Map<String, String> params;
        try {
            params = request.getParams();
        } catch (AuthFailureError e) {
            return url;
        }
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey() == null || param.getValue() == null) {
                continue;
            }
            query.append(query.length() == 0 ? "" : "&")
                    .append(java.net.URLEncoder.encode(param.getKey(), java.nio.charset.StandardCharsets.UTF_8))
                    .append('=')
                    .append(java.net.URLEncoder.encode(param.getValue(), java.nio.charset.StandardCharsets.UTF_8));
        }
        // Entries with a null key or value were skipped, so if none remain the URL is returned as
        // is. The query is joined with "&" when the URL already has a "?", otherwise with "?". For
        // example, params b → "x y" turn "/p?a=1" into "/p?a=1&b=x+y", and turn "/p" into
        // "/p?b=x+y".
        return query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
    }

    @Override
    public Priority getPriority() {
        return Priority.valueOf(request.getPriority().name());
    }

    @Override
    public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        try {
            Map<String, String> headers = request.getHeaders();
            return headers == null ? Collections.<String, String>emptyMap() : headers;
        } catch (AuthFailureError e) {
            throw new com.android.volley.AuthFailureError(e.getMessage(), e);
        }
    }

    @Override
    public String getBodyContentType() {
        if (request instanceof MultiPartRequest) {
            MultiPartRequest<?> multiPart = (MultiPartRequest<?>) request;
            return String.format("multipart/form-data; charset=%s; boundary=%s",
                    multiPart.getProtocolCharset(), boundary().substring(2));
        }
        return request.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws com.android.volley.AuthFailureError {
        try {
            if (request instanceof MultiPartRequest) {
                MultiPartRequest<?> multiPart = (MultiPartRequest<?>) request;
                return MultipartUtils.buildMultipartBody(boundary(), multiPart.getProtocolCharset(),
                        multiPart.getMultipartParams(), multiPart.getFilesToUpload());
            }
            return request.getBody();
        } catch (AuthFailureError e) {
            throw new com.android.volley.AuthFailureError(e.getMessage(), e);
        } catch (IOException e) {
            throw new com.android.volley.AuthFailureError("Multipart body could not be built", e);
        }
    }

    @Override
    public String getPostBodyContentType() {
        return request.getPostBodyContentType();
    }

    @Override
    public byte[] getPostBody() throws com.android.volley.AuthFailureError {
        try {
            return request.getPostBody();
        } catch (AuthFailureError e) {
            throw new com.android.volley.AuthFailureError(e.getMessage(), e);
        }
    }

    private String boundary() {
        if (multipartBoundary == null) {
            multipartBoundary = "--" + (int) (System.currentTimeMillis() / 1000);
        }
        return multipartBoundary;
    }

    @Override
    protected com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        Response<T> parsed = request.parseNetworkResponse(toPlus(response));
        if (parsed == null) {
            return com.android.volley.Response.error(new CarriedError(new ParseError(toPlus(response))));
        }
        if (parsed.isSuccess()) {
            return com.android.volley.Response.success(parsed.result, toVolley(parsed.cacheEntry));
        }
        return com.android.volley.Response.error(new CarriedError(parsed.error));
    }

    @Override
    protected com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError volleyError) {
        return new CarriedError(request.parseNetworkError(toPlus(volleyError)));
    }

    @Override
    protected void deliverResponse(T response) {
        request.deliverResponse(response);
    }

    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        request.deliverError(toPlus(error));
    }

    // ---- conversions ----

    public static NetworkResponse toPlus(com.android.volley.NetworkResponse response) {
        if (response == null) {
            return null;
        }
        return new NetworkResponse(response.statusCode, response.data,
                response.headers == null ? Collections.<String, String>emptyMap() : response.headers,
                response.notModified, response.networkTimeMs);
    }

    public static com.android.volley.NetworkResponse toVolley(NetworkResponse response) {
        if (response == null) {
            return null;
        }
        List<Header> headers = new ArrayList<>();
        if (response.headers != null) {
            for (Map.Entry<String, String> header : response.headers.entrySet()) {
                headers.add(new Header(header.getKey(), header.getValue()));
            }
        }
        return new com.android.volley.NetworkResponse(response.statusCode, response.data,
                response.notModified, response.networkTimeMs, headers);
    }

    public static Cache.Entry toPlus(com.android.volley.Cache.Entry entry) {
        if (entry == null) {
            return null;
        }
        Cache.Entry plus = new Cache.Entry();
        plus.data = entry.data;
        plus.etag = entry.etag;
        plus.serverDate = entry.serverDate;
        plus.lastModified = entry.lastModified;
        plus.ttl = entry.ttl;
        plus.softTtl = entry.softTtl;
        if (entry.responseHeaders != null) {
            plus.responseHeaders = entry.responseHeaders;
        }
        return plus;
    }

    public static com.android.volley.Cache.Entry toVolley(Cache.Entry entry) {
        if (entry == null) {
            return null;
        }
        com.android.volley.Cache.Entry volley = new com.android.volley.Cache.Entry();
        volley.data = entry.data;
        volley.etag = entry.etag;
        volley.serverDate = entry.serverDate;
        volley.lastModified = entry.lastModified;
        volley.ttl = entry.ttl;
        volley.softTtl = entry.softTtl;
        volley.responseHeaders = entry.responseHeaders == null
                ? Collections.<String, String>emptyMap() : entry.responseHeaders;
        return volley;
    }

    /** Maps a Volley error to the VolleyPlus error of the same kind. */
    public static VolleyError toPlus(com.android.volley.VolleyError error) {
        if (error == null) {
            return null;
        }
        if (error instanceof CarriedError) {
            return ((CarriedError) error).error;
        }
        NetworkResponse response = toPlus(error.networkResponse);
        Throwable cause = error.getCause() != null ? error.getCause() : error;
        VolleyError plus;
        if (error instanceof com.android.volley.TimeoutError) {
            plus = new TimeoutError(cause);
        } else if (error instanceof com.android.volley.NoConnectionError) {
            plus = new NoConnectionError(response, cause);
        } else if (error instanceof com.android.volley.AuthFailureError) {
            plus = new AuthFailureError(response, cause);
        } else if (error instanceof com.android.volley.ServerError) {
            plus = new ServerError(response, cause);
        } else if (error instanceof com.android.volley.NetworkError) {
            plus = new NetworkError(response, cause);
        } else if (error instanceof com.android.volley.ParseError) {
            plus = new ParseError(response, cause);
        } else {
            plus = new VolleyError(response, cause);
        }
        plus.setNetworkTimeMs(error.getNetworkTimeMs());
        return plus;
    }

    /** Wraps a VolleyPlus error for Volley. */
    public static com.android.volley.VolleyError toVolley(VolleyError error) {
        return error == null ? null : new CarriedError(error);
    }
}
