/*
 * Reports a false status to the StatusListener when a token request fails, then logs the error; a
 * null listener only gets the log.
 */
package com.priridex.fabric.misc;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;
import com.priridex.fabric.core.utils.LogUtils;

/**
 * Listener for handling errors in case of failed API token update attempts
 * */
public final class TokenErrorListener implements Response.ErrorListener {

    public final IFabricTokenValidator.StatusListener statusListener;

    public TokenErrorListener(IFabricTokenValidator.StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (statusListener != null) {
            statusListener.onStatus(false);
        }
        // Logged after the status call, so the listener reacts before the error is recorded.
        LogUtils.logException(error);
    }
}
