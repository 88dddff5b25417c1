/*
 * Binds a list footer with a progress bar and a status text under a LinearLayout root. inflate
 * builds it from item_footer, and bind finds both children by id before constructing the binding,
 * or throws a NullPointerException naming the first one missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView loadText;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * The parameter order is loadingBar then loadText, unlike the field order. bind matches this
     * order, and any new caller must too.
     */
    public ItemFooterBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingBar,
                             @NonNull TextView loadText) {
        this.rootView = rootView;
        this.loadText = loadText;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // loadText is checked first, so if both children are absent the message names
            // loadText.
            id = R.id.loadText;
            TextView loadText = ViewBindings.findChildViewById(rootView, id);
            if (loadText == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemFooterBinding((LinearLayout) rootView, loadingBar, loadText);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
