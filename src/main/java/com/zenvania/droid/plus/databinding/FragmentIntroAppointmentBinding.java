/*
 * Holds typed references to the views of the fragment_intro_appointment layout and the one
 * bindable AppointmentIntroViewModel, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the overload that takes
 * one, which hands the layout id to ViewDataBinding. The view model setter is abstract, so the
 * object returned is a subclass that turns a new model into a rebind.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.view.home.viewmodel.AppointmentIntroViewModel;

public abstract class FragmentIntroAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnIntroAppointment;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ToolbarWhiteBinding layoutToolbarWhite;
    @NonNull
    public final RecyclerView listOnlineBooking;
    @NonNull
    public final RecyclerView listWalkin;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textGoodToKnow;
    @NonNull
    public final TextView textViewExtraLabel;
    /**
     * Typed as an ImageView, so callers get image methods rather than text ones on this reference.
     */
    @NonNull
    public final ImageView textViewLabel;
    @NonNull
    public final TextView textViewMessagePlusMarketing;
    @NonNull
    public final TextView textViewTitlePlusMarketing;
    /**
     * Backing field read by getAppointmentIntroViewModel; assign it through
     * setAppointmentIntroViewModel, because writing it directly skips the dirty flag and rebind
     * request that FragmentIntroAppointmentBindingImpl adds.
     */
    @Bindable
    public AppointmentIntroViewModel mAppointmentIntroViewModel;

    public FragmentIntroAppointmentBinding(Object _bindingComponent, View _root,
            Button btnIntroAppointment, CheckBox checkBox, ToolbarWhiteBinding layoutToolbarWhite,
            RecyclerView listOnlineBooking, RecyclerView listWalkin, NestedScrollView scrollView,
            TextView textGoodToKnow, TextView textViewExtraLabel, ImageView textViewLabel,
            TextView textViewMessagePlusMarketing, TextView textViewTitlePlusMarketing) {
        // The 1 tells ViewDataBinding how many observable fields a subclass may register; the Impl
        // uses that single slot, id 0, for the check box LiveData.
        super(_bindingComponent, _root, 1);
        this.btnIntroAppointment = btnIntroAppointment;
        this.checkBox = checkBox;
        this.layoutToolbarWhite = layoutToolbarWhite;
        this.listOnlineBooking = listOnlineBooking;
        this.listWalkin = listWalkin;
        this.scrollView = scrollView;
        this.textGoodToKnow = textGoodToKnow;
        this.textViewExtraLabel = textViewExtraLabel;
        this.textViewLabel = textViewLabel;
        this.textViewMessagePlusMarketing = textViewMessagePlusMarketing;
        this.textViewTitlePlusMarketing = textViewTitlePlusMarketing;
    }

    /**
     * Null is accepted; after the rebind the Impl then reads no model values, leaving the check
     * box unchecked and both icon ids at 0.
     */
    public abstract void setAppointmentIntroViewModel(@Nullable AppointmentIntroViewModel appointmentIntroViewModel);

    @Nullable
    public final AppointmentIntroViewModel getAppointmentIntroViewModel() {
        // Returns whatever was last stored, null until a model has been set.
        return mAppointmentIntroViewModel;
    }

    @NonNull
    public static FragmentIntroAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntroAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root at once; with false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntroAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates
        // R.layout.fragment_intro_appointment and returns the binding for it as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_appointment, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static FragmentIntroAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_appointment, null, false,
                component);
    }

    public static FragmentIntroAppointmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example a fragment's root in
        // onViewCreated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_intro_appointment, the layout id
        // ViewDataBinding.bind resolves the binding by.
        return (FragmentIntroAppointmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_intro_appointment);
    }
}
