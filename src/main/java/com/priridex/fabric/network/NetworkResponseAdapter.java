/*
 * Adapts a raw Volley NetworkResponse into a successful BaseResponse. The body is parsed by
 * VolleyTickle.parseResponse and passed on together with the HTTP status code.
 */
package com.priridex.fabric.network;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.core.utils.network.BaseResponse;
import com.priridex.fabric.core.utils.network.BaseResponseListener;

public final class NetworkResponseAdapter implements Response.Listener {

    public final BaseResponseListener listener;

    public NetworkResponseAdapter(BaseResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResponse(Object responseObject) {
        // Every object given to this listener must be a NetworkResponse. Anything else throws
        // ClassCastException, even when no listener is set.
        NetworkResponse networkResponse = (NetworkResponse) responseObject;
        if (listener != null) {
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.result = VolleyTickle.parseResponse(networkResponse);
            // Success is set without looking at the status code, so a reply that reaches this
            // listener is always reported as successful.
            baseResponse.success = true;
            baseResponse.statusCode = networkResponse.statusCode;
            listener.onResponse(baseResponse);
        }
    }
}
