/*
 * Picks a message's text colour from a type string supplied through data binding.
 */
package com.priridex.fabric.core.databinding;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.priridex.fabric.core.R;

import java.util.Locale;

@SuppressWarnings("unused")
public class TextMessageBindings {

    /**
     * Colours a message by its type: "error" red, "success" green, anything else (info) the normal
     * text colour.
     */
    @BindingAdapter("messageType")
    public static void setMessageType(TextView textView, String messageType) {
        int color = R.color.charcoal_grey;
        if (messageType != null) {
            // The match ignores case and uses a fixed locale, so "FAILURE" lowers to "failure"
            // and, like "error", gets red; null or an unknown type keeps charcoal grey.
            switch (messageType.toLowerCase(Locale.US)) {
                case "error":
                case "failure":
                    color = R.color.red_error;
                    break;
                case "success":
                    color = R.color.green_positive;
                    break;
                default:
                    break;
            }
        }
        // The chosen value is a colour resource id, so it is resolved against the view's context
        // here.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
    }
}
