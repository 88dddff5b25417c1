/*
 * A JSON-object Volley request whose URL is passed through BackendHost.url. Its header map is
 * built once in the constructor: it starts from the default headers, adds a profile token when one
 * is given, sets a JSON content type, and adds a method-override header for method 7. getHeaders
 * returns that same map, so later puts into it show up in what getHeaders returns.
 */
package com.priridex.fabric.misc;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.request.JsonObjectRequest;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.util.Map;

import org.json.JSONObject;

public final class PriridexJsonObjectRequest extends JsonObjectRequest {

    public ArrayMap headers;

    public final String profileToken;
    
    public PriridexJsonObjectRequest(String url,
                                   String profileToken,
                                   JSONObject jsonRequest,
                                   Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) {
        // This constructor leaves the choice of method to JsonObjectRequest.
        super(com.priridex.fabric.core.network.BackendHost.url(url), jsonRequest, listener, errorListener);
        this.profileToken = profileToken;
        buildHeaders();
    }


    public PriridexJsonObjectRequest(int method, String url, String profileToken, JSONObject jsonRequest,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, com.priridex.fabric.core.network.BackendHost.url(url), jsonRequest, listener, errorListener);
        this.profileToken = profileToken;
        buildHeaders();
    }

    public final void buildHeaders(){
        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }
        if(!TextUtils.isEmpty(profileToken)){
            // Skipped for null or empty tokens.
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
        // Falls back to the base headers only when the map is null.
        return headers == null ? super.getHeaders() : headers;
    }
}
