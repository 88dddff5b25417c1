/*
 * View binding for item_check_text_option, whose layout root is itself a CheckedTextView. inflate
 * creates the view and passes it to bind, which wraps it. rootView and textViewCheckOption
 * therefore point to the same object.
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

public final class ItemCheckTextOptionBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView textViewCheckOption;

    public ItemCheckTextOptionBinding(@NonNull CheckedTextView rootView,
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
    public static ItemCheckTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckTextOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, because attaching happens separately below.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_check_text_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckTextOptionBinding bind(@NonNull View rootView) {
        // This explicit check runs because the @NonNull annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given root view is not a CheckedTextView.
        CheckedTextView textViewCheckOption = (CheckedTextView) rootView;

        return new ItemCheckTextOptionBinding((CheckedTextView) rootView, textViewCheckOption);
    }
}
