/*
 * Sends a JSON request body to a backend path and turns the reply into an instance of a given
 * class with Gson. Each constructor fixes the request headers once; getHeaders then returns that
 * map on every call. parseNetworkResponse decodes the body, maps it onto responseClass and
 * attaches cache data from the response headers, turning decoding failures into parse errors.
 */
package com.priridex.fabric.module.order.misc;

import android.text.TextUtils;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.request.JsonRequest;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.network.BackendHost;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class JsonParamRequest<T> extends JsonRequest<T> {

    public final Response.Listener<T> listener;

    public final Class<T> responseClass;

    /**
     * Later puts win, so default headers replace caller or token entries with the same name, and
     * Content-Type always ends up as application/json.
     */
    public final HashMap headers;

    public JsonParamRequest(int method, String url, Class<T> responseBean, String profileToken, String params,
                            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The params string goes to JsonRequest as the raw request body, and BackendHost.url turns
        // the given path into the full address.
        super(method, BackendHost.url(url), params, listener, errorListener);

        this.responseClass = responseBean;
        this.listener = listener;

        headers = new HashMap<>();

        // The token header is added only for a non-null, non-empty token, and before the defaults,
        // so a default of the same name would replace it.
        if (!TextUtils.isEmpty(profileToken)) {
            headers.put("X-PROFILE-TOKEN", profileToken);
        }
        headers.putAll(NetworkUtils.getDefaultHeaders());
        headers.put("Content-Type", "application/json");
    }

    public JsonParamRequest(int method, String url, Class<T> responseBean, String params,
                            Response.Listener<T> listener, Response.ErrorListener errorListener,
                            Map<String, String> headers) {
        super(method, BackendHost.url(url), params, listener, errorListener);

        this.responseClass = responseBean;
        this.listener = listener;

        // Caller headers are copied into a new map, so the caller's map is not changed by the puts
        // that follow.
        this.headers = new HashMap<>(headers);
        this.headers.putAll(NetworkUtils.getDefaultHeaders());
        this.headers.put("Content-Type", "application/json");
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse response) {

        try {
            // Uses the charset from the response's Content-Type header, or HttpHeaderParser's
            // default when none is given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            Gson gson = new Gson();
            // Gson returns null for an empty body, so listeners can receive a null result.
            T parsedGSON = gson.fromJson(json, responseClass);

            Cache.Entry parseCacheHeaders = HttpHeaderParser.parseCacheHeaders(response);

            return new Response<>(parsedGSON, parseCacheHeaders);
        } catch (UnsupportedEncodingException e) {
            return new Response<>(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return new Response<>(new ParseError(e));
        }
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return headers == null ? super.getHeaders() : headers;
    }
}
