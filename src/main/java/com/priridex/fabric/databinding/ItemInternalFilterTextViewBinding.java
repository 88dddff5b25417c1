/*
 * Holds the handles of the item_internal_filter_text_view layout, whose root is itself the one
 * text view. root and filterSubHeading therefore always refer to the same AppCompatTextView
 * instance. inflate builds the view and passes it to bind. bind casts the view and wraps it
 * without any data variables or rebind step.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class ItemInternalFilterTextViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;

    @NonNull
    public final AppCompatTextView filterSubHeading;

    /**
     * Both arguments are expected to be the same view, as bind passes them.
     */
    public ItemInternalFilterTextViewBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView filterSubHeading) {
        this.root = root;
        this.filterSubHeading = filterSubHeading;
    }

    @Override
    @NonNull
    public final AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemInternalFilterTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternalFilterTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent is used only for layout params. The view
        // is then added explicitly when attachToParent is true, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_internal_filter_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInternalFilterTextViewBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming the parameter, instead of failing
        // later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not an AppCompatTextView, and
        // the same cast view fills both fields.
        AppCompatTextView view = (AppCompatTextView) rootView;
        return new ItemInternalFilterTextViewBinding((AppCompatTextView) rootView, view);
    }
}
