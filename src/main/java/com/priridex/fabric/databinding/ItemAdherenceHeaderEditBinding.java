/*
 * View binding for the editable adherence header layout: a FrameLayout root, also exposed as
 * itemContainer, with a left bar view and a time text view. bind casts the root first, then looks
 * up the two children in order and throws naming the first missing ID. inflate creates the layout,
 * optionally attaches it, and binds it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemAdherenceHeaderEditBinding implements ViewBinding {
    @NonNull
    public final View leftBar;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout itemContainer;
    @NonNull
    public final TextView time;

    public ItemAdherenceHeaderEditBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemContainer, @NonNull View leftBar, @NonNull TextView time) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.leftBar = leftBar;
        this.time = time;
    }

    @NonNull
    public static ItemAdherenceHeaderEditBinding bind(@NonNull View view) {
        // The cast comes before the lookups, so a wrong root type throws ClassCastException before
        // any missing-view check.
        FrameLayout frameLayout = (FrameLayout) view;
        // i holds the ID under lookup; if left_bar is found but time is not, the message names
        // R.id.time.
        int i = R.id.left_bar;
        View leftBar = ViewBindings.findChildViewById(view, R.id.left_bar);
        if (leftBar != null) {
            i = R.id.time;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.time);
            if (textView != null) {
                // The root is passed twice because it also serves as itemContainer.
                return new ItemAdherenceHeaderEditBinding(frameLayout, frameLayout, leftBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAdherenceHeaderEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAdherenceHeaderEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached; when z is true the view is added by hand, so viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_adherence_header_edit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
