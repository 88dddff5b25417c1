/*
 * The status argument is ignored: the token header is written whether validation succeeded or
 * failed, as long as the validator holds a token, and the request is not queued here.
 */
package com.priridex.fabric.misc;

import android.text.TextUtils;

import com.android.volley.plus.error.AuthFailureError;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.Map;

/**
 * Listener that adds the current fabric API token to a request's headers once token validation
 * reports its status.
 * */
public final class FabricTokenHeaderListener implements IFabricTokenValidator.StatusListener {

    public final FabricTokenValidator validator;
    public final PriridexFabricGsonRequest request;

    public FabricTokenHeaderListener(FabricTokenValidator validator, PriridexFabricGsonRequest request) {
        this.validator = validator;
        this.request = request;
    }

    @Override
    public final void onStatus(final boolean status) {
        try {
            Map headers = request.getHeaders();
            // A null or empty token leaves the headers as they were.
            if (!TextUtils.isEmpty(validator.fabricToken)) {
                headers.put("X-FABRIC-API-TOKEN", validator.fabricToken);
            }
        } catch (AuthFailureError e) {
            // A failure from getHeaders is logged and not rethrown to the validator.
            LogUtils.logException(e);
        }
    }
}
