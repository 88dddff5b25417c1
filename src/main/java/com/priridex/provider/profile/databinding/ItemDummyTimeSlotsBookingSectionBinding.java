/*
 * Gives typed access to a layout whose root is a LinearLayout and which exposes no child views.
 * inflate always inflates without attaching and then adds the view to the parent only when asked;
 * bind wraps an existing view.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.provider.profile.R;

public final class ItemDummyTimeSlotsBookingSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemDummyTimeSlotsBookingSectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDummyTimeSlotsBookingSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDummyTimeSlotsBookingSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand below, so the parent's layout
        // params still apply.
        View root = inflater.inflate(R.layout.item_dummy_time_slots_booking_section, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDummyTimeSlotsBookingSectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new ItemDummyTimeSlotsBookingSectionBinding((LinearLayout) rootView);
    }
}
