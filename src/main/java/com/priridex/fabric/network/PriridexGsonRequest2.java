package com.priridex.fabric.network;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.network.PriridexBaseRequest;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Gson-parsed request that sends either form parameters or a raw JSON body, chosen by whether body
 * is empty.
 */
public final class PriridexGsonRequest2<T> extends PriridexBaseRequest<T> {

    public final static String JSON_CONTENT_TYPE =
            String.format("application/json; charset=%s", "utf-8");

    public final String body;
    public final Gson gson = new Gson();
    public final Class<T> responseClass;
    public final Response.Listener<T> listener;
    public final Map<String, String> params;
    public ArrayMap headers;
    public final ArrayMap<String, String> extraHeaders;

    /**
     * Make a request and return a parsed object from JSON.
     *
     * @param method        HTTP method of the request
     * @param url           URL of the request to make
     * @param responseClass Relevant class object, for Gson's reflection
     * @param headers       Request headers
     * @param params        Extra request parameters
     */
    public PriridexGsonRequest2(int method, String url, Class<T> responseClass, @Nullable ArrayMap<String, String> headers,
                              @Nullable Map<String, String> params, ObjectResponseAdapter listener,
                              ErrorResponseAdapter errorListener) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.params = params;
        this.body = null;
        // Unchecked cast; ObjectResponseAdapter accepts any Object, so it holds for every T.
        this.listener = (Response.Listener<T>) listener;
        this.extraHeaders = headers;
        initHeaders();
    }

    /**
     * Make a request and return a parsed object from JSON.
     *
     * @param method        HTTP method of the request
     * @param url           URL of the request to make
     * @param responseClass Relevant class object, for Gson's reflection
     * @param headers       Request headers
     * @param body          Raw JSON body of the request
     */
    public PriridexGsonRequest2(int method, String url, Class<T> responseClass, @Nullable ArrayMap<String, String> headers,
                              @Nullable String body, ObjectResponseAdapter listener, ErrorResponseAdapter errorListener) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.params = null;
        this.body = body;
        this.listener = (Response.Listener<T>) listener;
        this.extraHeaders = headers;
        initHeaders();
    }

    // Request parameters: the inherited ones plus those given at construction.
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Inherited parameters go in first, so a constructor parameter with the same key replaces
        // them.
        Map<String, String> commonParams = super.getParams();
        HashMap<String, String> params = new HashMap<>();
        params.putAll(commonParams);

        if (this.params != null) {
            params.putAll(this.params);
        }
        return params;
    }

    /**
     * Copies extraHeaders into headers, creating the map if needed. Both constructors call this,
     * so headers is non-null after construction unless reassigned.
     */
    public void initHeaders() {
        if (headers == null) {
            headers = new ArrayMap<>();
        }

        String authToken = null;

        if (!TextUtils.isEmpty(authToken)) {
            headers.put("oneness-token", authToken);
        } else if (extraHeaders != null) {
            headers.putAll((java.util.Map<String, String>) extraHeaders);
        }
    }

    @Override
    public void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * @return the raw POST body to be sent.
     */
    @Override
    public byte[] getBody() {
        try {
            // A null or empty body falls back to the inherited body, which getBodyContentType
            // labels as form-encoded. A non-empty body is sent as UTF-8 JSON. On a caught
            // exception null is returned, so no body is sent.
            if (TextUtils.isEmpty(body)) {
                return super.getBody();
            }
            return body.getBytes("utf-8");
        } catch (UnsupportedEncodingException | AuthFailureError uee) {
            LogUtils.logException(uee);
        }
        return null;
    }


    @Override
    public String getBodyContentType() {
        // Must agree with getBody: an empty body means form encoding, otherwise JSON.
        if (TextUtils.isEmpty(body)) {
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
        return JSON_CONTENT_TYPE;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Gson returns null for an empty body, and that null passes on as a successful parse.
            T parsed = gson.fromJson(json, responseClass);
            // The cache entry comes from NetworkUtils using the inherited ttl, not from
            // HttpHeaderParser.parseCacheHeaders.
            Cache.Entry cacheEntry =
                    NetworkUtils.parseIgnoreCacheHeaders(response, ttl);
            return new Response<>(parsed, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
            return new Response<>(new ParseError(e));
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            return new Response<>(new ParseError(e));
        }
    }
}
