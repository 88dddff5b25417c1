/*
 * Volley success listener that receives a response and discards it.
 */
package com.priridex.fabric.sync;

import com.android.volley.plus.Response;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener {
    // The response is not used further
    @Override
    public final void onResponse(Object response) {
        // The cast throws ClassCastException for a response that is not a JSONObject, while null
        // passes.
        JSONObject responseJson = (JSONObject) response;
    }
}
