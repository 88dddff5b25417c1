/*
 * Binding adapter for a text attribute on Button that copies the current BindableString value into
 * the button, doing nothing when the value is null.
 */
package com.priridex.fabric.core.databinding;

import android.widget.Button;

import androidx.databinding.BindingAdapter;

@SuppressWarnings("unused")
public class ButtonBindingAttribute {
    @BindingAdapter("text")
    public static void bindText(Button button, BindableString bindText) {
        if (bindText != null) {
            button.setText(bindText.get());
        }
    }
}
