package com.priridex.fabric.phr.selfupload.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.priridex.fabric.core.utils.CentralUtils;

import java.io.File;

/**
 * This class represents an animation listener which is in charge of
 * the animation when picture is taken, and returns the saved picture
 * to the calling activity when it ends.
 *
 */
public final class CaptureResultAnimationListener extends AnimatorListenerAdapter {

    public final CameraPreviewFragment fragment;
    public final File outputFile;

    public CaptureResultAnimationListener(CameraPreviewFragment fragment, File output) {
        this.fragment = fragment;
        outputFile = output;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        CameraPreviewFragment host = fragment;
        // The animation can end after the user left or the fragment was removed. getActivity() may
        // be null then, so both checks guard the result.
        if (CentralUtils.isActivityAlive(host.getActivity())) {
            if (host.isAdded()) {
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(outputFile));
                // The caller gets the saved file as a file Uri in the intent data.
                host.getActivity().setResult(Activity.RESULT_OK, intent);
                host.getActivity().finish();
            }
        }

    }

    @Override
    public final void onAnimationStart(final Animator animation) {
        CameraPreviewFragment host = fragment;
        if (CentralUtils.isActivityAlive(host.getActivity())) {
            // Hides capture and flash as the toolbar slides away, so no second capture or flash
            // toggle starts while the result is returned.
            if (host.isAdded()) {
                host.captureButton.setVisibility(View.GONE);
                host.flashButton.setVisibility(View.GONE);
            }
        }
    }
}
