/*
 * Reports a mobile field interaction to analytics when the field loses focus with some text in it.
 * The event describes a form field input on the order address form, and it gets an Upload
 * Prescription source when the activity is in prescription upload mode.
 */
package com.priridex.fabric.module.order.location;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class MobileFocusListener implements View.OnFocusChangeListener {
    public final SaveAddressActivity activity;

    public MobileFocusListener(SaveAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // All three checks must pass to send an event. A blank field, a view that is not a
        // TextInputEditText, or a focus gain is ignored.
        if (!hasFocus && v instanceof TextInputEditText && !TextUtils.isEmpty(((TextInputEditText) v).getText())) {
            Event event = new Event();
            event.object = "Order Address Form";
            event.action = "Interacted";
            JsonBuilder builder = new JsonBuilder();
            builder.put("Action Type", "form field input");
            builder.put("Form Field Label", "mobile");
            if (activity.isPrescriptionUpload) {
                builder.put("Action Source", "Upload Prescription");
            }
            event.actionContext = builder;
            PelManager.instance.trackEvent(event);
        }
    }
}
