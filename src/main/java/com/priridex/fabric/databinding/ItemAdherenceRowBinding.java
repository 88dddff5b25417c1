/*
 * View binding for an adherence row layout: a RelativeLayout root holding name and status text
 * views. bind looks up both children in order and builds the binding only when both exist.
 * Otherwise it throws naming the first missing ID. inflate creates the layout, optionally attaches
 * it, and passes the view through bind.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemAdherenceRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtStatus;

    public ItemAdherenceRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtName, @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtStatus = txtStatus;
    }

    @NonNull
    public static ItemAdherenceRowBinding bind(@NonNull View view) {
        // i is set before each lookup; if txt_name is present but txt_status is missing, the
        // message names R.id.txt_status.
        int i = R.id.txt_name;
        TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
        if (txtName != null) {
            i = R.id.txt_status;
            TextView txtStatus = (TextView) ViewBindings.findChildViewById(view, R.id.txt_status);
            if (txtStatus != null) {
                // The root is cast only after both children are found; a non-RelativeLayout root
                // throws ClassCastException here.
                return new ItemAdherenceRowBinding((RelativeLayout) view, txtName, txtStatus);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAdherenceRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAdherenceRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so layout params come from viewGroup while attachment follows
        // z.
        View inflate = layoutInflater.inflate(R.layout.item_adherence_row, viewGroup, false);
        if (z) {
            // Reached only when z is true, and then viewGroup must be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }
}
