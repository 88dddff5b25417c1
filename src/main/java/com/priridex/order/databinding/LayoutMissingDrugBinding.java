/*
 * Declares the binding type for layout_missing_drug with one bindable MissingDrugsViewModel; the
 * concrete setter lives in a subclass. The bind and inflate overloads without a component fill in
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which go
 * through ViewDataBinding to build the binding for this layout id and cast it.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.newhome.MissingDrugsViewModel;
import com.priridex.order.R;

public abstract class LayoutMissingDrugBinding extends ViewDataBinding {
    @Bindable
    public MissingDrugsViewModel viewModel;

    public LayoutMissingDrugBinding(View view, Object object) {
        // The 3 tells the base class how many observable fields the subclass can register
        // listeners on.
        super(object, view, 3);
    }

    public static LayoutMissingDrugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMissingDrugBinding bind(@NonNull View view, @Nullable Object object) {
        // Casts whatever ViewDataBinding.bind returns for layout_missing_drug to this type.
        return (LayoutMissingDrugBinding) ViewDataBinding.bind(object, view, R.layout.layout_missing_drug);
    }

    @NonNull
    public static LayoutMissingDrugBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMissingDrugBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup and z are passed on unchanged to the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMissingDrugBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        return (LayoutMissingDrugBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_missing_drug, viewGroup, z, object);
    }

    @Deprecated
    @NonNull
    public static LayoutMissingDrugBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (LayoutMissingDrugBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_missing_drug, null, false, object);
    }

    @Nullable
    public final MissingDrugsViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The subclass in this package stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MissingDrugsViewModel missingDrugsViewModel);
}
