/*
 * A multipart Volley request that decodes its response body with Gson into responseClass and
 * passes the object to its listener. Headers are built in the constructor from the default set, an
 * optional profile token and a JSON Accept header, and setExtraHeaders can add more later. The
 * extraHeaders map goes into the request parameters through getParams, not into the headers.
 */
package com.priridex.fabric.misc;

import android.text.TextUtils;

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
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class PriridexMultipartRequest<T> extends
        MultiPartRequest<T> {

    public final Class<T> responseClass;

    public final Map<String, String> extraHeaders;

    public final Response.Listener<T> listener;

    public final Gson gson = new Gson();

    public ArrayMap headers;

    public PriridexMultipartRequest(int method, String url, Class<T> responseClass,
                                  String profileToken,
                                  Map<String, String> extraHeaders,
                                  Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, com.priridex.fabric.core.network.BackendHost.url(url), listener, errorListener);

        this.responseClass = responseClass;
        this.extraHeaders = extraHeaders;
        // Kept here as well as in super, so deliverResponse can call it directly.
        this.listener = listener;

        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }
        if(!TextUtils.isEmpty(profileToken)){
            headers.put("X-PROFILE-TOKEN", profileToken);
        }

        // Set last, so it replaces any Accept value from the default headers.
        headers.put("Accept", "application/json");
    }

    // Merges the base request's map with the extra entries
    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        // A null map from super.getParams() is treated as empty.
        final Map<String, String> params = super.getParams();
        final Map<String, String> allPostParams = new HashMap<String, String>();
        if (params != null) {
            allPostParams.putAll(params);
        }
        if (extraHeaders != null) {
            // Added after the base params, so the extra value wins on a shared key; base {a=1}
            // with extras {a=2, b=3} gives {a=2, b=3}.
            allPostParams.putAll(extraHeaders);
        }
        return allPostParams;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse response) {

        try {
            // The charset comes from the response's Content-Type header.
            final String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // Malformed JSON throws JsonSyntaxException, which is logged and returned as a
            // ParseError for the error listener.
            final T decodedResponse = gson.fromJson(json, responseClass);

            final Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
            return new Response<T>(decodedResponse, entry);
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
            return new Response<T>(new ParseError(e));
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            return new Response<T>(new ParseError(e));
        }
    }

    @Override
    public final void deliverResponse(T response) {
        // With no listener, the decoded object is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public final void setExtraHeaders(ArrayMap<String, String> extraHeaders) {
        // Overwrites any entry with the same key, including the profile token or Accept value set
        // in the constructor.
        headers.putAll((java.util.Map<String, String>) extraHeaders);
    }
}
