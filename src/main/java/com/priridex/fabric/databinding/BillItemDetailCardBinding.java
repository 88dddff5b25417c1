/*
 * Declares the two text views of the bill item detail card layout and the static ways to get a
 * binding for it. Every bind and inflate overload funnels into one of the deprecated forms that
 * take a component, substituting DataBindingUtil's default component when none is given. Those
 * forms call ViewDataBinding.bind or inflateInternal with R.layout.bill_item_detail_card and cast
 * the result to this type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class BillItemDetailCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvItemDetailAmount;

    @NonNull
    public final TextView tvItemDetailText;

    public BillItemDetailCardBinding(Object bindingComponent, View root, TextView tvItemDetailAmount, TextView tvItemDetailText) {
        // Zero is passed as the count of observable local fields, because this layout watches none
        // and so never rebinds on a field change.
        super(bindingComponent, root, 0);
        this.tvItemDetailAmount = tvItemDetailAmount;
        this.tvItemDetailText = tvItemDetailText;
    }

    public static BillItemDetailCardBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillItemDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillItemDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BillItemDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, attachToRoot decides whether the inflated view is added to it;
        // the cast expects the layout to resolve to a binding of this type.
        return (BillItemDetailCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_item_detail_card, root, attachToRoot, component);
    }

    @Deprecated
    public static BillItemDetailCardBinding bind(@NonNull View root, @Nullable Object component) {
        return (BillItemDetailCardBinding) ViewDataBinding.bind(component, root, R.layout.bill_item_detail_card);
    }

    @Deprecated
    @NonNull
    public static BillItemDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BillItemDetailCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_item_detail_card, null, false, component);
    }
}
