/*
 * Records an analytics event when the name field loses focus and holds text. The event is tagged
 * as a form field input on the order address form, with an extra Upload Prescription source if the
 * activity's isPrescriptionUpload flag is true.
 */
package com.priridex.fabric.module.order.location;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class NameFocusListener implements View.OnFocusChangeListener {
    public final SaveAddressActivity activity;

    public NameFocusListener(SaveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Nothing is tracked when the field gains focus, when the view is not a TextInputEditText,
        // or when the text is empty or null.
        if (!hasFocus && v instanceof TextInputEditText && !TextUtils.isEmpty(((TextInputEditText) v).getText())) {
            Event event = new Event();
            event.object = "Order Address Form";
            event.action = "Interacted";
            JsonBuilder builder = new JsonBuilder();
            builder.put("Action Type", "form field input");
            builder.put("Form Field Label", "name");
            if (activity.isPrescriptionUpload) {
                builder.put("Action Source", "Upload Prescription");
            }
            event.actionContext = builder;
            PelManager.instance.trackEvent(event);
        }
    }
}
