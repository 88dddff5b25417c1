/*
 * View binding for item_radio_text_option_black, whose root is itself a RadioButton. inflate
 * builds the button and passes it to bind, which wraps it, so rootView and textViewRadioOption
 * refer to the same view.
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

public final class ItemRadioTextOptionBlackBinding implements ViewBinding {
    @NonNull
    public final RadioButton rootView;

    @NonNull
    public final RadioButton textViewRadioOption;

    public ItemRadioTextOptionBlackBinding(@NonNull RadioButton rootView,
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
    public static ItemRadioTextOptionBlackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the button is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRadioTextOptionBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent yields matching layout params without attaching. addView
        // below then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_radio_text_option_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRadioTextOptionBlackBinding bind(@NonNull View rootView) {
        // The null check is written out since @NonNull is not enforced when the code runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root view that is not a RadioButton makes this cast throw ClassCastException.
        RadioButton textViewRadioOption = (RadioButton) rootView;

        return new ItemRadioTextOptionBlackBinding((RadioButton) rootView, textViewRadioOption);
    }
}
