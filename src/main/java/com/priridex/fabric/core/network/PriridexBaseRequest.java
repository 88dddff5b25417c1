/*
 * Base Volley request for the app's backends. The network layer gets the address built by
 * BackendHost.url, while the url field keeps the value exactly as passed. getParams checks that
 * raw value to decide whether to add security params for the accounts host, and deliverError
 * passes it to the remote-logout helper with every error.
 */
package com.priridex.fabric.core.network;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.CoreApplication;

import java.util.HashMap;
import java.util.Map;

public abstract class PriridexBaseRequest<T> extends Request<T> {
    public long ttl;
    public final String url;

    public PriridexBaseRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, BackendHost.url(url), errorListener, null);
        this.url = url;
        // Responses are not written to Volley's cache unless a subclass turns caching back on.
        setShouldCache(false);
    }

    public final void setTtl(long ttl) {
        this.ttl = ttl;
    }

    // Request params; security params are added for requests to the accounts host
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = super.getParams();
        // Copying into a new map leaves the superclass result untouched; a null from super just
        // gives an empty map.
        Map<String, String> mParams = new HashMap<>();
        if (params != null) {
            mParams.putAll(params);
        }
        // The prefix test runs on the raw url, so a relative path never matches, and a null url
        // skips the check.
        if (url != null && url.startsWith("https://accounts.example")) {
            mParams.putAll(CoreApplication.Instance.getInstance().getNetworkUtils().getSecurityParams());
        }

        return mParams;
    }

    @Override
    public final void deliverError(VolleyError error) {
        super.deliverError(error);
        // The error listener is told first, then the helper inspects the same error together with
        // the url.
        CoreApplication.Instance.getInstance().getRemoteLogoutHelper().checkForRemoteLogout(error, url);
    }
}
