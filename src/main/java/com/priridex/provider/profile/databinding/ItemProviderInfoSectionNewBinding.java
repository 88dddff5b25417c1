/*
 * Declares the typed view references and the bindable view model of the
 * item_provider_info_section_new layout. Its static inflate and bind factories create or attach
 * the binding through the data binding library, using the default component unless one is given.
 * Subclasses must implement setViewModel.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public abstract class ItemProviderInfoSectionNewBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierRecommendationAndFeedbackCount;

    @NonNull
    public final AppCompatImageView buttonTopHospitalsInfo;

    @NonNull
    public final View dividerTopHospitals;

    @NonNull
    public final Group groupAssociatedHospitals;

    @NonNull
    public final AppCompatImageView imageViewDoctorPhoto;

    @NonNull
    public final android.widget.ImageView imgChronicCare;

    @NonNull
    public final android.widget.ImageView infoIcon;

    @NonNull
    public final AppCompatTextView textViewAssociatedHospitals;

    @NonNull
    public final AppCompatTextView textViewDoctorName;

    @NonNull
    public final AppCompatTextView textViewDoctorSpecialInterest;

    @NonNull
    public final AppCompatTextView textViewDoctorSpeciality;

    @NonNull
    public final AppCompatTextView textViewDoctorSpecialityExperience;

    @NonNull
    public final AppCompatTextView textViewDoctorTotalExperience;

    @NonNull
    public final AppCompatTextView textViewProEducation;

    @NonNull
    public final AppCompatTextView textViewRecommendationPercent;

    @NonNull
    public final AppCompatTextView textViewSpecialityStream;

    @NonNull
    public final AppCompatTextView textViewTotalPatientStories;

    @Bindable
    public ProviderProfileViewModelV1 mViewModel;

    public ItemProviderInfoSectionNewBinding(Object bindingComponent, View root, Barrier barrierRecommendationAndFeedbackCount, AppCompatImageView buttonTopHospitalsInfo, View dividerTopHospitals, Group groupAssociatedHospitals, AppCompatImageView imageViewDoctorPhoto, android.widget.ImageView imgChronicCare, android.widget.ImageView infoIcon, AppCompatTextView textViewAssociatedHospitals, AppCompatTextView textViewDoctorName, AppCompatTextView textViewDoctorSpecialInterest, AppCompatTextView textViewDoctorSpeciality, AppCompatTextView textViewDoctorSpecialityExperience, AppCompatTextView textViewDoctorTotalExperience, AppCompatTextView textViewProEducation, AppCompatTextView textViewRecommendationPercent, AppCompatTextView textViewSpecialityStream, AppCompatTextView textViewTotalPatientStories) {
        // The 3 is the number of local observable fields the base class reserves for LiveData or
        // observable registrations.
        super(bindingComponent, root, 3);
        this.barrierRecommendationAndFeedbackCount = barrierRecommendationAndFeedbackCount;
        this.buttonTopHospitalsInfo = buttonTopHospitalsInfo;
        this.dividerTopHospitals = dividerTopHospitals;
        this.groupAssociatedHospitals = groupAssociatedHospitals;
        this.imageViewDoctorPhoto = imageViewDoctorPhoto;
        this.imgChronicCare = imgChronicCare;
        this.infoIcon = infoIcon;
        this.textViewAssociatedHospitals = textViewAssociatedHospitals;
        this.textViewDoctorName = textViewDoctorName;
        this.textViewDoctorSpecialInterest = textViewDoctorSpecialInterest;
        this.textViewDoctorSpeciality = textViewDoctorSpeciality;
        this.textViewDoctorSpecialityExperience = textViewDoctorSpecialityExperience;
        this.textViewDoctorTotalExperience = textViewDoctorTotalExperience;
        this.textViewProEducation = textViewProEducation;
        this.textViewRecommendationPercent = textViewRecommendationPercent;
        this.textViewSpecialityStream = textViewSpecialityStream;
        this.textViewTotalPatientStories = textViewTotalPatientStories;
    }

    public abstract void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel);

    @Nullable
    public final ProviderProfileViewModelV1 getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent ViewGroup and the default binding component.
     */
    @NonNull
    public static ItemProviderInfoSectionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot keep their usual LayoutInflater meaning: root supplies the parent, and
     * attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static ItemProviderInfoSectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProviderInfoSectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_provider_info_section_new and returns its
        // binding, which is cast to this type.
        return (ItemProviderInfoSectionNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_info_section_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemProviderInfoSectionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached to any
        // ViewGroup.
        return (ItemProviderInfoSectionNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_provider_info_section_new, null, false, component);
    }

    /**
     * For a view that is already inflated from this layout; uses the default binding component.
     */
    public static ItemProviderInfoSectionNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProviderInfoSectionNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along so the library can look up the binding for that layout and
        // the given view.
        return (ItemProviderInfoSectionNewBinding) ViewDataBinding.bind(component, view, R.layout.item_provider_info_section_new);
    }
}
