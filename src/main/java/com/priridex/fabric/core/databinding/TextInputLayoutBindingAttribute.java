/*
 * Binding adapters for TextInputLayout that set the error message and whether the hint animates.
 */
package com.priridex.fabric.core.databinding;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public class TextInputLayoutBindingAttribute {

    @BindingAdapter("error")
    public static void bindError(TextInputLayout layout, String error) {
        // Null and "" both clear the message and turn the error area off, so an empty error takes
        // no space.
        layout.setError(TextUtils.isEmpty(error) ? null : error);
        layout.setErrorEnabled(!TextUtils.isEmpty(error));
    }

    /**
     * A field that already holds text shows its hint collapsed, without animating it in.
     */
    @BindingAdapter("hintAnimationFor")
    public static void bindHintAnimationEnabled(TextInputLayout layout, String text) {
        layout.setHintAnimationEnabled(TextUtils.isEmpty(text));
    }

    @BindingAdapter("hintAnimationFor")
    public static void bindHintAnimationEnabled(TextInputLayout layout, LiveData<String> text) {
        // Reads the value the LiveData holds at the time of the call; a null LiveData or a null
        // value counts as empty text, which keeps the animation on.
        bindHintAnimationEnabled(layout, text != null ? text.getValue() : null);
    }
}
