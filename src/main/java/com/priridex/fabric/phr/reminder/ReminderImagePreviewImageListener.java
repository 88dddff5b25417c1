/*
 * Receives the outcome of a Volley image load for ReminderImagePreviewFragment. A delivered bitmap
 * is wrapped in a drawable, shown in the fragment's zoomable image view, and the options menu is
 * rebuilt. A failure hides the progress view and sets a placeholder error image. Both callbacks
 * first check that the host activity is alive and then write directly to the fragment's shared
 * view fields.
 */
package com.priridex.fabric.phr.reminder;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.ImageLoader;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.gallery.TouchImageView;

public final class ReminderImagePreviewImageListener implements ImageLoader.ImageListener {
    public final ReminderImagePreviewFragment fragment;

    public ReminderImagePreviewImageListener(ReminderImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // isImmediate is not consulted, so a cached bitmap delivered synchronously is handled like
        // a network one. The image view is looked up from rootView only if the fragment has not
        // cached it yet.
        if (CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isAdded()) {
            if (fragment.touchImageView == null)
                fragment.touchImageView = (TouchImageView) fragment.rootView.findViewById(R.id.imageView);
            // Volley's ImageLoader may call back immediately with a null bitmap while the request
            // is still in flight. This check lets that call pass without changing the view.
            if (response != null && response.getBitmap() != null) {
                BitmapDrawable drawable = new BitmapDrawable(fragment.getResources(), response.getBitmap());
                fragment.touchImageView.setImageDrawable(drawable);
                // Rebuilds the activity's menu now that an image is on screen.
                fragment.getActivity().invalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.toString();
        // This path requires the fragment to be resumed, stricter than the isAdded check in
        // onResponse, so errors arriving while paused leave the views untouched.
        if (CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isResumed()) {
            if (fragment.progressView != null)
                fragment.progressView.setVisibility(View.GONE);

            // The placeholder is applied only when both views exist. touchImageView is not looked
            // up here, so an error before any response finds it still null and sets no
            // placeholder.
            if (fragment.touchImageView != null && fragment.progressView != null) {// error view set
                fragment.touchImageView.setErrorImageResource(R.drawable.ic_image_placeholder);
                fragment.progressView.setVisibility(View.GONE);
            }
        }
    }
}
