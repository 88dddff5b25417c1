/*
 * Gives typed access to the views of the fragment_existing_appointment layout, and holds a
 * data-binding slot for an ExistingAppointmentViewModel. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a root that is already inflated.
 * Each of these calls ViewDataBinding, passing either an explicit component or the default one
 * from DataBindingUtil. The object returned is a concrete subclass, because setViewModel has no
 * body here. That subclass fills every view field through the one constructor, and getViewModel
 * only reads the viewModel field. Each non-deprecated factory delegates to a deprecated
 * counterpart, so the layout id and the cast appear in three places only.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.viewmodel.ExistingAppointmentViewModel;

/**
 * Abstract because setViewModel has no body. ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind return an instance of a concrete subclass, and the static factories below
 * cast that instance to this type.
 */
public abstract class FragmentExistingAppointmentBinding extends ViewDataBinding {

    /**
     * Guidelines and barriers such as this one draw nothing. They only position other
     * ConstraintLayout children, so moving one shifts the views constrained to it and shows
     * nothing by itself.
     */
    @NonNull
    public final Guideline baseEndGuideline;

    @NonNull
    public final Guideline baseStartGuideline;

    @NonNull
    public final TextView existingAppointmentCardBookedFor;

    @NonNull
    public final Guideline existingAppointmentCardBottomGuideline;

    /**
     * This is a separate Guideline object from existingAppointmentCardBottomGuideline, despite the
     * near-identical name. The constructor assigns each one from its own parameter, so changing
     * one does not move the other.
     */
    @NonNull
    public final Guideline existingAppointmentCardBottomGuideline1;

    @NonNull
    public final TextView existingAppointmentCardDateTime;

    @NonNull
    public final View existingAppointmentCardDividerView;

    @NonNull
    public final ImageView existingAppointmentCardDoctorImage;

    @NonNull
    public final TextView existingAppointmentCardDoctorName;

    @NonNull
    public final Guideline existingAppointmentCardEndGuideline;

    @NonNull
    public final TextView existingAppointmentCardFollowUpNow;

    @NonNull
    public final TextView existingAppointmentCardPatientName;

    @NonNull
    public final Barrier existingAppointmentCardPracticeNameImageBarrier;

    @NonNull
    public final Guideline existingAppointmentCardStartGuideline;

    @NonNull
    public final TextView existingAppointmentCardTitle;

    @NonNull
    public final ImageView existingAppointmentCardTitleImage;

    @NonNull
    public final Guideline existingAppointmentCardTopGuideline;

    /**
     * This is one of three ConstraintLayout fields, along with existingAppointmentDetails and
     * newAppointmentDetails. Changing its visibility affects whatever children it holds, not only
     * the layout itself.
     */
    @NonNull
    public final ConstraintLayout existingAppointmentCardView;

    @NonNull
    public final TextView existingAppointmentCardViewDetails;

    @NonNull
    public final ConstraintLayout existingAppointmentDetails;

    @NonNull
    public final Guideline existingAppointmentDetailsBottomGuideline;

    @NonNull
    public final Guideline existingAppointmentDetailsTopGuideline;

    @NonNull
    public final Button existingAppointmentGoToConsultation;

    @NonNull
    public final TextView existingAppointmentPracticeName;

    @NonNull
    public final TextView existingAppointmentTitle;

    @NonNull
    public final TextView newAppointmentCardTitle;

    @NonNull
    public final Button newAppointmentContinueBooking;

    @NonNull
    public final TextView newAppointmentDateTime;

    @NonNull
    public final ConstraintLayout newAppointmentDetails;

    @NonNull
    public final Guideline newAppointmentDetailsBottomGuideline;

    @NonNull
    public final View newAppointmentDetailsDivider;

    @NonNull
    public final Guideline newAppointmentDetailsTopGuideline;

    @NonNull
    public final TextView newAppointmentPayableAmount;

    @NonNull
    public final TextView newAppointmentPracticeName;

    /**
     * This is the androidx appcompat Toolbar, not android.widget.Toolbar. Any code that hands it
     * to an API must expect the appcompat type.
     */
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public ExistingAppointmentViewModel viewModel;

    /**
     * Parameters are matched by position, and many neighbours share a type, such as the runs of
     * Guideline and TextView. Swapping two arguments of the same type still compiles and quietly
     * wires a field to the wrong view, so keep the argument order in step with the field order.
     */
    public FragmentExistingAppointmentBinding(Object _bindingComponent, View _root,
            Guideline baseEndGuideline, Guideline baseStartGuideline, TextView existingAppointmentCardBookedFor,
            Guideline existingAppointmentCardBottomGuideline, Guideline existingAppointmentCardBottomGuideline1,
            TextView existingAppointmentCardDateTime, View existingAppointmentCardDividerView,
            ImageView existingAppointmentCardDoctorImage, TextView existingAppointmentCardDoctorName,
            Guideline existingAppointmentCardEndGuideline, TextView existingAppointmentCardFollowUpNow,
            TextView existingAppointmentCardPatientName, Barrier existingAppointmentCardPracticeNameImageBarrier,
            Guideline existingAppointmentCardStartGuideline, TextView existingAppointmentCardTitle,
            ImageView existingAppointmentCardTitleImage, Guideline existingAppointmentCardTopGuideline,
            ConstraintLayout existingAppointmentCardView, TextView existingAppointmentCardViewDetails,
            ConstraintLayout existingAppointmentDetails, Guideline existingAppointmentDetailsBottomGuideline,
            Guideline existingAppointmentDetailsTopGuideline, Button existingAppointmentGoToConsultation,
            TextView existingAppointmentPracticeName, TextView existingAppointmentTitle, TextView newAppointmentCardTitle,
            Button newAppointmentContinueBooking, TextView newAppointmentDateTime,
            ConstraintLayout newAppointmentDetails, Guideline newAppointmentDetailsBottomGuideline,
            View newAppointmentDetailsDivider, Guideline newAppointmentDetailsTopGuideline,
            TextView newAppointmentPayableAmount, TextView newAppointmentPracticeName, Toolbar toolbar) {
        // Hands the binding component and the root view to ViewDataBinding. The third argument is
        // the number of local observable-field slots that ViewDataBinding reserves for this
        // binding.
        super(_bindingComponent, _root, 18);
        // Each assignment fills a final field exactly once. The references cannot be replaced
        // later, so one binding instance stays tied to one inflated view hierarchy.
        this.baseEndGuideline = baseEndGuideline;
        this.baseStartGuideline = baseStartGuideline;
        this.existingAppointmentCardBookedFor = existingAppointmentCardBookedFor;
        this.existingAppointmentCardBottomGuideline = existingAppointmentCardBottomGuideline;
        this.existingAppointmentCardBottomGuideline1 = existingAppointmentCardBottomGuideline1;
        this.existingAppointmentCardDateTime = existingAppointmentCardDateTime;
        this.existingAppointmentCardDividerView = existingAppointmentCardDividerView;
        this.existingAppointmentCardDoctorImage = existingAppointmentCardDoctorImage;
        this.existingAppointmentCardDoctorName = existingAppointmentCardDoctorName;
        this.existingAppointmentCardEndGuideline = existingAppointmentCardEndGuideline;
        this.existingAppointmentCardFollowUpNow = existingAppointmentCardFollowUpNow;
        this.existingAppointmentCardPatientName = existingAppointmentCardPatientName;
        this.existingAppointmentCardPracticeNameImageBarrier = existingAppointmentCardPracticeNameImageBarrier;
        this.existingAppointmentCardStartGuideline = existingAppointmentCardStartGuideline;
        this.existingAppointmentCardTitle = existingAppointmentCardTitle;
        this.existingAppointmentCardTitleImage = existingAppointmentCardTitleImage;
        this.existingAppointmentCardTopGuideline = existingAppointmentCardTopGuideline;
        this.existingAppointmentCardView = existingAppointmentCardView;
        this.existingAppointmentCardViewDetails = existingAppointmentCardViewDetails;
        this.existingAppointmentDetails = existingAppointmentDetails;
        this.existingAppointmentDetailsBottomGuideline = existingAppointmentDetailsBottomGuideline;
        this.existingAppointmentDetailsTopGuideline = existingAppointmentDetailsTopGuideline;
        this.existingAppointmentGoToConsultation = existingAppointmentGoToConsultation;
        this.existingAppointmentPracticeName = existingAppointmentPracticeName;
        this.existingAppointmentTitle = existingAppointmentTitle;
        this.newAppointmentCardTitle = newAppointmentCardTitle;
        this.newAppointmentContinueBooking = newAppointmentContinueBooking;
        this.newAppointmentDateTime = newAppointmentDateTime;
        this.newAppointmentDetails = newAppointmentDetails;
        this.newAppointmentDetailsBottomGuideline = newAppointmentDetailsBottomGuideline;
        this.newAppointmentDetailsDivider = newAppointmentDetailsDivider;
        this.newAppointmentDetailsTopGuideline = newAppointmentDetailsTopGuideline;
        this.newAppointmentPayableAmount = newAppointmentPayableAmount;
        this.newAppointmentPracticeName = newAppointmentPracticeName;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ExistingAppointmentViewModel viewModel);

    @Nullable
    public final ExistingAppointmentViewModel getViewModel() {
        // Returns the field as it is, so the result is null until a model has been assigned and is
        // the last assigned value after that.
        return viewModel;
    }

    @NonNull
    public static FragmentExistingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The root's layout_ attributes therefore
        // have no container to be resolved against; use the three-argument overload when a parent
        // is available.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExistingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding. If the object it returns is
        // not a FragmentExistingAppointmentBinding, this cast throws ClassCastException.
        return (FragmentExistingAppointmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_existing_appointment, null, false, component);
    }

    @NonNull
    public static FragmentExistingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false still lets the inflater build layout params from
        // root, while the caller decides when to add the view, as a fragment's onCreateView needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExistingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentExistingAppointmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_existing_appointment, root, attachToRoot, component);
    }

    public static FragmentExistingAppointmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_existing_appointment instead of inflating a
        // new one. The view passed in should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExistingAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's parameter order.
        return (FragmentExistingAppointmentBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_existing_appointment);
    }
}
