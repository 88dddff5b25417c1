/*
 * Tracks an analytics event when the street details field loses focus with text in it. The event
 * marks a form field input on the order address form, and it adds an Upload Prescription source
 * when the activity's isPrescriptionUpload flag is set.
 */
package com.priridex.fabric.module.order.location;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class StreetDetailsFocusListener implements View.OnFocusChangeListener {
    public final SaveAddressActivity activity;

    public StreetDetailsFocusListener(SaveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Sends only on focus loss from a non-empty TextInputEditText. A focus gain or an empty
        // field produces no event.
        if (!hasFocus && v instanceof TextInputEditText && !TextUtils.isEmpty(((TextInputEditText) v).getText())) {
            Event event = new Event();
            event.object = "Order Address Form";
            event.action = "Interacted";
            JsonBuilder builder = new JsonBuilder();
            builder.put("Action Type", "form field input");
            builder.put("Form Field Label", "street details");
            if (activity.isPrescriptionUpload) {
                builder.put("Action Source", "Upload Prescription");
            }
            event.actionContext = builder;
            PelManager.instance.trackEvent(event);
        }
    }
}
