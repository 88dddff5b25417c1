/*
 * Binds the payment-pending layout, whose root is a RelativeLayout, to typed fields for its status
 * image, header, message text and confirmation button. inflate builds the tree and defers to bind,
 * which resolves each child by id in turn and throws on the first one missing. Otherwise the
 * constructor stores the views in final fields.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class FragmentPaymentPendingBinding implements ViewBinding {
@NonNull
public final RelativeLayout rootLayout;
@NonNull
public final ImageView ivStatusFake;
@NonNull
public final Button okayGotItButton;
@NonNull
public final TextView paymentMessage;
@NonNull
public final RelativeLayout paymentPendingHeader;
/**
 * Parameter order differs from field order: the image comes first and the root second. Positional
 * call sites must follow this signature, not the field list.
 */
public FragmentPaymentPendingBinding(@NonNull ImageView ivStatusFake, @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout paymentPendingHeader, @NonNull Button okayGotItButton,
        @NonNull TextView paymentMessage) {
    this.rootLayout = rootView;
    this.ivStatusFake = ivStatusFake;
    this.okayGotItButton = okayGotItButton;
    this.paymentMessage = paymentMessage;
    this.paymentPendingHeader = paymentPendingHeader;
}
@Override
@NonNull
public final RelativeLayout getRoot() {
    return rootLayout;
}
@NonNull
public static FragmentPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
@NonNull
public static FragmentPaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing false keeps the inflated root as
    // the return value, and attaching happens explicitly next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_pending, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
@NonNull
public static FragmentPaymentPendingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that after a break it still names the absent view. A root
    // of a type other than RelativeLayout fails at the cast in the return.
    missingId: {
        id = R.id.iv_status_fake;
        ImageView ivStatusFake = ViewBindings.findChildViewById(rootView, id);
        if (ivStatusFake == null) {
            break missingId;
        }
        id = R.id.okay_got_it_button;
        Button okayGotItButton = ViewBindings.findChildViewById(rootView, id);
        if (okayGotItButton == null) {
            break missingId;
        }
        id = R.id.payment_message;
        TextView paymentMessage = ViewBindings.findChildViewById(rootView, id);
        if (paymentMessage == null) {
            break missingId;
        }
        id = R.id.payment_pending_header;
        RelativeLayout paymentPendingHeader = ViewBindings.findChildViewById(rootView, id);
        if (paymentPendingHeader == null) {
            break missingId;
        }
        return new FragmentPaymentPendingBinding(ivStatusFake, (RelativeLayout) rootView,
                paymentPendingHeader, okayGotItButton, paymentMessage);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
