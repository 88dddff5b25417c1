/*
 * Declares the typed handle to the bottom sheet layout, holding cta, dismissBtn, finalAmount,
 * paymentDetailsRecyclerView, titlePaymentDetails and viewBreakup as final fields that are set
 * once in the constructor. Static inflate and bind overloads all resolve to
 * R.layout.layout_view_breakup_bottomseet, using DataBindingUtil.getDefaultComponent() where no
 * component is passed. LayoutViewBreakupBottomseetBindingImpl provides the field values from the
 * mapped tree.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutViewBreakupBottomseetBinding extends ViewDataBinding {
    @NonNull
    public final Button cta;
    @NonNull
    public final ImageView dismissBtn;
    @NonNull
    public final TextView finalAmount;
    @NonNull
    public final RecyclerView paymentDetailsRecyclerView;
    @NonNull
    public final TextView titlePaymentDetails;
    @NonNull
    public final TextView viewBreakup;
    public LayoutViewBreakupBottomseetBinding(Object _bindingComponent, View _root, Button cta,
            ImageView dismissBtn, TextView finalAmount, RecyclerView paymentDetailsRecyclerView,
            TextView titlePaymentDetails, TextView viewBreakup) {
        // Passes 0 local observable fields, so nothing in this binding is observed for changes.
        super(_bindingComponent, _root, 0);
        this.cta = cta;
        this.dismissBtn = dismissBtn;
        this.finalAmount = finalAmount;
        this.paymentDetailsRecyclerView = paymentDetailsRecyclerView;
        this.titlePaymentDetails = titlePaymentDetails;
        this.viewBreakup = viewBreakup;
    }

    @NonNull
    public static LayoutViewBreakupBottomseetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutViewBreakupBottomseetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the bottom sheet and casts the result to this type; when attachToRoot is true,
        // the inflated views are also added to root.
        return (LayoutViewBreakupBottomseetBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_view_breakup_bottomseet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutViewBreakupBottomseetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Builds an unattached tree with no parent, so a container's layout params apply only once
        // the caller adds it.
        return (LayoutViewBreakupBottomseetBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_view_breakup_bottomseet, null, false, component);
    }

    @NonNull
    public static LayoutViewBreakupBottomseetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutViewBreakupBottomseetBinding bind(@NonNull View view) {
        // Attaches a binding to views that were already inflated from this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutViewBreakupBottomseetBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutViewBreakupBottomseetBinding) ViewDataBinding
                .bind(component, view, R.layout.layout_view_breakup_bottomseet);
    }
}
