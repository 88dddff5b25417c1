/*
 * A Volley request that asks for JSON, adds token headers and parses the response body into
 * responseClass with Gson. The constructor builds the header map once and getHeaders returns it.
 * getParams merges extraHeaders into the request parameters, and parseNetworkResponse decodes the
 * body and builds a cache entry from cacheExpiryTime. deliverResponse hands the parsed value to
 * the listener. setCacheExpiryTime only affects responses parsed after it is called.
 */
package com.priridex.fabric.core;

import android.text.TextUtils;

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

public final class PriridexFabricGsonRequest<T> extends PriridexBaseRequest<T> {
    public final Response.Listener<T> listener;
    /**
     * These entries are sent as request parameters through getParams, not as HTTP headers.
     */
    public final Map<String, String> extraHeaders;
    public ArrayMap headers;
    /**
     * Defaults to 3 * 60 * 1000 = 180000 ms, which is three minutes.
     */
    public long cacheExpiryTime = 3 * 60 * 1000;
    public final Class<T> responseClass;

    public final Gson gson = new Gson();

    public PriridexFabricGsonRequest(int method, String url, Class<T> responseClass,
                                   String authToken, String fabricToken, String apiVersion,
                                   Map<String, String> extraHeaders,
                                   Response.Listener<T> listener,
                                   Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.extraHeaders = extraHeaders;
        this.listener = listener;

        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }

        // The fabric token takes precedence: X-AUTH-TOKEN is added only when fabricToken is null
        // or empty, so the two headers are never sent together.
        if (!TextUtils.isEmpty(fabricToken)) {
            headers.put("X-FABRIC-API-TOKEN", fabricToken);
        } else {
            headers.put("X-AUTH-TOKEN", authToken);
        }

        if (!TextUtils.isEmpty(apiVersion)) {
            headers.put("API-Version", apiVersion);
        }
        // Put last, so it replaces any Accept value that came with the default headers.
        headers.put("Accept", "application/json");
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = super.getParams();
        HashMap<String, String> networkParams = new HashMap<>();
        // Copies into a new map so the superclass map is not changed; an extraHeaders entry
        // replaces a parameter that has the same key.
        networkParams.putAll(params);

        if (extraHeaders != null) {
            networkParams.putAll(extraHeaders);

        }
        return networkParams;
    }

    @Override
    public void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The constructor always fills headers, so the superclass is used only if the field is
        // later set to null.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the bytes with the charset that HttpHeaderParser reads from the response
            // headers.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            T value = gson.fromJson(json, responseClass);
            // The cache entry is built from cacheExpiryTime, so a value set through
            // setCacheExpiryTime applies to this parse.
            Cache.Entry cacheEntry = NetworkUtils.parseIgnoreCacheHeaders(response, cacheExpiryTime);
            return new Response<>(value, cacheEntry);
        } catch (UnsupportedEncodingException ex) {
            LogUtils.logException(ex);
            ParseError parseError = new ParseError(ex);
            return new Response<>(parseError);
        } catch (JsonSyntaxException ex) {
            LogUtils.logException(ex);
            ParseError parseError = new ParseError(ex);
            return new Response<>(parseError);
        }
    }

    public final void setCacheExpiryTime(long cacheExpiryTime) {
        this.cacheExpiryTime = cacheExpiryTime;
    }

}
