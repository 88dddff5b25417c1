/*
 * Declares the typed handle for the toolbar_with_button layout. It holds the app bar, the toolbar
 * and the button, plus the bound PlusToolbarViewModel, and leaves how that model reaches the views
 * to a subclass through the abstract setter. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvania.droid.plus.common.R;

public abstract class ToolbarWithButtonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final android.widget.Button buttonToolbar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarWithButton;

    @Bindable
    public com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel mToolbarViewModel;

    /**
     * Receives views that were already located in the inflated tree and keeps them in final
     * fields; the root and component go to the base class.
     */
    public ToolbarWithButtonBinding(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.Button buttonToolbar
        , androidx.appcompat.widget.Toolbar toolbarWithButton
    ) {
        // seven observed LiveData fields
        super(_bindingComponent, _root, 7);
        this.appbar = appbar;
        this.buttonToolbar = buttonToolbar;
        this.toolbarWithButton = toolbarWithButton;
    }

    /**
     * The concrete binding implements this and decides how the model's values reach the three
     * views.
     */
    public abstract void setToolbarViewModel(@Nullable com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel ToolbarViewModel);

    @Nullable
    public final com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and gets no layout params from
        // a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarWithButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.toolbar_with_button maps to a
        // ToolbarWithButtonBinding subclass.
        return (ToolbarWithButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ToolbarWithButtonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_button, null, false, component);
    }

    @Deprecated
    public static ToolbarWithButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree of this layout that already exists, instead of inflating a new one.
        return (ToolbarWithButtonBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.toolbar_with_button);
    }
}
