/*
 * Declares typed fields for the twelve views of the item_standing_instruction layout, four of them
 * constraint Guidelines, plus static helpers to inflate or wrap the layout. The fields are final
 * and set once by the constructor. Every inflate and bind overload funnels into ViewDataBinding,
 * supplies the default binding component when none is given, and casts the result to this type.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.R;

/**
 * Declares no bindable variables; callers read and write the views through the fields.
 */
public abstract class ItemStandingInstructionBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountPerPeriodTv;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Button disableReccuringPaymentButton;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final TextView paymentDueDateTv;

    @NonNull
    public final TextView paymentDueTitleTv;

    @NonNull
    public final TextView paymentModeDetailTv;

    @NonNull
    public final TextView paymentModeStatusTv;

    @NonNull
    public final TextView paymentModeTitleTv;

    @NonNull
    public final TextView planNameTv;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    /**
     * Parameters are ordered by field name, and the subclass must pass its views in that order.
     */
    public ItemStandingInstructionBinding(Object _bindingComponent, View _root,
            TextView amountPerPeriodTv, Guideline bottomGuideline,
            Button disableReccuringPaymentButton, Guideline leftGuideline,
            TextView paymentDueDateTv, TextView paymentDueTitleTv, TextView paymentModeDetailTv,
            TextView paymentModeStatusTv, TextView paymentModeTitleTv, TextView planNameTv,
            Guideline rightGuideline, Guideline topGuideline) {
        // 0 observable fields: nothing in this layout is tracked for change notification.
        super(_bindingComponent, _root, 0);
        this.amountPerPeriodTv = amountPerPeriodTv;
        this.bottomGuideline = bottomGuideline;
        this.disableReccuringPaymentButton = disableReccuringPaymentButton;
        this.leftGuideline = leftGuideline;
        this.paymentDueDateTv = paymentDueDateTv;
        this.paymentDueTitleTv = paymentDueTitleTv;
        this.paymentModeDetailTv = paymentModeDetailTv;
        this.paymentModeStatusTv = paymentModeStatusTv;
        this.paymentModeTitleTv = paymentModeTitleTv;
        this.planNameTv = planNameTv;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
    }

    /**
     * Inflates with the default component and attaches to root when asked.
     */
    @NonNull
    public static ItemStandingInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStandingInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_standing_instruction, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemStandingInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and never attaches, so the caller places the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_standing_instruction, null, false, component);
    }

    /**
     * Shortcut for a detached inflation with the default component.
     */
    @NonNull
    public static ItemStandingInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated item_standing_instruction view with the default component.
     */
    public static ItemStandingInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStandingInstructionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding made for this layout ID.
        return (ItemStandingInstructionBinding) ViewDataBinding.bind(component, view, R.layout.item_standing_instruction);
    }
}
