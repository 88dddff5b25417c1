/*
 * Holds direct references to the views of the payment-failure layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and fails fast when one is absent. The resulting
 * object keeps the views in final fields for its lifetime. The root must be a LinearLayout, and it
 * is stored twice, as rootLayout and rootContainer.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class FragmentPaymentFailureBinding implements ViewBinding {
@NonNull
public final LinearLayout rootLayout;
@NonNull
public final RelativeLayout aboveLayout;
@NonNull
public final LinearLayout belowLayout;
@NonNull
public final ImageView ivPaymentFailed;
@NonNull
public final TextView payFailedText;
@NonNull
public final TextView payLaterInRetry;
@NonNull
public final Button paymentRetry;
/**
 * Same object as rootLayout, because bind passes the cast root view for both.
 */
@NonNull
public final LinearLayout rootContainer;
public FragmentPaymentFailureBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboveLayout,
        @NonNull LinearLayout belowLayout, @NonNull ImageView ivPaymentFailed,
        @NonNull TextView payFailedText, @NonNull TextView payLaterInRetry,
        @NonNull Button paymentRetry, @NonNull LinearLayout rootContainer) {
    this.rootLayout = rootView;
    this.aboveLayout = aboveLayout;
    this.belowLayout = belowLayout;
    this.ivPaymentFailed = ivPaymentFailed;
    this.payFailedText = payFailedText;
    this.payLaterInRetry = payLaterInRetry;
    this.paymentRetry = paymentRetry;
    this.rootContainer = rootContainer;
}
@Override
@NonNull
public final LinearLayout getRoot() {
    return rootLayout;
}
@NonNull
public static FragmentPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
@NonNull
public static FragmentPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent then only supplies
    // layout parameters, and the returned view is the layout root rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_payment_failure, parent, false);
    if (attachToParent) {
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
        parent.addView(root);
    }
    return bind(root);
}
@NonNull
public static FragmentPaymentFailureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first required view that was not found. The checks run in a fixed order and only that
    // first miss is reported.
    missingId: {
        id = R.id.aboveLayout;
        RelativeLayout aboveLayout = ViewBindings.findChildViewById(rootView, id);
        if (aboveLayout == null) {
            break missingId;
        }
        id = R.id.belowLayout;
        LinearLayout belowLayout = ViewBindings.findChildViewById(rootView, id);
        if (belowLayout == null) {
            break missingId;
        }
        id = R.id.iv_payment_failed;
        ImageView ivPaymentFailed = ViewBindings.findChildViewById(rootView, id);
        if (ivPaymentFailed == null) {
            break missingId;
        }
        id = R.id.pay_failed_text;
        TextView payFailedText = ViewBindings.findChildViewById(rootView, id);
        if (payFailedText == null) {
            break missingId;
        }
        id = R.id.pay_later_in_retry;
        TextView payLaterInRetry = ViewBindings.findChildViewById(rootView, id);
        if (payLaterInRetry == null) {
            break missingId;
        }
        id = R.id.payment_retry;
        Button paymentRetry = ViewBindings.findChildViewById(rootView, id);
        if (paymentRetry == null) {
            break missingId;
        }
        // The root itself is not looked up by id but cast, so a root that is not a LinearLayout
        // fails with a ClassCastException.
        LinearLayout rootContainer = (LinearLayout) rootView;
        return new FragmentPaymentFailureBinding((LinearLayout) rootView, aboveLayout, belowLayout,
                ivPaymentFailed, payFailedText, payLaterInRetry, paymentRetry, rootContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view, e.g. ending in id/belowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
