/*
 * View binding for the editable adherence row layout: a RelativeLayout root with a check box, a
 * divider, heading and sub-heading texts, a sub-heading container and a missed-status text. bind
 * looks up the six children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws naming the first missing ID. inflate creates the layout, optionally attaches
 * it, and runs it through bind so both paths share the same checks.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemAdherenceRowEditBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView heading;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView subHeading;
    @NonNull
    public final LinearLayout subHeadingContainer;
    @NonNull
    public final TextView tvMissed;

    /**
     * Takes the references as given with no checks; bind is the path that ensures none is null.
     */
    public ItemAdherenceRowEditBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull View divider, @NonNull TextView heading, @NonNull TextView subHeading, @NonNull LinearLayout subHeadingContainer, @NonNull TextView tvMissed) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.divider = divider;
        this.heading = heading;
        this.subHeading = subHeading;
        this.subHeadingContainer = subHeadingContainer;
        this.tvMissed = tvMissed;
    }

    @NonNull
    public static ItemAdherenceRowEditBinding bind(@NonNull View view) {
        // i is updated before each lookup, so at the throw it is the first ID not found. For
        // example, with check_box, divider and heading present but sub_heading absent, the message
        // names R.id.sub_heading.
        int i = R.id.check_box;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
        if (appCompatCheckBox != null) {
            i = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                i = R.id.heading;
                TextView heading = (TextView) ViewBindings.findChildViewById(view, R.id.heading);
                if (heading != null) {
                    i = R.id.sub_heading;
                    TextView subHeading = (TextView) ViewBindings.findChildViewById(view, R.id.sub_heading);
                    if (subHeading != null) {
                        i = R.id.sub_heading_container;
                        // The container is cast to LinearLayout; a view of another type under this
                        // ID throws ClassCastException rather than the missing-view error.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sub_heading_container);
                        if (linearLayout != null) {
                            i = R.id.tv_missed;
                            TextView tvMissed = (TextView) ViewBindings.findChildViewById(view, R.id.tv_missed);
                            if (tvMissed != null) {
                                // The root is cast only once all six children are found; a
                                // non-RelativeLayout root fails here.
                                return new ItemAdherenceRowEditBinding((RelativeLayout) view, appCompatCheckBox, divider, heading, subHeading, linearLayout, tvMissed);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the missing ID, obtained from the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAdherenceRowEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAdherenceRowEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached; when z is true the view is added below, and viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.item_adherence_row_edit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }
}
