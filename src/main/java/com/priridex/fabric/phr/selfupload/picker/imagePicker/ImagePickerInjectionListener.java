/*
 * Injects ImagePicker's dependencies through Hilt's activity component when the activity's context
 * becomes available.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ImagePickerInjectionListener implements OnContextAvailableListener {
    public final ImagePickerBaseActivity activity;

    public ImagePickerInjectionListener(ImagePickerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag prevents a second injection, and the cast requires the activity to be an
        // ImagePicker.
        if (!activity.injected) {
            activity.injected = true;
            ((ImagePicker_GeneratedInjector) activity.generatedComponent())
                    .injectImagePicker((ImagePicker) activity);
        }
    }
}
