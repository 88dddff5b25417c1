/*
 * A Volley request built on PriridexBaseRequest that decodes the response body with Gson into
 * responseClass and delivers it to its listener. The constructor fixes all headers once: the
 * default set, an optional profile token, a JSON Accept header, a fixed X-Genesis-Version and the
 * device's default time-zone ID. A request made before a time-zone change therefore keeps the old
 * zone. Request parameters are the base set plus extraParams.
 */
package com.priridex.fabric.misc;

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
import java.util.TimeZone;

public final class PriridexRecordGonRequest<T> extends PriridexBaseRequest<T> {

    public final Class<T> responseClass;

    public final Map<String, String> extraParams;

    public final Response.Listener<T> listener;

    public final Gson gson = new Gson();

    public ArrayMap headers;

    /**
     * Stays empty unless the default TimeZone yields an ID; the timezone header is sent only when
     * this is non-empty.
     */
    public String timezone = "";

    public PriridexRecordGonRequest(int method, String url, Class<T> responseClass,
                                  String profileToken,
                                  Map<String, String> extraParams,
                                  Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Unlike the JSON request classes, the URL reaches the base class unchanged here.
        super(method, url, errorListener);

        this.responseClass = responseClass;
        this.extraParams = extraParams;
        this.listener = listener;

        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }
        if(!TextUtils.isEmpty(profileToken)){
            headers.put("X-PROFILE-TOKEN", profileToken);
        }
        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            // An ID looks like "Europe/Paris" and is sent as-is in the timezone header.
            timezone = tz.getID();
        }
        headers.put("Accept", "application/json");
        headers.put("X-Genesis-Version", "1.1.4");
        if (!TextUtils.isEmpty(timezone)) {
            headers.put("timezone", timezone);
        }
    }

    // Merges the base request's map with the extra params
    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        final Map<String, String> params = super.getParams();
        final Map<String, String> allPostParams = new HashMap<>();
        allPostParams.putAll(params);
        if (extraParams != null) {
            // Extra params are added last, so they override base params with the same key.
            allPostParams.putAll(extraParams);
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
            final String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // Gson maps the JSON fields onto responseClass; malformed JSON throws
            // JsonSyntaxException, which is logged and returned as a ParseError.
            final T decodedResponse = gson.fromJson(json, responseClass);

            // Cache metadata comes from the response headers, so Volley can reuse this result
            // under the server's caching rules.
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
        // Nothing is delivered when no listener was given.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
