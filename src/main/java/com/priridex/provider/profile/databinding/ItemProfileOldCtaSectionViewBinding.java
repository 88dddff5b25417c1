/*
 * Declares the views, guidelines and four nested section bindings of the older profile
 * call-to-action layout, together with its viewModel variable, and offers static factories that
 * inflate or bind item_profile_old_cta_section_view. Included sections for booking, calling and
 * two consult areas are exposed as their own binding objects, so callers reach those views through
 * them. Storing the view model and the rebind logic are left to a subclass, and each factory casts
 * whatever data binding returns for this layout to this type.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemProfileOldCtaSectionViewBinding extends ViewDataBinding {
    @NonNull
    public final View dividerBookSection;
    @NonNull
    public final View dividerConsultBottom;
    @NonNull
    public final View dividerViewConsultTop;
    @NonNull
    public final ImageView imageViewPrimaryPracticeIcon;
    @NonNull
    public final ImageView imageViewProvPrimeIcon;
    @NonNull
    public final Guideline provLeftGuideline;
    @NonNull
    public final Guideline provMiddleGuideline;
    @NonNull
    public final Guideline provRightGuideline;
    @NonNull
    public final TextView textViewFeeInfo;
    @NonNull
    public final TextView textViewFeePrefix;
    @NonNull
    public final TextView textViewPrimaryPracticeLocalityName;
    @NonNull
    public final TextView textViewProAvailability;
    @NonNull
    public final TextView textViewProPrimeOffer;
    @NonNull
    public final TextView textViewSubtitle;
    /**
     * Nested binding for the included book section, passed in by the subclass constructor and
     * never reassigned.
     */
    @NonNull
    public final ItemProfileBookSectionBinding viewBookSection;
    @NonNull
    public final ItemProfileCallSectionBinding viewCallSection;
    /**
     * The bottom and top consult areas share one section binding type, each bound to its own
     * include.
     */
    @NonNull
    public final ItemProfileConsultSectionViewBinding viewConsultBottom;
    @NonNull
    public final ItemProfileConsultSectionViewBinding viewConsultTop;
    /**
     * Last view model given to setViewModel; getViewModel returns it unchanged, possibly null.
     */
    @Bindable
    public ProviderProfileViewModelV1 mViewModel;

    public ItemProfileOldCtaSectionViewBinding(Object _bindingComponent, View _root, View dividerBookSection, View dividerConsultBottom, View dividerViewConsultTop, ImageView imageViewPrimaryPracticeIcon, ImageView imageViewProvPrimeIcon, Guideline provLeftGuideline, Guideline provMiddleGuideline, Guideline provRightGuideline, TextView textViewFeeInfo, TextView textViewFeePrefix, TextView textViewPrimaryPracticeLocalityName, TextView textViewProAvailability, TextView textViewProPrimeOffer, TextView textViewSubtitle, ItemProfileBookSectionBinding viewBookSection, ItemProfileCallSectionBinding viewCallSection, ItemProfileConsultSectionViewBinding viewConsultBottom, ItemProfileConsultSectionViewBinding viewConsultTop) {
        // The 8 is the number of local observable fields the base class sets up listener slots
        // for; the instant-consult binding passes 0.
        super(_bindingComponent, _root, 8);
        this.dividerBookSection = dividerBookSection;
        this.dividerConsultBottom = dividerConsultBottom;
        this.dividerViewConsultTop = dividerViewConsultTop;
        this.imageViewPrimaryPracticeIcon = imageViewPrimaryPracticeIcon;
        this.imageViewProvPrimeIcon = imageViewProvPrimeIcon;
        this.provLeftGuideline = provLeftGuideline;
        this.provMiddleGuideline = provMiddleGuideline;
        this.provRightGuideline = provRightGuideline;
        this.textViewFeeInfo = textViewFeeInfo;
        this.textViewFeePrefix = textViewFeePrefix;
        this.textViewPrimaryPracticeLocalityName = textViewPrimaryPracticeLocalityName;
        this.textViewProAvailability = textViewProAvailability;
        this.textViewProPrimeOffer = textViewProPrimeOffer;
        this.textViewSubtitle = textViewSubtitle;
        this.viewBookSection = viewBookSection;
        this.viewCallSection = viewCallSection;
        this.viewConsultBottom = viewConsultBottom;
        this.viewConsultTop = viewConsultTop;
    }

    /**
     * A subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 ViewModel);

    @Nullable
    public final ProviderProfileViewModelV1 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemProfileOldCtaSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileOldCtaSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters;
        // the cast assumes the inflated layout is this one.
        return (ItemProfileOldCtaSectionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_old_cta_section_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileOldCtaSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileOldCtaSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view gets no layout parameters from a parent.
        return (ItemProfileOldCtaSectionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_old_cta_section_view, null, false, component);
    }

    /**
     * For a view that already exists, for example one inflated elsewhere, instead of inflating a
     * new one.
     */
    public static ItemProfileOldCtaSectionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileOldCtaSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for the view under the old call-to-action layout id, cast to this
        // type.
        return (ItemProfileOldCtaSectionViewBinding) ViewDataBinding.bind(component, view, R.layout.item_profile_old_cta_section_view);
    }
}
