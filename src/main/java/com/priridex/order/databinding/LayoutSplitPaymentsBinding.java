/*
 * Gives typed handles to the views of the split-payments layout and one slot for a
 * SplitPaymentDetailsViewModel, plus static methods that inflate that layout or attach to one
 * already built. Callers get an instance from inflate or bind, then pass the model to
 * setPaymentsDetails, whose concrete subclass turns the model's observables into view updates.
 * getPaymentsDetails only reads back the model last stored in mPaymentsDetails.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.module.order.delivery.SplitPaymentDetailsViewModel;
import com.priridex.order.R;

public abstract class LayoutSplitPaymentsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout amountDetails;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView iconToogle;
    @NonNull
    public final ConstraintLayout layoutViewDetail;
    @NonNull
    public final TextView orderAmountTv;
    @NonNull
    public final TextView orderDiscountTv;
    @NonNull
    public final RecyclerView paymentDetails;
    @NonNull
    public final ConstraintLayout paymentDetailsView;
    @NonNull
    public final ConstraintLayout paymentInfo;
    @NonNull
    public final TextView stateText;
    /**
     * Holds the last model passed to setPaymentsDetails and is null until one is set; the subclass
     * reads it on every rebind and every click.
     */
    @Bindable
    public SplitPaymentDetailsViewModel mPaymentsDetails;

    public LayoutSplitPaymentsBinding(Object _bindingComponent, View _root, ConstraintLayout amountDetails, Button confirmButton, ImageView iconToogle, ConstraintLayout layoutViewDetail, TextView orderAmountTv, TextView orderDiscountTv, RecyclerView paymentDetails, ConstraintLayout paymentDetailsView, ConstraintLayout paymentInfo, TextView stateText) {
        // The 8 is the number of observable slots the subclass tracks, matching the local field
        // ids 0 to 7 it registers on the model's values.
        super(_bindingComponent, _root, 8);
        this.amountDetails = amountDetails;
        this.confirmButton = confirmButton;
        this.iconToogle = iconToogle;
        this.layoutViewDetail = layoutViewDetail;
        this.orderAmountTv = orderAmountTv;
        this.orderDiscountTv = orderDiscountTv;
        this.paymentDetails = paymentDetails;
        this.paymentDetailsView = paymentDetailsView;
        this.paymentInfo = paymentInfo;
        this.stateText = stateText;
    }

    @NonNull
    public static LayoutSplitPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSplitPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return (LayoutSplitPaymentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_split_payments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSplitPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must put getRoot() into a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSplitPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutSplitPaymentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_split_payments, null, false, bindingComponent);
    }

    public static LayoutSplitPaymentsBinding bind(@NonNull View view) {
        // Attaches to a view that already holds the layout_split_payments tree instead of building
        // new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSplitPaymentsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutSplitPaymentsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_split_payments);
    }

    /**
     * Passing null makes the next bind pass write defaults: null texts, a disabled confirm button
     * and a collapsed detail section.
     */
    public abstract void setPaymentsDetails(@Nullable SplitPaymentDetailsViewModel paymentsDetails);

    @Nullable
    public final SplitPaymentDetailsViewModel getPaymentsDetails() {
        return mPaymentsDetails;
    }
}
