/*
 * Wraps an already parsed response object in a BaseResponse for a BaseResponseListener. A null
 * result is turned into a failure.
 */
package com.priridex.fabric.network;

import com.android.volley.plus.Response;
import com.priridex.fabric.core.utils.network.BaseResponse;
import com.priridex.fabric.core.utils.network.BaseResponseListener;

public final class ObjectResponseAdapter implements Response.Listener<Object> {

    public final BaseResponseListener listener;

    public ObjectResponseAdapter(BaseResponseListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Object result) {
        if (listener != null) {
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.result = result;
            baseResponse.success = true;
            // A null result, for example from JSON that Gson maps to null, becomes a failure with
            // statusCode -2 and a fixed message. result stays null.
            if (result == null) {
                baseResponse.success = false;
                baseResponse.statusCode = -2;
                baseResponse.errorMessage = "Could not parse response";
            }
            listener.onResponse(baseResponse);
        }
    }
}
