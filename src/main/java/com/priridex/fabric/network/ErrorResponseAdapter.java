/*
 * Turns a Volley error into a failed BaseResponse for a BaseResponseListener. It copies the HTTP
 * status code and the raw error body when the server sent them, and keeps the original VolleyError
 * attached.
 */
package com.priridex.fabric.network;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.utils.network.BaseResponse;
import com.priridex.fabric.core.utils.network.BaseResponseListener;

public final class ErrorResponseAdapter implements Response.ErrorListener {

    public final BaseResponseListener listener;

    public ErrorResponseAdapter(BaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // With no listener the error is dropped and nothing is built.
        if (listener != null) {
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.success = false;
            NetworkResponse networkResponse = volleyError.networkResponse;
            // Errors without a server reply, such as a timeout, have no networkResponse, so
            // statusCode and errorMessage stay at their defaults.
            if (networkResponse != null) {
                baseResponse.statusCode = networkResponse.statusCode;
            }
            if (networkResponse != null && networkResponse.data != null) {
                // The body bytes are decoded with the platform default charset.
                baseResponse.errorMessage = new String(networkResponse.data);
            }
            baseResponse.volleyError = volleyError;
            listener.onResponse(baseResponse);
        }
    }
}
