package com.priridex.fabric.doctor.feedback;

import android.graphics.Bitmap;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.ImageLoader;
import com.priridex.fabric.R;

/**
 * Loads the doctor's photo into the dialog's doctorImage; on error the placeholder drawable is
 * shown instead.
 */
public final class MandatoryFeedbackImageListener implements ImageLoader.ImageListener {

    //refers to the mandatory feedback dialog
    public final MandatoryFeedbackDialogFragment fragment;

    /**
     * @param fragment refers to the mandatory feedback dialog
     */
    public MandatoryFeedbackImageListener(final MandatoryFeedbackDialogFragment fragment) {
        this.fragment = fragment;
    }


    // called if the image is not fetched
    @Override
    public final void onErrorResponse(VolleyError error) {
        final MandatoryFeedbackDialogFragment fragment = this.fragment;
        fragment.doctorImage.setImageResource(R.drawable.ic_doctor_placeholder);
    }

    // called if the image is fetched
    @Override
    public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        final MandatoryFeedbackDialogFragment fragment = this.fragment;
        Bitmap bitmap = response.getBitmap();
        // A null bitmap leaves the view as it is, so a later response or the error callback
        // decides the image.
        if (bitmap != null) {
            fragment.doctorImage.setImageBitmap(bitmap);
        }
    }
}
