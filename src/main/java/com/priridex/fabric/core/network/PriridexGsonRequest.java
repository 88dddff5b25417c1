/*
 * Volley request that sends either a JSON body or form-encoded params and turns the reply into an
 * instance of the given class with Gson. Every constructor stores the listener, tokens and
 * optional extra map, then calls applyDefaultHeaders to build the header map. The header setters
 * edit that map in place, so they only work after construction. Volley then reads getHeaders,
 * getBodyContentType, getBody and getParams to build the call. It uses parseNetworkResponse to get
 * a typed result with a cache entry, and deliverResponse hands that result to the listener.
 */
package com.priridex.fabric.core.network;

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
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class PriridexGsonRequest<T> extends PriridexBaseRequest<T> {
    /**
     * Sent as X-AUTH-TOKEN when non-empty; kept so setRequiresAuth can put the header back.
     */
    public final String authToken;
    public final Gson gson = new Gson();
    /**
     * Target type for Gson; when null the reply is not parsed and the listener receives null.
     */
    public final Class<T> clazz;
    public final Map<String, String> extraHeaders;
    public final Response.Listener<T> listener;
    /**
     * Returned by getHeaders; applyDefaultHeaders creates it in every constructor, and the setters
     * change it afterwards.
     */
    public ArrayMap<String, String> headers;
    /**
     * Passed to NetworkUtils.parseIgnoreCacheHeaders; 3 * 60 * 1000 = 180000, three minutes when
     * read as milliseconds.
     */
    public long cacheExpiryTime = 3 * 60 * 1000;
    /**
     * Empty by default, so no X-FABRIC-API-TOKEN is added unless the api-token constructor sets
     * this before the headers are built.
     */
    public String apiToken = "";
    /**
     * Serialized JSON or null; whether it is empty decides both the content type and how getBody
     * encodes the request.
     */
    public final String body;

    /**
     * Resolves to "application/json; charset=utf-8", matching the UTF-8 bytes getBody produces.
     */
    public static final String JSON_CONTENT_TYPE =
            String.format("application/json; charset=%s", "utf-8");

    /**
     * Only constructor that takes a body: the JSONObject is kept as its string form, and a null
     * params leaves body null, so the request goes out form-encoded.
     */
    public PriridexGsonRequest(int method, String url, Class<T> clazz, String authToken, JSONObject params,
                             Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.extraHeaders = null;
        this.body = params != null ? params.toString() : null;
        this.listener = listener;
        this.authToken = authToken;
        applyDefaultHeaders();
    }

    /**
     * Method 0 is Volley's GET; no body, no extras, no api token.
     */
    public PriridexGsonRequest(String url, Class<T> clazz, String authToken, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // GET
        super(0, BackendHost.url(url), errorListener);
        this.clazz = clazz;
        this.extraHeaders = null;
        this.listener = listener;
        this.authToken = authToken;
        applyDefaultHeaders();
        body = null;
    }

    /**
     * Explicit method without a body, so any params are sent form-encoded by super.getBody().
     */
    public PriridexGsonRequest(int method, String url, Class<T> clazz, String authToken, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.extraHeaders = null;
        this.listener = listener;
        this.authToken = authToken;
        applyDefaultHeaders();
        body = null;
    }

    /**
     * apiToken is assigned before applyDefaultHeaders so the X-FABRIC-API-TOKEN header is
     * included.
     */
    public PriridexGsonRequest(int method, String url, Class<T> clazz, String authToken, String apiToken,
                             Map<String, String> extraHeaders, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        // These extraHeaders are merged into the request params by getParams(), not into the HTTP headers;
        // setExtraHeaders is the way to add headers.
        this.extraHeaders = extraHeaders;
        this.listener = listener;
        this.authToken = authToken;
        this.apiToken = apiToken;
        applyDefaultHeaders();
        body = null;
    }

    /**
     * Same as the previous constructor but without an api token, so only X-AUTH-TOKEN can be
     * added.
     */
    public PriridexGsonRequest(int method, String url, Class<T> clazz, String authToken, Map<String, String> extraHeaders,
                             Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.extraHeaders = extraHeaders;
        this.listener = listener;
        this.authToken = authToken;
        applyDefaultHeaders();
        body = null;
    }

    @Override
    public final String getBodyContentType() {
        // Example: an empty JSONObject stringifies to "{}", which is not empty, so that request
        // still goes out as JSON; only a null body switches to form encoding.
        if (TextUtils.isEmpty(body)) {
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
        return JSON_CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A non-empty JSON body is sent as is; otherwise the form params are encoded by super.
        if (TextUtils.isEmpty(body)) {
            return super.getBody();
        }
        try {
            // The catch logs the failure and returns null, so the request is sent with no body.
            return body.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    public final void setVersionHeader(String version) {
        // Replaces the "2.0" written by applyDefaultHeaders; a later applyDefaultHeaders call
        // would set it back.
        headers.put("API-Version", version);
    }

    // Request params, merged with the extra headers
    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = super.getParams();
        Map<String, String> mParams = new HashMap<>();
        // super.getParams() always returns a new non-null map, so putAll is safe; extra headers are merged
        // last and win over same-named params, including the security params.
        mParams.putAll(params);
        if (extraHeaders != null) {
            mParams.putAll(extraHeaders);
        }
        return mParams;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // The super fallback applies only if headers is null, which no constructor leaves it as.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes the bytes with the charset named in the response headers before any parsing.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            // With no target class the text is decoded but not parsed; a cache entry is still
            // built and a null result is delivered.
            if (clazz == null) {
                Cache.Entry cacheEntry = NetworkUtils.parseIgnoreCacheHeaders(response, cacheExpiryTime);
                return new Response<>(null, cacheEntry);
            } else {
                T parsed = gson.fromJson(json, clazz);
                // The cache entry is built from cacheExpiryTime rather than from the server's
                // cache headers.
                Cache.Entry cacheEntry = NetworkUtils.parseIgnoreCacheHeaders(response, cacheExpiryTime);
                return new Response<>(parsed, cacheEntry);
            }
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
            ParseError error = new ParseError(e);
            return new Response<>(error);
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            ParseError error = new ParseError(e);
            return new Response<>(error);
        }
    }

    /**
     * Reuses an existing map, so calling this again re-puts the token, Accept and API-Version
     * values over any earlier edits to those keys.
     */
    public final void applyDefaultHeaders() {
        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }
        if (!TextUtils.isEmpty(authToken)) {
            headers.put("X-AUTH-TOKEN", authToken);
        }
        if (!TextUtils.isEmpty(apiToken)) {
            headers.put("X-FABRIC-API-TOKEN", apiToken);
        }
        headers.put("Accept", "application/json");
        headers.put("API-Version", "2.0");
    }

    /**
     * A request that requires auth carries the X-AUTH-TOKEN header (when a token was given); one
     * that does not is sent without it.
     */
    public final void setRequiresAuth(boolean requiresAuth) {
        // When auth is required but no token was given, the map is left unchanged.
        if (requiresAuth && !TextUtils.isEmpty(authToken)) {
            headers.put("X-AUTH-TOKEN", authToken);
        } else if (!requiresAuth) {
            headers.remove("X-AUTH-TOKEN");
        }
    }

    public final void setCacheExpiryTime(long cacheExpiryTime) {
        this.cacheExpiryTime = cacheExpiryTime;
    }

    @Override
    public final void deliverResponse(T response) {
        // A null listener means the parsed result is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Unlike the extraHeaders field, these go straight into the HTTP headers, replacing same-named
     * entries such as Accept.
     */
    public final void setExtraHeaders(Map<String, String> extraHeaders) {
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }
    }
}
