/*
 * View binding for the adherence header layout: a FrameLayout root, exposed also as itemContainer,
 * with a single time text view. bind requires that text view and throws naming its ID when it is
 * absent. inflate creates the layout, optionally attaches it, and binds it.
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

public final class ItemAdherenceHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout itemContainer;
    @NonNull
    public final TextView time;

    public ItemAdherenceHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemContainer, @NonNull TextView time) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.time = time;
    }

    @NonNull
    public static ItemAdherenceHeaderBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before the time view is checked.
        FrameLayout frameLayout = (FrameLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.time);
        if (textView != null) {
            // frameLayout is passed twice because the root doubles as itemContainer.
            return new ItemAdherenceHeaderBinding(frameLayout, frameLayout, textView);
        }
        // With only one required child, the error can name R.id.time directly without tracking an
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.time)));
    }

    @NonNull
    public static ItemAdherenceHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAdherenceHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached; a true z then adds the view to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_adherence_header, viewGroup, false);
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
