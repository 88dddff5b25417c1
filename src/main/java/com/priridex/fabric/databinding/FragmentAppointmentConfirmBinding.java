/*
 * Holds typed references to the eight required views of the appointment confirmation layout, which
 * has a FrameLayout root. inflate creates the layout detached, optionally adds it to a parent, and
 * delegates to bind. bind looks up each view by id under the root and builds the holder only when
 * all eight are found; otherwise it throws, naming the first id that was missing. Callers reach
 * the views through the public fields and the layout through getRoot.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.OTPEditTextLayout;

public final class FragmentAppointmentConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout autoverifyLayout;

    @NonNull
    public final LinearLayout confirmationLayout;

    @NonNull
    public final Button missCallBtn;

    @NonNull
    public final MaterialProgressBar progress;

    @NonNull
    public final TextView verificationCall;

    @NonNull
    public final TextView verificationCode;

    @NonNull
    public final TextView verificationMessage;

    @NonNull
    public final OTPEditTextLayout verificationOtpCode;

    public FragmentAppointmentConfirmBinding(@NonNull FrameLayout rootView,
                                              @NonNull RelativeLayout autoverifyLayout,
                                              @NonNull LinearLayout confirmationLayout,
                                              @NonNull Button missCallBtn,
                                              @NonNull MaterialProgressBar progress,
                                              @NonNull TextView verificationCall,
                                              @NonNull TextView verificationCode,
                                              @NonNull TextView verificationMessage,
                                              @NonNull OTPEditTextLayout verificationOtpCode) {
        this.rootView = rootView;
        this.autoverifyLayout = autoverifyLayout;
        this.confirmationLayout = confirmationLayout;
        this.missCallBtn = missCallBtn;
        this.progress = progress;
        this.verificationCall = verificationCall;
        this.verificationCode = verificationCode;
        this.verificationMessage = verificationMessage;
        this.verificationOtpCode = verificationOtpCode;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // A detached inflate keeps root as the layout's FrameLayout; attaching is done separately,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_appointment_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppointmentConfirmBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that failed.
        int id;
        // Breaking out of the labelled block skips the constructor and falls through to the error
        // below; lookups run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.autoverify_layout;
            // findChildViewById searches the root's descendants and returns null when no view has
            // this id; a view of another type fails the assignment with ClassCastException.
            RelativeLayout autoverifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoverifyLayout == null) {
                break missingId;
            }

            id = R.id.confirmation_layout;
            LinearLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmationLayout == null) {
                break missingId;
            }

            id = R.id.miss_call_btn;
            Button missCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (missCallBtn == null) {
                break missingId;
            }

            id = R.id.progress;
            MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.verification_call;
            TextView verificationCall = ViewBindings.findChildViewById(rootView, id);
            if (verificationCall == null) {
                break missingId;
            }

            id = R.id.verification_code;
            TextView verificationCode = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode == null) {
                break missingId;
            }

            id = R.id.verification_message;
            TextView verificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (verificationMessage == null) {
                break missingId;
            }

            id = R.id.verification_otp_code;
            OTPEditTextLayout verificationOtpCode = ViewBindings.findChildViewById(rootView, id);
            if (verificationOtpCode == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root cast expects the layout's
            // top view to be a FrameLayout.
            return new FragmentAppointmentConfirmBinding((FrameLayout) rootView, autoverifyLayout,
                    confirmationLayout, missCallBtn, progress, verificationCall, verificationCode,
                    verificationMessage, verificationOtpCode);
        }
        // getResourceName turns the numeric id into its full package:type/entry name; for example,
        // if progress is absent, the message ends with the app package followed by :id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
