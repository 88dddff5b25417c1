/*
 * Volley error listener that, on any request failure, asks the messages fragment to show its
 * doctor-unavailable state. It passes a fixed code of 2 and the retry flag given at construction.
 */
package com.priridex.fabric.consult.connect.message;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;

final public class ErrorRetryListener implements Response.ErrorListener {

    private final MessagesFragment fragment;
    private final boolean isRetryable;

    public ErrorRetryListener(MessagesFragment fragment, boolean isRetryable) {
        this.fragment = fragment;
        this.isRetryable = isRetryable;
    }

    @Override
    final public void onErrorResponse(VolleyError volleyError) {
        this.fragment.showDoctorUnavailable(2, this.isRetryable);
    }
}
