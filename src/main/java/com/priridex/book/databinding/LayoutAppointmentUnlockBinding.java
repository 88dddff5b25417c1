package com.priridex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.book.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

/**
 * A view binding class for the layout_appointment_unlock XML layout,
 * implementing the ViewBinding interface.
 */
public final class LayoutAppointmentUnlockBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnUnlockAppointment;

    @NonNull
    public final View dividerUnlockView;

    @NonNull
    public final Group groupCheckIn;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final MaterialProgressBar progressBar;

    @NonNull
    public final TextView textAppointmentStatus;

    @NonNull
    public final TextView textUnlockAppointment;

    public LayoutAppointmentUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUnlockAppointment,
            @NonNull View dividerUnlockView, @NonNull Group groupCheckIn, @NonNull ConstraintLayout constraintLayout,
            @NonNull MaterialProgressBar progressBar, @NonNull TextView textAppointmentStatus,
            @NonNull TextView textUnlockAppointment) {
        this.rootView = rootView;
        this.btnUnlockAppointment = btnUnlockAppointment;
        this.dividerUnlockView = dividerUnlockView;
        this.groupCheckIn = groupCheckIn;
        this.mainContainer = constraintLayout;
        this.progressBar = progressBar;
        this.textAppointmentStatus = textAppointmentStatus;
        this.textUnlockAppointment = textUnlockAppointment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout_appointment_unlock view and binds it to the provided root view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The optional parent ViewGroup to which the inflated view will be attached.
     * @param attachToRoot True if the inflated view should be attached to the root; False otherwise.
     * @return A new instance of LayoutAppointmentUnlockBinding.
     */
    @NonNull
    public static LayoutAppointmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating unattached returns the layout root itself. Inflating attached would return the
        // parent, which bind cannot read, so attaching is done by hand below.
        View view = inflater.inflate(R.layout.layout_appointment_unlock, root, false);
        // attachToRoot true needs a non-null root, otherwise addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Inflates the layout_appointment_unlock view with default parameters (no root, not attached).
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new instance of LayoutAppointmentUnlockBinding.
     */
    @NonNull
    public static LayoutAppointmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Binds an existing View to the LayoutAppointmentUnlockBinding.
     * @param view The view to bind.
     * @return A new instance of LayoutAppointmentUnlockBinding.
     * @throws NullPointerException if any required child view is missing.
     */
    @NonNull
    public static LayoutAppointmentUnlockBinding bind(@NonNull View view) {
        // id always holds the last id looked up, so the exception below names the first child
        // found missing. Children are checked in field order.
        int id = R.id.btn_unlock_appointment;
        Button btnUnlockAppointment = (Button) ViewBindings.findChildViewById(view, id);
        if (btnUnlockAppointment != null) {
            id = R.id.divider_unlock_view;
            View dividerUnlockView = ViewBindings.findChildViewById(view, id);
            if (dividerUnlockView != null) {
                id = R.id.group_check_in;
                Group groupCheckIn = (Group) ViewBindings.findChildViewById(view, id);
                if (groupCheckIn != null) {
                    // The root view itself is the container
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.progress_bar;
                    MaterialProgressBar progressBar = (MaterialProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.text_appointment_status;
                        TextView textAppointmentStatus = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textAppointmentStatus != null) {
                            id = R.id.text_unlock_appointment;
                            TextView textUnlockAppointment = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textUnlockAppointment != null) {
                                // rootView and mainContainer are the same ConstraintLayout
                                // instance.
                                return new LayoutAppointmentUnlockBinding(constraintLayout, btnUnlockAppointment,
                                        dividerUnlockView, groupCheckIn, constraintLayout, progressBar,
                                        textAppointmentStatus, textUnlockAppointment);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null. If the first three children exist but
        // the view is not a ConstraintLayout, the cast above throws ClassCastException instead.
        String missingIdName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
