/*
 * Closes the camera screen when the toolbar's navigation button is clicked, by finishing the
 * activity that hosts the fragment.
 */
package com.priridex.fabric.phr.selfupload.camera;

import android.view.View;
import android.view.View.OnClickListener;

import com.priridex.fabric.core.utils.CentralUtils;

/**
 * Click listener for the navigation button of the toolbar;
 * finishes the hosting activity.
 *
 */
public final class BackButtonClickListener implements OnClickListener {

    public final CameraPreviewFragment fragment;

    public BackButtonClickListener(CameraPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        CameraPreviewFragment host = fragment;
        // getActivity() can return null once the fragment is detached, so the activity is finished
        // only when CentralUtils reports it alive.
        if (CentralUtils.isActivityAlive(host.getActivity())) {
            host.getActivity().finish();
        }
    }
}
