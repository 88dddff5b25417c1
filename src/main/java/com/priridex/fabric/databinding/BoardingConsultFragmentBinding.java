/*
 * Wraps the boarding consult layout: its root LinearLayout and the tv_consult_desc text view. Both
 * inflate overloads end in bind, which finds the description view under the root and throws when
 * it is missing. A returned binding therefore has both fields set.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class BoardingConsultFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvConsultDesc;

    public BoardingConsultFragmentBinding(@NonNull final LinearLayout rootLayout,
                                          @NonNull final TextView tvConsultDesc) {
        this.rootLayout = rootLayout;
        this.tvConsultDesc = tvConsultDesc;
    }

    @NonNull
    public static BoardingConsultFragmentBinding bind(@NonNull View view) {
        final TextView tvConsultDesc = ViewBindings.findChildViewById(view, R.id.tv_consult_desc);
        // The exception text is built from the id's resource name, so a layout edit that drops
        // this view is reported by name.
        if (tvConsultDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_consult_desc));
        }

        return new BoardingConsultFragmentBinding((LinearLayout) view, tvConsultDesc);
    }

    @NonNull
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static BoardingConsultFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoardingConsultFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.boarding_consult_fragment, parent, false);
        if (attachToParent) {
            // Adding here, instead of inflating with attachToParent true, keeps root as the
            // inflated layout itself, which bind then casts to LinearLayout.
            parent.addView(root);
        }

        return bind(root);
    }
}
