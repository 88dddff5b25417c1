/*
 * View binding for item_check_text_option_black, a layout made of one CheckedTextView. bind wraps
 * that view, so rootView and textViewCheckOption are the same object, and inflate simply creates
 * the view and passes it to bind.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.core.R;

public final class ItemCheckTextOptionBlackBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView textViewCheckOption;

    public ItemCheckTextOptionBlackBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView textViewCheckOption) {
        this.rootView = rootView;
        this.textViewCheckOption = textViewCheckOption;
    }

    @Override
    @NonNull
    public final CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckTextOptionBlackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the view gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckTextOptionBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent gives correct layout params without attaching. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_check_text_option_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckTextOptionBlackBinding bind(@NonNull View rootView) {
        // A null check is written out because @NonNull alone does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the view is not a CheckedTextView, this cast throws ClassCastException.
        CheckedTextView textViewCheckOption = (CheckedTextView) rootView;

        return new ItemCheckTextOptionBlackBinding((CheckedTextView) rootView, textViewCheckOption);
    }
}
