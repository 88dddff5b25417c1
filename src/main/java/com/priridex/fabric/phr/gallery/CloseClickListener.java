/*
 * Handles the close button: if the gallery's activity is still alive, it first sends the gallery's
 * result and then finishes the activity; otherwise the click does nothing.
 */
package com.priridex.fabric.phr.gallery;

import android.view.View;

import com.priridex.fabric.core.utils.CentralUtils;

public final class CloseClickListener implements View.OnClickListener {
    public final SelfUploadGallery gallery;

    public CloseClickListener(SelfUploadGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        if (CentralUtils.isActivityAlive(this.gallery.getActivity())) {
            this.gallery.sendResult();
            this.gallery.getActivity().finish();
        }
    }
}
