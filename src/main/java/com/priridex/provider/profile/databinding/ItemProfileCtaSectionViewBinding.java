/*
 * Holds typed references to every view of the booking call-to-action section, including nested
 * bindings for two included layouts, and exposes one bound ProviderBookingView. Callers get an
 * instance from the static inflate or bind methods, which all resolve to the same layout resource.
 * They then call setBookingView, which subclasses implement to store mBookingView. The Group
 * fields let a caller show or hide a block of views with one visibility change. This class
 * attaches no adapter to either RecyclerView, so the owner of the binding must do that.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderBookingView;

public abstract class ItemProfileCtaSectionViewBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierUseCases;
    @NonNull
    public final AppCompatButton buttonConsultNow;
    @NonNull
    public final Button buttonContactClinicCall;
    @NonNull
    public final Button buttonContactClinicHoliday;
    @NonNull
    public final Button buttonContactClinicRight;
    /**
     * This class sets no adapter or layout manager on this RecyclerView or on
     * timeSlotsCarouselRecyclerView; the code that owns the binding supplies both.
     */
    @NonNull
    public final RecyclerView daySlotsCarouselRecyclerView;
    /**
     * This is the binding of an included layout, not a plain view; reach its views through this
     * object's own fields.
     */
    @NonNull
    public final ItemDummyTimeSlotsBookingSectionBinding dummyTimeSlotsCarousel;
    @NonNull
    public final View dummyViewAllSlots;
    /**
     * Each Group applies its visibility to every view it references, so changing one Group's
     * visibility shows or hides a whole block of this section at once.
     */
    @NonNull
    public final Group groupAnytimeConsult;
    @NonNull
    public final Group groupClinicDetails;
    @NonNull
    public final Group groupDummyViews;
    @NonNull
    public final Group groupHolidayBanner;
    @NonNull
    public final Group groupNoSlotsForTwoDays;
    @NonNull
    public final Group groupOnlyCall;
    @NonNull
    public final Group groupRfa;
    @NonNull
    public final ImageView imageIconHeader;
    @NonNull
    public final ImageView imageViewCtaBanner;
    @NonNull
    public final ImageView imageViewNoSlots;
    @NonNull
    public final AppCompatTextView textViewAllSlots;
    @NonNull
    public final AppCompatTextView textViewAnytimeConsult;
    @NonNull
    public final AppCompatTextView textViewBanner;
    @NonNull
    public final AppCompatTextView textViewCallSubTitle;
    @NonNull
    public final AppCompatTextView textViewCallTitle;
    @NonNull
    public final AppCompatTextView textViewClinicLocality;
    @NonNull
    public final AppCompatTextView textViewClinicName;
    @NonNull
    public final AppCompatTextView textViewClinicWaitTime;
    @NonNull
    public final AppCompatTextView textViewHeaderLeft;
    @NonNull
    public final AppCompatTextView textViewHeaderRight;
    @NonNull
    public final AppCompatTextView textViewMoreClinics;
    @NonNull
    public final AppCompatTextView textViewNoSlotsBody;
    @NonNull
    public final AppCompatTextView textViewNoSlotsTitle;
    @NonNull
    public final AppCompatTextView textViewNoSlotsToday;
    @NonNull
    public final AppCompatTextView textViewRfaBody;
    @NonNull
    public final AppCompatTextView textViewRfaTitle;
    @NonNull
    public final RecyclerView timeSlotsCarouselRecyclerView;
    /**
     * A nested binding for an included banner layout; as with dummyTimeSlotsCarousel, its views
     * are reached through its own fields and not through this class.
     */
    @NonNull
    public final LayoutContextualBannerBinding tvContextualBanner;
    @NonNull
    public final View viewDividerClinicSection;
    @NonNull
    public final View viewDividerHoliday;
    @NonNull
    public final View viewDividerRfa;
    @NonNull
    public final View viewDividerTimeSlots;
    @NonNull
    public final View viewHeader;
    /**
     * Stays null until a subclass's setBookingView stores a value; getBookingView returns whatever
     * was stored last, null included.
     */
    @Bindable
    public ProviderBookingView mBookingView;

    public ItemProfileCtaSectionViewBinding(Object _bindingComponent, View _root,
            Barrier barrierUseCases, AppCompatButton buttonConsultNow, Button buttonContactClinicCall,
            Button buttonContactClinicHoliday, Button buttonContactClinicRight,
            RecyclerView daySlotsCarouselRecyclerView, ItemDummyTimeSlotsBookingSectionBinding dummyTimeSlotsCarousel,
            View dummyViewAllSlots, Group groupAnytimeConsult, Group groupClinicDetails, Group groupDummyViews,
            Group groupHolidayBanner, Group groupNoSlotsForTwoDays, Group groupOnlyCall, Group groupRfa,
            ImageView imageIconHeader, ImageView imageViewCtaBanner, ImageView imageViewNoSlots,
            AppCompatTextView textViewAllSlots, AppCompatTextView textViewAnytimeConsult,
            AppCompatTextView textViewBanner, AppCompatTextView textViewCallSubTitle,
            AppCompatTextView textViewCallTitle, AppCompatTextView textViewClinicLocality,
            AppCompatTextView textViewClinicName, AppCompatTextView textViewClinicWaitTime,
            AppCompatTextView textViewHeaderLeft, AppCompatTextView textViewHeaderRight,
            AppCompatTextView textViewMoreClinics, AppCompatTextView textViewNoSlotsBody,
            AppCompatTextView textViewNoSlotsTitle, AppCompatTextView textViewNoSlotsToday,
            AppCompatTextView textViewRfaBody, AppCompatTextView textViewRfaTitle,
            RecyclerView timeSlotsCarouselRecyclerView, LayoutContextualBannerBinding tvContextualBanner,
            View viewDividerClinicSection, View viewDividerHoliday, View viewDividerRfa, View viewDividerTimeSlots,
            View viewHeader) {
        // The view references must arrive in this parameter order. Each final field is assigned
        // once here and never replaced, so a binding stays tied to the views it was built with.
        super(_bindingComponent, _root, 0);
        this.barrierUseCases = barrierUseCases;
        this.buttonConsultNow = buttonConsultNow;
        this.buttonContactClinicCall = buttonContactClinicCall;
        this.buttonContactClinicHoliday = buttonContactClinicHoliday;
        this.buttonContactClinicRight = buttonContactClinicRight;
        this.daySlotsCarouselRecyclerView = daySlotsCarouselRecyclerView;
        this.dummyTimeSlotsCarousel = dummyTimeSlotsCarousel;
        this.dummyViewAllSlots = dummyViewAllSlots;
        this.groupAnytimeConsult = groupAnytimeConsult;
        this.groupClinicDetails = groupClinicDetails;
        this.groupDummyViews = groupDummyViews;
        this.groupHolidayBanner = groupHolidayBanner;
        this.groupNoSlotsForTwoDays = groupNoSlotsForTwoDays;
        this.groupOnlyCall = groupOnlyCall;
        this.groupRfa = groupRfa;
        this.imageIconHeader = imageIconHeader;
        this.imageViewCtaBanner = imageViewCtaBanner;
        this.imageViewNoSlots = imageViewNoSlots;
        this.textViewAllSlots = textViewAllSlots;
        this.textViewAnytimeConsult = textViewAnytimeConsult;
        this.textViewBanner = textViewBanner;
        this.textViewCallSubTitle = textViewCallSubTitle;
        this.textViewCallTitle = textViewCallTitle;
        this.textViewClinicLocality = textViewClinicLocality;
        this.textViewClinicName = textViewClinicName;
        this.textViewClinicWaitTime = textViewClinicWaitTime;
        this.textViewHeaderLeft = textViewHeaderLeft;
        this.textViewHeaderRight = textViewHeaderRight;
        this.textViewMoreClinics = textViewMoreClinics;
        this.textViewNoSlotsBody = textViewNoSlotsBody;
        this.textViewNoSlotsTitle = textViewNoSlotsTitle;
        this.textViewNoSlotsToday = textViewNoSlotsToday;
        this.textViewRfaBody = textViewRfaBody;
        this.textViewRfaTitle = textViewRfaTitle;
        this.timeSlotsCarouselRecyclerView = timeSlotsCarouselRecyclerView;
        this.tvContextualBanner = tvContextualBanner;
        this.viewDividerClinicSection = viewDividerClinicSection;
        this.viewDividerHoliday = viewDividerHoliday;
        this.viewDividerRfa = viewDividerRfa;
        this.viewDividerTimeSlots = viewDividerTimeSlots;
        this.viewHeader = viewHeader;
    }

    /**
     * Subclasses store the given model in mBookingView, where getBookingView reads it; null is
     * accepted.
     */
    public abstract void setBookingView(@Nullable ProviderBookingView bookingView);

    @Nullable
    public final ProviderBookingView getBookingView() {
        return mBookingView;
    }

    @NonNull
    public static ItemProfileCtaSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Both overloads without a component use DataBindingUtil's default component and forward
        // to the deprecated overloads below, which call inflateInternal with the
        // item_profile_cta_section_view layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProfileCtaSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the new root is added to parent; when it is false, parent
        // only supplies the new root's layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileCtaSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileCtaSectionViewBinding>inflateInternal(inflater, R.layout.item_profile_cta_section_view, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemProfileCtaSectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<ItemProfileCtaSectionViewBinding>inflateInternal(inflater, R.layout.item_profile_cta_section_view, null, false, component);
    }

    public static ItemProfileCtaSectionViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; binds it with the default component and
        // returns it as this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileCtaSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_profile_cta_section_view; the layout id passed
        // here tells ViewDataBinding which binding class to build.
        return (ItemProfileCtaSectionViewBinding)bind(component, view, R.layout.item_profile_cta_section_view);
    }
}
