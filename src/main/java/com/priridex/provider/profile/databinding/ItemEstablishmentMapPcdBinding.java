/*
 * Declares the views and view-model variable of the establishment map item layout, plus static
 * methods that inflate that layout or attach to an existing view. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_establishment_map_pcd, and the result is cast to this type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The view updates themselves are
 * in the subclass that implements setViewModel.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemEstablishmentMapPcdBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonGetDirection;
    @NonNull
    public final MaterialCardView cardViewMap;
    @NonNull
    public final Group groupMapView;
    @NonNull
    public final AppCompatImageView imageViewMap;
    @NonNull
    public final AppCompatTextView textViewAllPractices;
    @NonNull
    public final AppCompatTextView textViewMapSubtext;
    @NonNull
    public final AppCompatTextView textViewPrimeDetails;
    @NonNull
    public final AppCompatTextView textViewTitleLoc;
    @Bindable public ProviderProfileViewModelV1 mViewModel;

    public ItemEstablishmentMapPcdBinding(Object _bindingComponent, View _root, AppCompatButton buttonGetDirection, MaterialCardView cardViewMap, Group groupMapView, AppCompatImageView imageViewMap, AppCompatTextView textViewAllPractices, AppCompatTextView textViewMapSubtext, AppCompatTextView textViewPrimeDetails, AppCompatTextView textViewTitleLoc) {
        // The 2 is the number of observable fields the subclass can register, matching its
        // LiveData slots 0 and 1.
        super(_bindingComponent, _root, 2);
        this.buttonGetDirection = buttonGetDirection;
        this.cardViewMap = cardViewMap;
        this.groupMapView = groupMapView;
        this.imageViewMap = imageViewMap;
        this.textViewAllPractices = textViewAllPractices;
        this.textViewMapSubtext = textViewMapSubtext;
        this.textViewPrimeDetails = textViewPrimeDetails;
        this.textViewTitleLoc = textViewTitleLoc;
    }

    @Deprecated
    @NonNull
    public static ItemEstablishmentMapPcdBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, (ViewGroup) null, false, dataBindingComponent);
    }

    public static ItemEstablishmentMapPcdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEstablishmentMapPcdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding to create for view.
        return (ItemEstablishmentMapPcdBinding)ViewDataBinding.bind(component, view, R.layout.item_establishment_map_pcd);
    }

    @NonNull
    public static ItemEstablishmentMapPcdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEstablishmentMapPcdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEstablishmentMapPcdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEstablishmentMapPcdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_establishment_map_pcd, root, attachToRoot, component);
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

    @Nullable
    public final ProviderProfileViewModelV1 getViewModel() {
        return mViewModel;
    }
}
