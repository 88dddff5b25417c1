/*
 * Binds a layout whose root is itself the header TextView: inflate builds it from
 * item_fit_feed_text_header and bind wraps the root with no child lookups, so binding fails only
 * on a null or non-TextView root.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFitFeedTextHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * This is the same object as rootView, because bind casts the root rather than looking up a
     * child.
     */
    @NonNull
    public final TextView actionHeaderText;

    public ItemFitFeedTextHeaderBinding(@NonNull TextView rootView,
                                        @NonNull TextView actionHeaderText) {
        this.rootView = rootView;
        this.actionHeaderText = actionHeaderText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFitFeedTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFitFeedTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fit_feed_text_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFitFeedTextHeaderBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected here
        // with a NullPointerException that carries the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        TextView actionHeaderText = (TextView) rootView;

        return new ItemFitFeedTextHeaderBinding((TextView) rootView, actionHeaderText);
    }
}
