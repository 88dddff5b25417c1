/*
 * Declares the views and view-model variable of the establishment timing item (a timings title, a
 * slots carousel RecyclerView and a contact-clinic button) and static methods that inflate
 * R.layout.item_establishment_timing_pcd or bind an existing view to it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and every one casts the library's result to
 * this type.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemEstablishmentTimingPcdBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonContactClinic;
    @NonNull
    public final RecyclerView clinicSlotsCarouselRecyclerView;
    @NonNull
    public final AppCompatTextView textViewTimingsTitle;
    /**
     * Holds the view model for code that reads it through getViewModel. The implementing class
     * writes none of its properties to views.
     */
    @Bindable public ProviderProfileViewModelV1 mViewModel;

    public ItemEstablishmentTimingPcdBinding(Object _bindingComponent, View _root, AppCompatButton buttonContactClinic, RecyclerView clinicSlotsCarouselRecyclerView, AppCompatTextView textViewTimingsTitle) {
        // The 0 means no observable field is registered for change tracking in this layout.
        super(_bindingComponent, _root, 0);
        this.buttonContactClinic = buttonContactClinic;
        this.clinicSlotsCarouselRecyclerView = clinicSlotsCarouselRecyclerView;
        this.textViewTimingsTitle = textViewTimingsTitle;
    }

    @Deprecated
    @NonNull
    public static ItemEstablishmentTimingPcdBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object dataBindingComponent) {
        // The parent is null and attachToRoot is false, so the root comes back unattached.
        return inflate(inflater, (ViewGroup) null, false, dataBindingComponent);
    }

    public static ItemEstablishmentTimingPcdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEstablishmentTimingPcdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEstablishmentTimingPcdBinding)ViewDataBinding.bind(component, view, R.layout.item_establishment_timing_pcd);
    }

    @NonNull
    public static ItemEstablishmentTimingPcdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEstablishmentTimingPcdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEstablishmentTimingPcdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEstablishmentTimingPcdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_establishment_timing_pcd, root, attachToRoot, component);
    }

    /**
     * The implementing class only stores the value, and no rebind follows.
     */
    public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

    @Nullable
    public final ProviderProfileViewModelV1 getViewModel() {
        return mViewModel;
    }
}
