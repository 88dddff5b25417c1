package com.priridex.fabric.misc;

import android.text.TextUtils;

import com.android.volley.plus.error.AuthFailureError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.Map;

/**
 * Once token validation reports its status, adds the current fabric API token to the request's
 * headers and puts the request on the queue, with the tag when one is given.
 */
public final class FabricRequestDispatcher implements IFabricTokenValidator.StatusListener {

    public final FabricTokenValidator validator;
    public final String tag;
    public final PriridexFabricGsonRequest request;

    public FabricRequestDispatcher(final FabricTokenValidator validator, final PriridexFabricGsonRequest request, final String tag) {
        this.validator = validator;
        this.request = request;
        this.tag = tag;
    }

    @Override
    public final void onStatus(final boolean status) {
        try {
            // The header is added to the map the request returns, so it only takes effect if that
            // map is the one the request sends.
            Map headers = request.getHeaders();
            if (!TextUtils.isEmpty(validator.fabricToken)) {
                headers.put("X-FABRIC-API-TOKEN", validator.fabricToken);
            }
        } catch (AuthFailureError e) {
            LogUtils.logException(e);
        }
        // A null tag queues the request untagged.
        if (tag == null) {
            FabricApplication.getInstance().addToRequestQueue(request);
        } else {
            FabricApplication.getInstance().addToRequestQueue(request, tag);
        }
    }
}
