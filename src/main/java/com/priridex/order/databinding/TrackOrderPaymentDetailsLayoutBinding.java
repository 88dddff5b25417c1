/*
 * Holds typed references to the views of track_order_payment_details_layout and builds them in one
 * of two ways. inflate creates the view tree and hands its root to bind, while bind takes an
 * already inflated root and looks up each required child by id. Both paths end in the constructor,
 * so a returned instance has every field set and none null; a missing child throws instead.
 * getRoot returns the same ConstraintLayout the children were found under, so callers add that
 * view to the screen and use the fields to fill it.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class TrackOrderPaymentDetailsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView paidStamp;

    @NonNull
    public final RecyclerView paymentDetailsRecyclerView;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to each view it references in
     * the layout, not just to itself.
     */
    @NonNull
    public final Group tipGroup;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView totalAmountTitle;

    public TrackOrderPaymentDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider1, @NonNull View divider2, @NonNull ImageView paidStamp,
            @NonNull RecyclerView paymentDetailsRecyclerView, @NonNull Group tipGroup,
            @NonNull TextView tipText, @NonNull TextView totalAmount,
            @NonNull TextView totalAmountTitle) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.paidStamp = paidStamp;
        this.paymentDetailsRecyclerView = paymentDetailsRecyclerView;
        this.tipGroup = tipGroup;
        this.tipText = tipText;
        this.totalAmount = totalAmount;
        this.totalAmountTitle = totalAmountTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackOrderPaymentDetailsLayoutBinding inflate(@NonNull
            LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackOrderPaymentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; attaching is
        // done below with addView, and the same root is returned either way. When attachToParent
        // is true, parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.track_order_payment_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackOrderPaymentDetailsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and the labelled block is left at the first null result, so
        // the exception below names that first missing child. For example, if divider2 is absent,
        // id still holds the divider2 id and the later lookups never run.
        missingId: {
            id = R.id.divider1;
            // findChildViewById searches the views beneath rootView, not rootView itself.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.paid_stamp;
            ImageView paidStamp = ViewBindings.findChildViewById(rootView, id);
            if (paidStamp == null) {
                break missingId;
            }

            id = R.id.payment_details_recycler_view;
            RecyclerView paymentDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailsRecyclerView == null) {
                break missingId;
            }

            id = R.id.tip_group;
            Group tipGroup = ViewBindings.findChildViewById(rootView, id);
            if (tipGroup == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.total_amount_title;
            TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the passed root is not a ConstraintLayout.
            return new TrackOrderPaymentDetailsLayoutBinding((ConstraintLayout) rootView, divider1,
                    divider2, paidStamp, paymentDetailsRecyclerView, tipGroup, tipText, totalAmount,
                    totalAmountTitle);
        }
        // getResourceName turns the stored id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
