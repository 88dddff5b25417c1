/*
 * Binds a ProviderBookingView to the profile's booking call-to-action card. It keeps 43 view slots
 * found in the inflated layout and a dirty-flag word, and on each rebind copies the booking view's
 * getters onto the header, clinic details, banner and more-clinics views. setBookingView and
 * invalidateAll set bits under a lock and request a rebind; executeBindings takes and clears those
 * bits, then applies values only for what they cover. Bit 0x1 means the booking view changed, bit
 * 0x2 means a full refresh, and the isOnlineCta flag picks a purple video-consultation look or an
 * azure clinic-appointment look.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderBookingView;

public final class ItemProfileCtaSectionViewBindingImpl extends ItemProfileCtaSectionViewBinding  {

    /**
     * Maps layout view ids to slots 14 to 42 of the bindings array; slots 0 to 13 are not listed
     * because they are the views the layout marks for binding, whose tags the constructor later
     * clears.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slots 14 and 15 hold included layouts, which the constructor wraps in their own binding
        // classes instead of casting them to a view.
        viewIdIndexes.put(R.id.tv_contextual_banner, 14);
        viewIdIndexes.put(R.id.dummy_time_slots_carousel, 15);
        viewIdIndexes.put(R.id.group_no_slots_for_two_days, 16);
        viewIdIndexes.put(R.id.view_divider_clinic_section, 17);
        viewIdIndexes.put(R.id.group_anytime_consult, 18);
        viewIdIndexes.put(R.id.day_slots_carousel_recycler_view, 19);
        viewIdIndexes.put(R.id.view_divider_time_slots, 20);
        viewIdIndexes.put(R.id.time_slots_carousel_recycler_view, 21);
        viewIdIndexes.put(R.id.text_view_no_slots_today, 22);
        viewIdIndexes.put(R.id.image_view_no_slots, 23);
        viewIdIndexes.put(R.id.text_view_no_slots_title, 24);
        viewIdIndexes.put(R.id.text_view_no_slots_body, 25);
        viewIdIndexes.put(R.id.group_dummy_views, 26);
        viewIdIndexes.put(R.id.dummy_view_all_slots, 27);
        viewIdIndexes.put(R.id.button_contact_clinic_right, 28);
        viewIdIndexes.put(R.id.text_view_anytime_consult, 29);
        viewIdIndexes.put(R.id.button_consult_now, 30);
        viewIdIndexes.put(R.id.group_holiday_banner, 31);
        viewIdIndexes.put(R.id.view_divider_holiday, 32);
        viewIdIndexes.put(R.id.text_view_banner, 33);
        viewIdIndexes.put(R.id.button_contact_clinic_holiday, 34);
        viewIdIndexes.put(R.id.group_rfa, 35);
        viewIdIndexes.put(R.id.view_divider_rfa, 36);
        viewIdIndexes.put(R.id.text_view_rfa_title, 37);
        viewIdIndexes.put(R.id.group_only_call, 38);
        viewIdIndexes.put(R.id.text_view_call_title, 39);
        viewIdIndexes.put(R.id.text_view_call_sub_title, 40);
        viewIdIndexes.put(R.id.button_contact_clinic_call, 41);
        viewIdIndexes.put(R.id.barrier_use_cases, 42);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondaryLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll call overwrites it with 0x2 before any
     * bind runs.
     */
    public long dirtyFlags = -1L;

    public ItemProfileCtaSectionViewBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 is the slot count, the highest index used (42) plus one; mapBindings fills the
        // array by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, viewIdIndexes));
    }

    private ItemProfileCtaSectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each constructor argument is a cast of its slot; an include slot that is null gives a
        // null nested binding instead of calling bind on a missing view.
        super(bindingComponent, root, (androidx.constraintlayout.widget.Barrier) bindings[42], (androidx.appcompat.widget.AppCompatButton) bindings[30], (android.widget.Button) bindings[41], (android.widget.Button) bindings[34], (android.widget.Button) bindings[28], (androidx.recyclerview.widget.RecyclerView) bindings[19], bindings[15] != null ? com.priridex.provider.profile.databinding.ItemDummyTimeSlotsBookingSectionBinding.bind((View) bindings[15]) : null, (android.view.View) bindings[27], (androidx.constraintlayout.widget.Group) bindings[18], (androidx.constraintlayout.widget.Group) bindings[3], (androidx.constraintlayout.widget.Group) bindings[26], (androidx.constraintlayout.widget.Group) bindings[31], (androidx.constraintlayout.widget.Group) bindings[16], (androidx.constraintlayout.widget.Group) bindings[38], (androidx.constraintlayout.widget.Group) bindings[35], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[33], (androidx.appcompat.widget.AppCompatTextView) bindings[40], (androidx.appcompat.widget.AppCompatTextView) bindings[39], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[37], (androidx.recyclerview.widget.RecyclerView) bindings[21], bindings[14] != null ? com.priridex.provider.profile.databinding.LayoutContextualBannerBinding.bind((View) bindings[14]) : null, (android.view.View) bindings[17], (android.view.View) bindings[32], (android.view.View) bindings[36], (android.view.View) bindings[20], (android.view.View) bindings[4]);
        // Slots 0 to 13 are cleared of their tags here, so the layout's binding markers do not
        // stay on the views.
        this.groupClinicDetails.setTag(null);
        this.imageIconHeader.setTag(null);
        this.imageViewCtaBanner.setTag(null);
        // The root and the secondary container get their fields here because the base constructor
        // does not take them.
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.textViewAllSlots.setTag(null);
        this.textViewClinicLocality.setTag(null);
        this.textViewClinicName.setTag(null);
        this.textViewClinicWaitTime.setTag(null);
        this.textViewHeaderLeft.setTag(null);
        this.textViewHeaderRight.setTag(null);
        this.textViewMoreClinics.setTag(null);
        this.textViewRfaBody.setTag(null);
        this.viewHeader.setTag(null);
        // Tagging the root with this instance lets data binding find the existing binding for the
        // view instead of binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first pass to run with bit 0x2, so every expression, including the underline,
        // is applied once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards dirtyFlags, which setters and executeBindings both read and write;
        // assigning rather than OR-ing drops a pending 0x1, which is covered because 0x2 also
        // satisfies the 0x3 test.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed, so once executeBindings clears the word this
        // returns false until the next setter or invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind here; only setBookingView
        // and invalidateAll do.
        return false;
    }

    @Override
    public final void setBookingView(@Nullable ProviderBookingView BookingView) {
        // The field is written before the lock; bit 0x1 then tells executeBindings to recompute
        // every expression that depends on the booking view.
        this.mBookingView = BookingView;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding's bookingView property about the
        // change, and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.bookingView);
        super.requestRebind();
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bookingView id is accepted; a value of another type for that id fails the cast
        // with ClassCastException, and any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (BR.bookingView == variableId) {
            setBookingView((ProviderBookingView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field element
        com.priridex.provider.profile.ui.ProviderBookingView bookingView = mBookingView;
        // variable elements
        java.lang.String clinicLocalityDistanceBookingView = null;
        // These defaults stand when the booking view is null: strings stay null, so the text views
        // are set empty, and visibility ints stay 0, which is View.VISIBLE.
        int headerFeeVisibilityBookingView = 0;
        boolean isOnlineCtaBookingView = false;
        java.lang.String primeTextBookingView = null;
        int primeVisibilityBookingView = 0;
        int viewVisibilityBookingView = 0;
        int moreClinicVisibilityBookingView = 0;
        int bookingRelationVisibilityBookingView = 0;
        java.lang.String clinicNameBookingView = null;
        int clinicCountBookingView = 0;
        int bannerVisibilityBookingView = 0;
        android.text.SpannableString headerFeesTextBookingView = null;
        java.lang.String bannerUrlBookingView = null;
        java.lang.String textViewRfaBodyResourcesGetStringRfaSubTextClinicNameBookingView = null;
        android.graphics.drawable.Drawable imageIconHeaderImageViewContextGetDrawableImageIconHeaderContext = null;
        android.graphics.drawable.Drawable viewHeaderViewContextGetDrawableViewHeaderContext = null;
        java.lang.String textViewMoreClinicsResourcesGetQuantityStringMoreClinicClinicCountBookingView = null;
        android.content.res.ColorStateList textViewAllSlotsContextGetColorStateListTextViewAllSlotsContextTextSelectorPurpleTextViewAllSlotsContextTextSelectorAzure = null;
        java.lang.String textViewHeaderLeftResourcesGetStringTextViewHeaderLeftResourcesVideoConsultationTextViewHeaderLeftResourcesClinicAppointment = null;

        // Either bit 0x1 or 0x2 causes every booking-view expression to be recomputed; there is no
        // finer split by property.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null booking view the getters are skipped, isOnlineCta stays false so the
            // azure clinic styling is chosen, and clinicCount stays 0.
            if (bookingView != null) {
                // read BookingView.clinicLocalityDistance
                clinicLocalityDistanceBookingView = bookingView.getClinicLocalityDistance();
                // read BookingView.headerFeeVisibility
                headerFeeVisibilityBookingView = bookingView.getHeaderFeeVisibility();
                // read BookingView.isOnlineCta
                isOnlineCtaBookingView = bookingView.isOnlineCta();
                // read BookingView.primeText
                primeTextBookingView = bookingView.getPrimeText();
                // read BookingView.primeVisibility
                primeVisibilityBookingView = bookingView.getPrimeVisibility();
                // read BookingView.visibility
                viewVisibilityBookingView = bookingView.getVisibility();
                // read BookingView.moreClinicVisibility
                moreClinicVisibilityBookingView = bookingView.getMoreClinicVisibility();
                // read BookingView.bookingRelationVisibility
                bookingRelationVisibilityBookingView = bookingView.getBookingRelationVisibility();
                // read BookingView.clinicName
                clinicNameBookingView = bookingView.getClinicName();
                // read BookingView.clinicCount
                clinicCountBookingView = bookingView.getClinicCount();
                // read BookingView.bannerVisibility
                bannerVisibilityBookingView = bookingView.getBannerVisibility();
                // read BookingView.headerFeesText
                headerFeesTextBookingView = bookingView.getHeaderFeesText();
                // read BookingView.bannerUrl
                bannerUrlBookingView = bookingView.getBannerUrl();
            }
            // The branch bits 0x4 to 0x200 go only into the local copy, which is discarded when
            // this method returns.
            if((dirtyFlags & 0x3L) != 0) {
                if(isOnlineCtaBookingView) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // Example: isOnlineCta true gives the purple top-rounded header, the purple selector
            // for the all-slots text and the video_consultation label; false gives the azure
            // background, the azure selector and the clinic_appointment label.
            if (isOnlineCtaBookingView) {
                viewHeaderViewContextGetDrawableViewHeaderContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHeader.getContext(), R.drawable.bg_purple_light_round_top);
                textViewAllSlotsContextGetColorStateListTextViewAllSlotsContextTextSelectorPurpleTextViewAllSlotsContextTextSelectorAzure = androidx.core.content.ContextCompat.getColorStateList(textViewAllSlots.getContext(), R.color.text_selector_purple);
                textViewHeaderLeftResourcesGetStringTextViewHeaderLeftResourcesVideoConsultationTextViewHeaderLeftResourcesClinicAppointment = textViewHeaderLeft.getResources().getString(R.string.video_consultation);
            }
            else {
                viewHeaderViewContextGetDrawableViewHeaderContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHeader.getContext(), R.drawable.bg_azure_light_round_top);
                textViewAllSlotsContextGetColorStateListTextViewAllSlotsContextTextSelectorPurpleTextViewAllSlotsContextTextSelectorAzure = androidx.core.content.ContextCompat.getColorStateList(textViewAllSlots.getContext(), R.color.text_selector_azure);
                textViewHeaderLeftResourcesGetStringTextViewHeaderLeftResourcesVideoConsultationTextViewHeaderLeftResourcesClinicAppointment = textViewHeaderLeft.getResources().getString(R.string.clinic_appointment);
            }
            // The header icon follows the same flag: ic_prime_video_round when online,
            // ic_clinic_round_azure otherwise.
            imageIconHeaderImageViewContextGetDrawableImageIconHeaderContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageIconHeader.getContext(), isOnlineCtaBookingView ? R.drawable.ic_prime_video_round : R.drawable.ic_clinic_round_azure);
            // The rfa body text is the rfa_sub_text format string filled in with the clinic name.
            textViewRfaBodyResourcesGetStringRfaSubTextClinicNameBookingView = textViewRfaBody.getResources().getString(R.string.rfa_sub_text, clinicNameBookingView);
            textViewMoreClinics.getResources().getQuantityString(R.plurals.more_clinic, clinicCountBookingView, java.lang.Integer.valueOf(clinicCountBookingView));
            // The plural form is chosen by clinicCount and the same count fills the format; for
            // example clinicCount 3 selects the form for three and inserts 3.
            textViewMoreClinicsResourcesGetQuantityStringMoreClinicClinicCountBookingView = textViewMoreClinics.getResources().getQuantityString(R.plurals.more_clinic, clinicCountBookingView, java.lang.Integer.valueOf(clinicCountBookingView));
        }

        // Views are written only after all values are computed, and under the same 0x3 test, so a
        // pass with neither bit set touches none of these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupClinicDetails.setVisibility(bookingRelationVisibilityBookingView);
            this.imageIconHeader.setImageDrawable(imageIconHeaderImageViewContextGetDrawableImageIconHeaderContext);
            this.imageViewCtaBanner.setVisibility(bannerVisibilityBookingView);
            // The banner URL goes to a shared Glide image helper, while the banner's visibility is
            // set separately from bannerVisibility.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.setImageUsingGlide(this.imageViewCtaBanner, bannerUrlBookingView, null, false);
            // The outer and secondary containers share one visibility value, so the booking view's
            // visibility hides or shows both together.
            this.containerLayout.setVisibility(viewVisibilityBookingView);
            this.secondaryLayout.setVisibility(viewVisibilityBookingView);
            this.textViewAllSlots.setTextColor(textViewAllSlotsContextGetColorStateListTextViewAllSlotsContextTextSelectorPurpleTextViewAllSlotsContextTextSelectorAzure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClinicLocality, clinicLocalityDistanceBookingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClinicName, clinicNameBookingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClinicWaitTime, primeTextBookingView);
            this.textViewClinicWaitTime.setVisibility(primeVisibilityBookingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderLeft, textViewHeaderLeftResourcesGetStringTextViewHeaderLeftResourcesVideoConsultationTextViewHeaderLeftResourcesClinicAppointment);
            // headerFeesText is a SpannableString, so any spans the booking view built carry over
            // to the right header text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeaderRight, headerFeesTextBookingView);
            this.textViewHeaderRight.setVisibility(headerFeeVisibilityBookingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMoreClinics, textViewMoreClinicsResourcesGetQuantityStringMoreClinicClinicCountBookingView);
            this.textViewMoreClinics.setVisibility(moreClinicVisibilityBookingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRfaBody, textViewRfaBodyResourcesGetStringRfaSubTextClinicNameBookingView);
            this.viewHeader.setBackground(viewHeaderViewContextGetDrawableViewHeaderContext);
        }
        // Bit 0x2 is set only by invalidateAll, so the underline is applied on the first pass and
        // on later full refreshes, not when only the booking view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setUnderlinedText(this.textViewMoreClinics, java.lang.Boolean.TRUE);
        }
    }
}
