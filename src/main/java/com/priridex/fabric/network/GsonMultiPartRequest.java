/*
 * Sends a multipart POST to a backend URL and parses the JSON reply into an instance of
 * responseClass with Gson. The constructor fixes the headers, the extra form parameters and the
 * success listener. The HTTP stack later calls getHeaders and getParams while building the
 * request. Volley then calls parseNetworkResponse on the network thread, and deliverResponse hands
 * the parsed object on. The success listener is an ObjectResponseAdapter cast to
 * Response.Listener<T>, so it receives the typed object as a plain Object.
 */
package com.priridex.fabric.network;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.request.MultiPartRequest;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.network.BackendHost;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class GsonMultiPartRequest<T> extends MultiPartRequest<T> {

    public final Class<T> responseClass;
    public final Response.Listener<T> listener;
    public final Map<String, String> params;
    public final Gson gson = new Gson();
    public ArrayMap headers;

    /**
     * Make a POST request and return a parsed object from JSON.
     *
     * @param url           URL of the request to make
     * @param responseClass Relevant class object, for Gson's reflection
     * @param headers       Map of request headers
     */
    public GsonMultiPartRequest(String url, Class<T> responseClass, ArrayMap headers, Map<String, String> params,
                                ObjectResponseAdapter listener, ErrorResponseAdapter errorListener) {
        // The URL passes through BackendHost.url before the request is built, so callers give the
        // value that method expects rather than a finished address.
        super(Method.POST, BackendHost.url(url), (Response.Listener<T>) listener, errorListener);
        this.responseClass = responseClass;
        this.params = params;
        this.listener = (Response.Listener<T>) listener;
        // Default headers go in first. The caller's headers are then merged over them, so the
        // caller's value wins when a name appears in both.
        if (this.headers == null) {
            this.headers = NetworkUtils.getDefaultHeaders();
        }

        if (headers != null) {
            this.headers.putAll((java.util.Map<String, String>) headers);
        }
    }

    // Request parameters: the inherited ones plus those given at construction.
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // The inherited map may be null. A fresh HashMap is filled here, so the map returned to
        // the caller is never null.
        Map<String, String> commonParams = super.getParams();
        HashMap<String, String> params = new HashMap<>();
        if (commonParams != null) {
            params.putAll(commonParams);
        }


        // Constructor params are merged last, so they replace inherited ones with the same key. If
        // the inherited map holds a=1 and this.params holds a=2, the request sends a=2.
        if (this.params != null) {
            params.putAll(this.params);
        }

        return params;
    }

    @Override
    public void deliverResponse(T response) {
        // A null listener means the parsed result is dropped without any callback.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response's Content-Type header, so a body declared in
            // another charset is still decoded correctly before Gson reads it.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            T parsed = gson.fromJson(json, responseClass);
            // The cache entry is built from the server's cache headers, so freshness follows what
            // the server returned.
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            return new Response<>(parsed, cacheEntry);
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            LogUtils.logException(e);
            return new Response<>(new ParseError(e));
        }
    }
}
