/*
 * Volley error listener for requests whose failures need no handling or reporting.
 */
package com.priridex.fabric.sync;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {
    // Errors are ignored
    @Override
    public final void onErrorResponse(VolleyError error) {}
}
