package com.priridex.fabric.misc;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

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
 * A request for retrieving a T type object by turning network response
 * using the Gson library.
 * */

public final class ProfileTokenGonRequest<T> extends PriridexBaseRequest<T> {

    /**
     * One Gson instance per request, reused by parseNetworkResponse.
     */
    public final Gson gson = new Gson();

    /**
     * Null until the constructor fills it from the default headers. getHeaders falls back to super
     * only while this is null.
     */
    public ArrayMap headers;
    public final Class<T> responseClass;
    public final Response.Listener<T> listener;
    /**
     * Despite the name, these are merged into the request parameters by getParams, not into the
     * headers.
     */
    public final Map<String, String> extraHeaders;

    /**
     * Creates a new request with the given method (one of the values from {@link com.android.volley.plus.Request.Method},
     * URL, and the class to use for Gson deserialization.
     *  @param method
     *            The HTTP method to use
     * @param url
     *            URL to fetch the JSON at
     * @param responseClass
     *            Relevant class object, for Gson's reflection
     * @param profileToken
     *            Sent as the X-PROFILE-TOKEN header when not empty
     * @param extraHeaders
     *            Map merged into the request parameters
     * @param listener
     *            Receives the parsed response
     * @param errorListener
     *            Receives request errors
     */
    public ProfileTokenGonRequest(int method, String url, Class<T> responseClass, String profileToken, Map<String, String> extraHeaders,
                                  Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.extraHeaders = extraHeaders;
        this.listener = listener;

        // The field has no initializer, so this branch is what gives the request its default
        // headers.
        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }

        // The profile token header is set only for a non-null, non-empty token. Otherwise the
        // default headers go out unchanged.
        if (!TextUtils.isEmpty(profileToken)) {
            headers.put("X-PROFILE-TOKEN", profileToken);
        }

        // Always want json
        headers.put("Accept", "application/json");
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        // Parent params are copied first, so an extraHeaders entry with the same key wins.
        Map<String, String> params = super.getParams();
        Map<String, String> fullParams = new HashMap<String, String>();
        fullParams.putAll(params);
        // A null extraHeaders map leaves only the parent params.
        if (extraHeaders != null) {
            fullParams.putAll(extraHeaders);
        }
        return fullParams;
    }

    @Override
    public final void deliverResponse(T response) {
        // A null listener makes a successful response a silent no-op.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Unlike the constructor argument, this adds the entries to the HTTP headers. Same keys
     * overwrite defaults and X-PROFILE-TOKEN.
     */
    public final void setExtraHeaders(Map<String, String> extraHeaders) {
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the stored map itself, so callers that put entries into it change the headers
        // this request sends.
        return (headers != null) ? headers : super.getHeaders();
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded with the charset from the response Content-Type, as parsed by
            // HttpHeaderParser.
            String json = new String(
                    response.data, HttpHeaderParser.parseCharset(response.headers));
            // Cache metadata comes from the response headers, so caching follows what the server
            // sent.
            return Response.success(
                    gson.fromJson(json, responseClass),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            return Response.error(new ParseError(e));
        }
    }
}
