/*
 * Builds a Volley request that sends fixed client headers plus an optional token, then decodes the
 * JSON reply into clazz with Gson. The constructors store their arguments first and only then call
 * addDefaultHeaders, because that method reads authToken, authType and context. After a reply
 * arrives, parseNetworkResponse turns the bytes into a T or a ParseError, and deliverResponse
 * passes a successful result to the listener. The header map is built once and kept for the life
 * of the request; getHeaders returns it and setVersion changes it.
 */
package com.priridex.fabric.module.consult;

import android.content.Context;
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
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class ConsultGsonRequest<T> extends PriridexBaseRequest<T> {

    public final Gson gson = new Gson();
    /**
     * Filled once by addDefaultHeaders during construction. It is null only before that call, and
     * getHeaders falls back to the parent's headers in that case.
     */
    public ArrayMap headers;
    public final Class<T> clazz;
    public final Map<String, String> extraHeaders;
    public final String authToken;
    // 0: profile token, 1: auth token
    public int authType;
    public final Response.Listener<T> successListener;
    public final Context context;
    public final int method;
    /**
     * A copy of the request URL, kept for the log entries built by getLogInfo.
     */
    public final String url2;
    /**
     * 180000 ms, or 180 seconds, passed to NetworkUtils.parseIgnoreCacheHeaders with each parsed
     * reply.
     */
    public final long timeoutMs = 180000;

    /**
     * The fields are assigned before addDefaultHeaders runs. If the call came first, authToken and
     * context would still be null, so no token header and no device-id header would be added.
     */
    public ConsultGsonRequest(int method, String url, Class<T> clazz, int authType, String authToken,
                              Map<String, String> extraHeaders, Response.Listener<T> successListener,
                              Response.ErrorListener errorListener, Context context) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.extraHeaders = extraHeaders;
        this.successListener = successListener;
        this.authToken = authToken;
        this.authType = authType;
        this.context = context;
        this.url2 = url;
        this.method = method;
        addDefaultHeaders();
    }

    /**
     * A GET request (method 0). authType keeps its default of 0, so a non-empty token is sent as
     * X-PROFILE-TOKEN, and no extra params are merged.
     */
    public ConsultGsonRequest(String url, Class<T> clazz, String authToken,
                              Response.Listener<T> successListener,
                              Response.ErrorListener errorListener, Context context) {
        super(0, url, errorListener);
        this.clazz = clazz;
        this.extraHeaders = null;
        this.successListener = successListener;
        this.authToken = authToken;
        this.context = context;
        this.url2 = url;
        this.method = 0;
        addDefaultHeaders();
    }

    @Override
    public final void deliverResponse(T t) {
        // With no success listener, a parsed result is dropped without any notice.
        if (successListener != null) {
            successListener.onResponse(t);
        }
    }

    /**
     * Reuses the map if it already exists, so a second call overwrites the same keys instead of
     * starting afresh. A token is added only when it is non-empty and authType is 0 or 1. Any
     * other value, such as 2, sends no token header. The fixed headers are put after the defaults
     * and replace any default with the same key.
     */
    public final void addDefaultHeaders() {
        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }
        if (!TextUtils.isEmpty(authToken)) {
            switch (authType) {
                case 0:
                    headers.put("X-PROFILE-TOKEN", authToken);
                    break;
                case 1:
                    headers.put("X-AUTH-TOKEN", authToken);
                    break;
            }
        }
        headers.put("X-DROID-VERSION", "6.12.1");
        headers.put("Accept", "application/json");
        headers.put("API-Version", "2.0");
        headers.put("source", "Android");

        // The device-id header is skipped when no Context was given.
        if (context != null) {
            headers.put("x-device-id", DeviceUtils.getDeviceId(context));
        }
    }

    public final Class<T> getClazz() {
        return clazz;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    public final Map<String, String> getParams() throws com.android.volley.plus.error.AuthFailureError {
        // The parent's params are copied into a new map, so the merge below leaves the parent's
        // map unchanged. On a duplicate key the value from extraHeaders wins, because it is put
        // last.
        Map<String, String> params = super.getParams();
        Map<String, String> newParams = new HashMap<>();
        newParams.putAll(params);
        if (extraHeaders != null) {
            newParams.putAll(extraHeaders);
        }
        return newParams;
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The bytes are decoded with the charset named in the response headers. An unsupported
            // charset lands in the first catch.
            String json = new String(
                    response.data, HttpHeaderParser.parseCharset(response.headers));
            // For an empty body Gson returns null, which is then delivered as a successful null
            // result. Only encoding and JSON syntax failures are turned into a ParseError; both
            // are logged first.
            return Response.success(
                    gson.fromJson(json, clazz),
                    NetworkUtils.parseIgnoreCacheHeaders(response, timeoutMs));
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e, getLogInfo());
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e, getLogInfo());
            return Response.error(new ParseError(e));
        }
    }

    /**
     * For method 1 and URL "u", this gives "Method Type :" → "POST" and "URL :" → "POST u".
     */
    public final android.util.ArrayMap<String, String> getLogInfo() {
        android.util.ArrayMap<String, String> map = new android.util.ArrayMap<>();
        map.put("Method Type :", methodName(method));
        map.put("URL :", methodName(method) + " " + url2);
        return map;
    }

    /**
     * Codes 0 to 7 map to verb names and any other code gives an empty string. For example, 9
     * makes the URL log entry start with a space.
     */
    public static String methodName(int method) {
        switch (method) {
            case 0:
                return "GET";
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
            case 4:
                return "HEAD";
            case 5:
                return "OPTIONS";
            case 6:
                return "PATCH";
            case 7:
                return "TRACE";
            default:
                return "";
        }
    }


    /**
     * Adds or replaces the "version" header in the same map that getHeaders returns, so it affects
     * only reads made after the call.
     */
    public final void setVersion(String version) {
        headers.put("version", version);
    }

}
