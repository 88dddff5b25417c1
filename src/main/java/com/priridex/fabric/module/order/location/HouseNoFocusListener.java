/*
 * Sends an analytics event when the house number field loses focus after text was entered. The
 * event is labelled as a form field input on the order address form, and it also carries an Upload
 * Prescription source when the activity's isPrescriptionUpload flag is set.
 */
package com.priridex.fabric.module.order.location;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class HouseNoFocusListener implements View.OnFocusChangeListener {
    public final SaveAddressActivity activity;

    public HouseNoFocusListener(SaveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Fires only when focus is lost, only for a TextInputEditText, and only when that field
        // holds text. Gaining focus, or leaving the field blank, sends no event.
        if (!hasFocus && v instanceof TextInputEditText && !TextUtils.isEmpty(((TextInputEditText) v).getText())) {
            Event event = new Event();
            event.object = "Order Address Form";
            event.action = "Interacted";
            JsonBuilder builder = new JsonBuilder();
            builder.put("Action Type", "form field input");
            builder.put("Form Field Label", "house no");
            if (activity.isPrescriptionUpload) {
                builder.put("Action Source", "Upload Prescription");
            }
            event.actionContext = builder;
            PelManager.instance.trackEvent(event);
        }
    }
}
