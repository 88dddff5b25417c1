/*
 * Wraps a request whose result is the raw NetworkResponse itself, so the listener receives status
 * code, headers and body bytes without decoding. Caller params are merged over the base params,
 * and a non-null caller header map replaces the base headers entirely; removeHeader edits that
 * same map.
 */
package com.priridex.fabric.network;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.priridex.fabric.core.network.PriridexBaseRequest;

import java.util.HashMap;
import java.util.Map;

public final class PriridexNetworkResponseRequest extends PriridexBaseRequest{

    public final ArrayMap params;
    public final ArrayMap headers;
    public final Response.Listener<NetworkResponse> responseListener;

    public PriridexNetworkResponseRequest(int method, String url, ArrayMap<String, String> params,
                                        ArrayMap<String, String> headers,
                                        Response.Listener<NetworkResponse> responseListener,
                                        Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.responseListener = responseListener;
        this.params = params;
        this.headers = headers;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Only cache metadata is derived; the response is passed through unchanged.
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(response, entry);
    }

    @Override
    public final void deliverResponse(Object o) {
        NetworkResponse response = (NetworkResponse) o;
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> baseParams = super.getParams();
        Map<String, String> finalParams = new HashMap<>();
        finalParams.putAll(baseParams);
        // Caller params are put last, so they override base params with the same key.
        if (params != null) {
            finalParams.putAll(params);
        }
        return finalParams;
    }
    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError{
        // A non-null caller map is sent as it is, with no base headers merged in.
        return headers == null ? super.getHeaders() : headers;
    }

    public final void removeHeader(String key) {
        // The stored map is the caller's own object, so removal also changes it for the caller.
        if (headers != null) {
            headers.remove(key);
        }
    }
}
