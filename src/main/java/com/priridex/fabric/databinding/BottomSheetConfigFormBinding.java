/*
 * Exposes the config form bottom sheet's views: a close icon, a confirm button, a title, a barrier
 * and a stub for the field area, with no binding variables. The bind and inflate overloads without
 * a component fall back to DataBindingUtil's default one. All of them resolve through
 * ViewDataBinding with R.layout.bottom_sheet_config_form and cast the result to this type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.priridex.fabric.R;

public abstract class BottomSheetConfigFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    /**
     * This is a ViewStubProxy rather than a view because the field area is not in the hierarchy
     * until the stub is inflated. After that, the proxy gives access to the inflated view or its
     * binding.
     */
    @NonNull
    public final ViewStubProxy configFieldViewStub;

    @NonNull
    public final Button confirmCta;

    @NonNull
    public final Barrier toolbar;

    @NonNull
    public final TextView toolbarTitle;

    public BottomSheetConfigFormBinding(Object bindingComponent, View root, ImageView close, ViewStubProxy configFieldViewStub, Button confirmCta, Barrier toolbar, TextView toolbarTitle) {
        // Zero observable fields, so nothing in this layout rebinds on its own after a field
        // change.
        super(bindingComponent, root, 0);
        this.close = close;
        this.configFieldViewStub = configFieldViewStub;
        this.confirmCta = confirmCta;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public static BottomSheetConfigFormBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetConfigFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetConfigFormBinding bind(@NonNull View root, @Nullable Object component) {
        return (BottomSheetConfigFormBinding) ViewDataBinding.bind(component, root,  R.layout.bottom_sheet_config_form);
    }

    @NonNull
    public static BottomSheetConfigFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetConfigFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetConfigFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_config_form, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetConfigFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the root gets no layout params from a container and must be added
        // by the caller.
        return (BottomSheetConfigFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_config_form, null, false, component);
    }
}
