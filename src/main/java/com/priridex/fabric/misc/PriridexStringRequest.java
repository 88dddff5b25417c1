/*
 * A Volley request built on PriridexBaseRequest that returns the raw response body as a String to
 * its listener. Its constructors differ only in which tokens they set. Each one stores its
 * arguments and then calls buildHeaders once, which turns every non-empty token into its own
 * header and adds a JSON Accept header and a fixed API-Version. Request parameters are the base
 * set plus extraParams, and setExtraHeaders can add more headers after construction. Decoding
 * never produces an error response: an unsupported charset falls back to the platform default.
 */
package com.priridex.fabric.misc;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.priridex.fabric.core.network.PriridexBaseRequest;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class PriridexStringRequest extends PriridexBaseRequest<String> {

    public final Map<String, String> extraParams;

    public final Response.Listener<String> listener;

    public final String authToken;

    /**
     * These initializers run before each constructor body, so a token the chosen constructor does
     * not take stays empty and buildHeaders leaves its header out.
     */
    public String profileToken = "";

    public String apiToken = "";

    public String nonce = "";

    public ArrayMap headers;

    public String commAuthToken = "";

    /**
     * Sent as the API-Version header on every request of this class.
     */
    private static final String VERSION = "2.0";

    public PriridexStringRequest(String url,
                               String authToken,
                               Map<String, String> extraParams,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Requests from this constructor always use GET.
        super(Request.Method.GET, url, errorListener);

        this.extraParams = extraParams;
        this.listener = listener;
        this.authToken = authToken;
        buildHeaders();
    }

    public PriridexStringRequest(int method, String url,
                               String authToken,
                               Map<String, String> extraParams,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.extraParams = extraParams;
        this.listener = listener;
        this.authToken = authToken;
        buildHeaders();
    }

    public PriridexStringRequest(int method, String url,
                               String authToken,
                               String profileToken,
                               Map<String, String> extraParams,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.extraParams = extraParams;
        this.listener = listener;
        this.authToken = authToken;
        this.profileToken = profileToken;
        // Assigned before buildHeaders, which reads it; swapping these two lines would drop the
        // profile token header.
        buildHeaders();
    }

    public PriridexStringRequest(int method, String url,
                               String authToken, Map<String, String> extraParams,
                               String apiToken, Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.extraParams = extraParams;
        this.listener = listener;
        this.authToken = authToken;
        this.apiToken = apiToken;
        buildHeaders();
    }

    public PriridexStringRequest(int method, String url,
                               String authToken, String nonce,
                               Map<String, String> extraParams,
                               String apiToken,
                               Response.Listener<String> listener,
                               Response.ErrorListener errorListener,
                               String profileToken, String commAuthToken) {
        // The only constructor that sets nonce and the comm auth token.
        super(method, url, errorListener);

        this.extraParams = extraParams;
        this.listener = listener;
        this.authToken = authToken;
        this.apiToken = apiToken;
        this.nonce = nonce;
        this.profileToken = profileToken;
        this.commAuthToken = commAuthToken;
        buildHeaders();
    }

    // Merges the base request's map with the extra params
    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        final Map<String, String> params = super.getParams();
        final Map<String, String> allPostParams = new HashMap<String, String>();
        // Base params come first and extraParams after, so extras override entries with the same
        // key.
        allPostParams.putAll(params);
        if (extraParams != null) {
            allPostParams.putAll(extraParams);
        }
        return allPostParams;
    }

    public final void buildHeaders() {
        if (headers == null) {
            headers = NetworkUtils.getDefaultHeaders();
        }
        // Each token header is added only when its value is neither null nor empty; with authToken
        // "abc" and the rest empty, only X-AUTH-TOKEN is added to the defaults.
        if (!TextUtils.isEmpty(authToken)) {
            headers.put("X-AUTH-TOKEN", authToken);
        }
        if (!TextUtils.isEmpty(profileToken)) {
            headers.put("X-PROFILE-TOKEN", profileToken);
        }
        if (!TextUtils.isEmpty(apiToken)) {
            headers.put("X-FABRIC-API-TOKEN", apiToken);
        }
        if (!TextUtils.isEmpty(nonce)) {
            headers.put("nonce", nonce);
        }
        if (!TextUtils.isEmpty(commAuthToken)) {
            headers.put("X-COMM-AUTH-TOKEN", commAuthToken);
        }
        // Put after the defaults, so these two values replace any default entries with the same
        // names.
        headers.put("Accept", "application/json");
        headers.put("API-Version", VERSION);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the same map buildHeaders filled, so entries added by setExtraHeaders are
        // included.
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        String jsonString;
        try {
            // The charset comes from the response's Content-Type header.
            jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset falls back to the platform default charset, so the body is
            // still delivered instead of becoming an error.
            jsonString = new String(response.data);
            LogUtils.logException(e);
        }
        return new Response<String>(jsonString,
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public final void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public final void setExtraHeaders(ArrayMap<String, String> extraHeaders) {
        if (extraHeaders != null) {
            // A null map is ignored; otherwise its entries overwrite any header with the same key,
            // including tokens set by buildHeaders.
            headers.putAll((java.util.Map<String, String>) extraHeaders);
        }
    }
}
