/*
 * View binding for item_radio_text_option, a layout that is a single RadioButton. bind wraps that
 * view so rootView and textViewRadioOption are one object, and inflate creates it and hands it to
 * bind.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.core.R;

public final class ItemRadioTextOptionBinding implements ViewBinding {
    @NonNull
    public final RadioButton rootView;

    @NonNull
    public final RadioButton textViewRadioOption;

    public ItemRadioTextOptionBinding(@NonNull RadioButton rootView,
            @NonNull RadioButton textViewRadioOption) {
        this.rootView = rootView;
        this.textViewRadioOption = textViewRadioOption;
    }

    @Override
    @NonNull
    public final RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRadioTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the button gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioTextOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. Attaching happens below, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_radio_text_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadioTextOptionBinding bind(@NonNull View rootView) {
        // This check is needed because the @NonNull annotation does not block a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the root is not a RadioButton.
        RadioButton textViewRadioOption = (RadioButton) rootView;

        return new ItemRadioTextOptionBinding((RadioButton) rootView, textViewRadioOption);
    }
}
