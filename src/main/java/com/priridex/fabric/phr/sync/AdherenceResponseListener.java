/*
 * Ignores the success payload; the uploader reads the returned network response instead.
 */
package com.priridex.fabric.phr.sync;

import com.android.volley.plus.Response;

import org.json.JSONArray;

public final class AdherenceResponseListener implements Response.Listener<JSONArray> {

    @Override
    public final void onResponse(JSONArray response) {
    }
}
