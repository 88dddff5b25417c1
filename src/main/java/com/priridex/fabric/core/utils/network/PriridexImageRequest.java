/*
 * Volley ImageRequest subclass that adds no behaviour of its own. Its constructor forwards every
 * argument unchanged, and its single override passes errors straight through.
 */
package com.priridex.fabric.core.utils.network;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.request.ImageRequest;

public final class PriridexImageRequest extends ImageRequest {

    public PriridexImageRequest(String url, Resources resources, ContentResolver contentResolver,
                              Response.Listener<Bitmap> bitmapListener, int maxWidth, int maxHeight,
                              Bitmap.Config bmpConfig, Response.ErrorListener errorListener) {
        // The size limits and bitmap config are handled by ImageRequest, not here. The bitmap
        // listener and the error listener are stored by the superclass.
        super(url, resources, contentResolver, bitmapListener, maxWidth, maxHeight, bmpConfig, errorListener);
    }

    /**
     * Re-declares deliverError as public final; it only delegates to the superclass.
     */
    @Override
    public final void deliverError(VolleyError error) {
        super.deliverError(error);
    }
}
