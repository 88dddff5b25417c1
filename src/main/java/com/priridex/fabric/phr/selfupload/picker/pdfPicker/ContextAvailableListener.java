/*
 * Runs Dagger Hilt member injection for a PdfPickerActivity once its context is available;
 * InjectableActivity registers it in its constructor, so it fires inside ComponentActivity's
 * onCreate.
 */
package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // inject only once, on the first available context
        if (!injectableActivity.injected) {
            // The flag is set first, so a repeated dispatch on the same instance cannot inject
            // twice; both casts require a PdfPickerActivity.
            injectableActivity.injected = true;
            ((PdfPickerActivity_GeneratedInjector) injectableActivity.generatedComponent())
                    .injectPdfPickerActivity((PdfPickerActivity) injectableActivity);
        }
    }
}
