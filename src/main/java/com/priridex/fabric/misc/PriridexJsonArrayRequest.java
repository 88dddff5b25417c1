/*
 * A JSON-array Volley request whose URL is passed through BackendHost.url and whose headers are
 * built once in the constructor, from the default set plus a profile token and a JSON content
 * type. Its parser expects the server to answer with one JSON object and gives the listener a
 * one-element array holding that object, so callers written for array responses read element 0.
 * Decoding or parse failures are logged and returned as a ParseError, which Volley routes to the
 * error listener.
 */
package com.priridex.fabric.misc;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.request.JsonArrayRequest;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PriridexJsonArrayRequest extends JsonArrayRequest {

    public ArrayMap headers;

    public final String profileToken;

    public PriridexJsonArrayRequest(String url,
                                  String profileToken,
                                  Response.Listener<JSONArray> listener,
                                  Response.ErrorListener errorListener) {
        super(com.priridex.fabric.core.network.BackendHost.url(url), listener, errorListener);
        this.profileToken = profileToken;
        // Runs after super, so getMethod already reports the method chosen by the constructor.
        buildHeaders();
    }

    public PriridexJsonArrayRequest(int method, String url, String profileToken,
            JSONArray jsonRequest, Response.Listener<JSONArray> listener,
            Response.ErrorListener errorListener) {
        super(method, com.priridex.fabric.core.network.BackendHost.url(url), jsonRequest, listener, errorListener);
        this.profileToken = profileToken;
        buildHeaders();
    }

    public final void buildHeaders(){
        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }
        // Null and empty tokens are both skipped, leaving any default value for that key in place.
        if(!TextUtils.isEmpty(profileToken)){
            headers.put("X-PROFILE-TOKEN", profileToken);
        }
        // Request Json Content Type
        headers.put("Content-Type", "application/json");

        // 7 is the PATCH request method
        if (getMethod() == 7) {
            headers.put("X-HTTP-Method-Override", "PATCH");
        }
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // The base headers are used only when the field is null; otherwise only this map is
        // returned.
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    public final Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, falling back to utf-8 when none is
            // named.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // A body whose top level is an array, such as [1,2], throws JSONException here and
            // ends as a ParseError.
            JSONObject objResponse = new JSONObject(jsonString);
            // The single object response is wrapped in an array
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(objResponse);
            // Serializing and parsing again gives a new array with the same content; a body
            // {"id":1} becomes [{"id":1}].
            jsonArray = new JSONArray(jsonArray.toString());
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            return new Response<JSONArray>(jsonArray, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
            return new Response<JSONArray>(new ParseError(e));
        } catch (JSONException je) {
            LogUtils.logException(je);
            return new Response<JSONArray>(new ParseError(je));
        }
    }
}
