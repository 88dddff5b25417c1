package com.priridex.fabric.network;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.request.JsonRequest;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.network.BackendHost;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * POST with a JSON string body whose reply is parsed by Gson. It has no success listener of its
 * own.
 */
public final class GsonJsonRequest<T> extends JsonRequest<T> {

    public final Class<T> responseClass;
    public final Response.Listener<T> listener;
    public ArrayMap headers;

    /**
     * Make a POST request and return a parsed object from JSON.
     *
     * @param url           URL of the request to make
     * @param responseClass Relevant class object, for Gson's reflection
     * @param authToken     Token sent in the oneness-token header, if not empty
     * @param jsonObject    JSON body of the request
     */
    public GsonJsonRequest(String url, Class<T> responseClass, String authToken, final String jsonObject) {
        super(Method.POST, BackendHost.url(url), jsonObject, null, null);
        this.responseClass = responseClass;
        this.listener = null;
        // The field starts null, so the default headers are always loaded here before the token is
        // added.
        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }

        if (!TextUtils.isEmpty(authToken)) {
            headers.put("oneness-token", authToken);
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // Creates a new Gson instance for each parse.
            T parsed = new Gson().fromJson(json, responseClass);
            // The cache entry follows the server's cache headers, unlike PriridexGsonRequest2, which
            // uses ttl.
            return new Response<>(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            LogUtils.logException(e);
            return new Response<>(new ParseError(e));
        }
    }

}
