/*
 * View binding for a multi-day adherence row layout: a LinearLayout root, also exposed as
 * itemContainer, with heading, percentage and sub-heading text views. bind finds the three texts
 * in order and throws naming the first missing ID. inflate creates the layout, optionally attaches
 * it, and binds it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemAdherenceRowMultidayBinding implements ViewBinding {
    @NonNull
    public final TextView heading;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView percentage;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView subHeading;

    public ItemAdherenceRowMultidayBinding(@NonNull LinearLayout rootView, @NonNull TextView heading, @NonNull LinearLayout itemContainer, @NonNull TextView percentage, @NonNull TextView subHeading) {
        this.rootView = rootView;
        this.heading = heading;
        this.itemContainer = itemContainer;
        this.percentage = percentage;
        this.subHeading = subHeading;
    }

    @NonNull
    public static ItemAdherenceRowMultidayBinding bind(@NonNull View view) {
        // i records the ID under lookup; if heading and percentage are found but sub_heading is
        // not, the message names R.id.sub_heading.
        int i = R.id.heading;
        TextView heading = (TextView) ViewBindings.findChildViewById(view, R.id.heading);
        if (heading != null) {
            // The root is cast only after heading is found, so a wrong root type with a missing
            // heading reports the missing view instead of a ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.percentage;
            TextView percentage = (TextView) ViewBindings.findChildViewById(view, R.id.percentage);
            if (percentage != null) {
                i = R.id.sub_heading;
                TextView subHeading = (TextView) ViewBindings.findChildViewById(view, R.id.sub_heading);
                if (subHeading != null) {
                    // linearLayout is passed twice because the root is also itemContainer.
                    return new ItemAdherenceRowMultidayBinding(linearLayout, heading, linearLayout, percentage, subHeading);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAdherenceRowMultidayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAdherenceRowMultidayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates unattached; a true z adds the view by hand and then needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_adherence_row_multiday, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
