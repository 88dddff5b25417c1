/*
 * Does nothing on error; the uploader judges the outcome from the returned network response.
 */
package com.priridex.fabric.phr.sync;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;

public final class AdherenceErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
