/*
 * Declares the search screen binding: typed references to the search layout's views and its two
 * included bindings, plus a bindable view model slot. A concrete subclass fills all of these in
 * through the constructor. Static inflate and bind helpers create or attach an instance for the
 * same layout resource and cast the library's result to this type.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.controller.databinding.LayoutSearchBarBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.home.viewmodel.ConsultSearchViewModel;

public abstract class FragmentConsultSearchBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSearchBarBinding layoutSearchBar;
    @NonNull
    public final LayoutSearchErrorBinding errorView;
    @NonNull
    public final TextView titleSearch;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final LayoutProgressBarTransparentBinding progressBar;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final View divider;
    /**
     * Written only through setViewModel in the subclass; getViewModel returns whatever was last
     * set, possibly null.
     */
    @Bindable
    public ConsultSearchViewModel viewModel;
    public FragmentConsultSearchBinding(Object _bindingComponent, View _root, View divider,
            LayoutSearchErrorBinding errorView, Guideline guidelineEnd, Guideline guidelineStart,
            LayoutSearchBarBinding layoutSearchBar, LayoutProgressBarTransparentBinding progressBar,
            RecyclerView searchRecyclerView, TextView titleSearch) {
        // The 2 is the number of local fields the base class tracks for change listeners. It
        // matches the two included bindings, which report to the subclass's onFieldChange with ids
        // 0 and 1.
        super(_bindingComponent, _root, 2);
        this.divider = divider;
        this.errorView = errorView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.layoutSearchBar = layoutSearchBar;
        this.progressBar = progressBar;
        this.searchRecyclerView = searchRecyclerView;
        this.titleSearch = titleSearch;
    }

    @NonNull
    public static FragmentConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
        // overloads.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the layout is inflated detached, and the caller
        // adds the root view itself.
        return (FragmentConsultSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consult_search, null, false, component);
    }

    @NonNull
    public static FragmentConsultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConsultSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentConsultSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consult_search, root, attachToRoot, component);
    }

    /**
     * The view must be the root of this layout, since the library's result is cast to this type.
     */
    public static FragmentConsultSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConsultSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConsultSearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_consult_search);
    }

    @Nullable
    public final ConsultSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass shown here implements it by storing the reference only.
     */
    public abstract void setViewModel(@Nullable ConsultSearchViewModel viewModel);
}
