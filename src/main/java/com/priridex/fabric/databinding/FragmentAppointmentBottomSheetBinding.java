/*
 * Holds the view for the appointment bottom sheet layout, whose root is itself a RecyclerView, so
 * both fields refer to the same view. inflate creates the layout detached, optionally adds it to a
 * parent, and then bind casts the root without any child lookup.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;

public final class FragmentAppointmentBottomSheetBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView listAppointmentBottomSheet;

    public FragmentAppointmentBottomSheetBinding(@NonNull RecyclerView rootView,
                                                  @NonNull RecyclerView listAppointmentBottomSheet) {
        this.rootView = rootView;
        this.listAppointmentBottomSheet = listAppointmentBottomSheet;
    }

    @Override
    @NonNull
    public final RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppointmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppointmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the layout's own RecyclerView rather
        // than the parent; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_appointment_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppointmentBottomSheetBinding bind(@NonNull View rootView) {
        // The explicit check raises a NullPointerException naming rootView, even though the
        // parameter is annotated @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list is the root itself, so a root that is not a RecyclerView fails here with
        // ClassCastException.
        RecyclerView listAppointmentBottomSheet = (RecyclerView) rootView;

        return new FragmentAppointmentBottomSheetBinding((RecyclerView) rootView, listAppointmentBottomSheet);
    }
}
