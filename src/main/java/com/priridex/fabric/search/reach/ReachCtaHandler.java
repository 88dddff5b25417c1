/*
 * Turns taps on reach ad cards into navigation, calls and analytics for the doctor search listing.
 * Click listeners call handleReachBookClick or handleReachCallClick, and both first log the card
 * interaction with its carousel slot. Each tap then opens the clinic profile, the
 * all-practice-locations screen or the appointment booking screen, or starts a virtual-number
 * call. The activity, VN call helper and search state come from the DoctorSearch given to the
 * constructor, and the plan given there goes on each section-viewed event and each locations
 * screen launch.
 */
package com.priridex.fabric.search.reach;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;

import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.establishment.EstablishmentActivity;
import com.priridex.fabric.establishment.EstablishmentUtils;
import com.priridex.fabric.misc.ECommerceTracker;
import com.priridex.fabric.misc.ECommerceTrackingHelper;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity;
import com.priridex.fabric.search.resulthelpers.DoctorSearch;
import com.priridex.fabric.search.resulthelpers.DoctorSearchAnalytics;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.fabric.search.vncall.VnNumber;
import com.priridex.pel.android.Event;

import java.util.Objects;

public final class ReachCtaHandler {
    /**
     * Position value meaning the ad is shown as a banner rather than in the carousel, reported as
     * "Banner".
     */
    public static final int DEFAULT_CAROUSEL_POSITION = -1;

    public static final String STATUS_book = "book";
    public static final String STATUS_call = "call";

    public static final String STATUS_BOOK = "BOOK";
    /**
     * Compared case-insensitively with the right button's context to label an interaction as a
     * call.
     */
    public static final String STATUS_VN = "VN";
    public static final String STATUS_SINGLE_BOOK = "SINGLEBOOK";
    public static final String STATUS_MULTI_BOOK = "MULTIBOOK";

    public final VnCallHelper vnCallHelper;
    public final FragmentActivity activity;

    public final DoctorSearch search;
    public final DoctorSearchAnalytics analytics;

    public final ReachTracker.ReachPlan plan;

    public ReachCtaHandler(DoctorSearch doctorSearch, DoctorSearchAnalytics analytics, ReachTracker.ReachPlan plan) {
        this.search = doctorSearch;
        this.analytics = analytics;
        // The activity and VN helper are read once here and reused for every click this handler
        // serves.
        this.activity = doctorSearch.mFragment.getActivity();
        this.vnCallHelper = doctorSearch.mFragment.vnCallHelper;

        this.plan = plan;
    }

    /**
     * Builds a doctor for booking from the right button's link metadata. If footer, button, link
     * or metadata is null, only location_type is set. Each field is copied only when non-null, so
     * absent ones keep the doctor's defaults.
     */
    public static Search.Doctor toDoctor(ReachAd ad) {
        Search.Doctor doctor = new Search.Doctor();
        doctor.ad.location_type = "Doctor_Profile-";
        if (ad.getFooter() == null || ad.getFooter().getRightButton() == null ||
                ad.getFooter().getRightButton().getLink() == null || ad.getFooter().getRightButton().getLink().getMetaData() == null) {
            return doctor;
        }
        ReachAd.Footer.RightButton.Link.MetaData metaData = ad.getFooter().getRightButton().getLink().getMetaData();

        if (metaData.getRelationId() != null) {
            doctor.id = metaData.getRelationId();
        }

        if (metaData.getProviderName() != null) {
            doctor.doctor_name = metaData.getProviderName();
        }

        if (metaData.getPracticeName() != null) {
            doctor.clinic_name = metaData.getPracticeName();
        }

        if (metaData.getPracticeLocality() != null) {
            doctor.locality = metaData.getPracticeLocality();
        }

        if (metaData.getPracticeId() != null) {
            doctor.practice_id = metaData.getPracticeId();
        }

        if (metaData.getProviderFabricId() != null) {
            doctor.doctor_id = metaData.getProviderFabricId();
        }
        return doctor;
    }

    /**
     * Opens the practice profile and clears the activities above it. It expects the footer, right
     * button, link and metadata to be non-null.
     */
    public void handleViewClinicProfile(ReachAd ad) {
        Search.Doctor doctor = new Search.Doctor();
        doctor.clinic_name = ad.getPracticeName();
        doctor.locality = ad.getFooter().getRightButton().getLink().getMetaData().getPracticeLocality();
        doctor.practice_id = ad.getFooter().getRightButton().getLink().getMetaData().getPracticeId();
        EstablishmentActivity.start(activity,
                doctor,
                EstablishmentUtils.EstablishmentType.PRACTICE,
                "",
                "",
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                false,
                Boolean.FALSE,
                true);
    }

    /**
     * Reports the first practice location's id, so the ad needs at least one location. Example:
     * position 2 gives "Carousal 3", and position -1 gives "Banner". The interaction is "Call"
     * only when the right button context equals VN in any case; otherwise it is "Book".
     */
    public void trackClinicCardInteracted(int position, ReachAd ad) {
        String carouselPosition = position == DEFAULT_CAROUSEL_POSITION ? "Banner" :
                "Carousal " + (position + 1);

        String interaction = "Book";
        if (STATUS_VN.equalsIgnoreCase(ad.getFooter().getRightButton().getContext())) {
            interaction = "Call";
        }

        analytics.clinicCardInteracted(ad.getPracticeLocations().get(0).getPracticeId().toString(),
                interaction,
                carouselPosition,
                ad.getTemplate(),
                ad.getPositionId(),
                ad.getPelData().getTrackingId()
        );
    }

    /**
     * Sends a section-viewed event carrying the entry point and this handler's plan.
     */
    public void trackSectionViewed(String entryPoint) {
        ArrayMap<String, String> eventData = new ArrayMap<>();
        eventData.put("Entrypoint", entryPoint);
        ReachTracker.INSTANCE.trackReachSectionViewed(eventData, plan);
    }

    /**
     * Handles a tap on the card body by logging a "View" interaction. It opens the clinic profile
     * when the ad lists fewer than two practice ids, zero included, and the locations screen
     * otherwise.
     */
    public void handleReachCardClick(ReachAd ad, Bundle arguments, int position) {
        String carouselPosition = position == DEFAULT_CAROUSEL_POSITION ? "Banner" :
                "Carousal " + (position + 1);
        analytics.clinicCardInteracted(ad.getPracticeLocations().get(0).getPracticeId().toString(),
                "View",
                carouselPosition,
                ad.getTemplate(),
                ad.getPositionId(),
                ad.getPelData().getTrackingId()
        );
        if (ad.getPracticeIds().size() < 2) {
            handleViewClinicProfile(ad);
        } else {
            // An empty event map is sent here, so this route records no entry point.
            ReachTracker.INSTANCE.trackReachSectionViewed(new ArrayMap<>(), plan);
            // The flag and plan are written into the caller's own bundle, which then goes to the
            // locations screen.
            arguments.putBoolean("isListingRoutedProfile", true);
            arguments.putParcelable("Plan", plan);
            ReachAllPracticeLocationActivity.start(activity, arguments);
        }
    }

    /**
     * Assembles booking-screen extras from the ad and the current search. The speciality and
     * tracker source keys are added only when non-empty; every other key is always written,
     * several as fixed false, empty or null values.
     */
    public Bundle getBookAppointmentActivityBundle(ReachAd ad) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_doctor", toDoctor(ad));
        if (!TextUtils.isEmpty(search.mMappedSpeciality)) {
            bundle.putString("search_mapped_speciality", search.mMappedSpeciality);
        }

        OmniSuggestionMatch suggestion = search.mSearchSpeciality;
        if (suggestion != null && !TextUtils.isEmpty(suggestion.suggestion)) {
            bundle.putString("extra_speciality", suggestion.suggestion);
        }
        // Pel action medium read from the fragment's arguments, with "Doctor Listing" as the
        // second argument.
        String bundle_tracker_source_val = FindAndBookPelAnalytics
                .getPelActionMedium(search.mFragment.getArguments(), "Doctor Listing");
        if (!TextUtils.isEmpty(bundle_tracker_source_val)) {
            bundle.putString("bundle_tracker_source", bundle_tracker_source_val);
        }
        bundle.putString("bundle_pel_book_action_medium", "");

        bundle.putBoolean("extra_has_prime_doctor", false);
        bundle.putString("extra_prime_wait_time", "");
        bundle.putString("extra_prime_programs", "");
        bundle.putString("Query Value", search.getQueryValue());
        bundle.putString("Query Type", search.getQueryType());
        bundle.putParcelable("bundle_plus_data", null);

        bundle.putString("extra_selected_time_slot_date", null);
        bundle.putString("extra_page_source", null);
        bundle.putBoolean("online_consult", false);
        bundle.putBoolean("is_from_listing", true);
        bundle.putString("subscription_id", search.subscriptionId);
        bundle.putString("subscription_uhid", search.subscriptionUhid);
        bundle.putString("service_category_mapping_name", search.serviceCategoryMappingName);
        return bundle;
    }

    /**
     * Books directly only when the metadata's hasSingleDoctor is exactly TRUE and it lists fewer
     * than two practice ids. A null or false flag, or two or more ids, opens the locations screen
     * instead. Example: TRUE with ids [7] books, while TRUE with [7, 9] lists.
     */
    public void handlePrimaryCTA(ReachAd ad, Bundle arguments) {
        if (!Objects.equals(ad.getFooter().getRightButton().getLink().getMetaData().getHasSingleDoctor(), Boolean.TRUE) ||
                ad.getFooter().getRightButton().getLink().getMetaData().getPracticeIds().size() >= 2) {
            trackSectionViewed("Primary CTA");
            arguments.putParcelable("Plan", plan);
            ReachAllPracticeLocationActivity.start(activity, arguments);
            return;
        }

        String bundle_tracker_source_val = FindAndBookPelAnalytics.getPelActionMedium(search.mFragment.getArguments(), "Doctor Listing");
        // Holds the searched speciality's suggestion text, or stays null when there is no
        // suggestion.
        String mappedSpeciality = null;
        OmniSuggestionMatch suggestion = search.mSearchSpeciality;
        if (suggestion != null) {
            mappedSpeciality = suggestion.suggestion;
        }

        BookAppointmentActivity.start(
                activity,
                toDoctor(ad),
                search.mMappedSpeciality,
                mappedSpeciality,
                bundle_tracker_source_val,
                "",
                false,
                "",
                "",
                null,
                search.getQueryValue(),
                search.getQueryType(),
                null,
                false,
                true,
                search.subscriptionId,
                search.subscriptionUhid,
                search.serviceCategoryMappingName);
    }
    /**
     * Entry point for book-style taps. It logs the interaction and marks the arguments as a
     * listing-routed profile before dispatching on clickSource. "primary_cta" goes to
     * handlePrimaryCTA. Any other source opens the clinic profile for fewer than two practice ids,
     * or the locations screen otherwise.
     */
    public void handleReachBookClick(ReachAd ad , Bundle arguments, int position, String clickSource ) {
        trackClinicCardInteracted(position, ad);
        arguments.putBoolean("isListingRoutedProfile", true);
        if(Objects.equals(clickSource,"primary_cta")){
            handlePrimaryCTA(ad, arguments);
        }
        else {
            if (ad.getPracticeIds().size() < 2) {
                this.handleViewClinicProfile(ad);
            }
            else {
                // Maps the source to an analytics entry point, and an unrecognised source yields
                // an empty string.
                String entryPoint = Objects.equals(clickSource,"clinic_icon") ? "Core Reach Card" :
                        Objects.equals(clickSource,"doctor_count") ? "Doctor Count Details" :
                                Objects.equals(clickSource, "other_center") ? "Location Details" : "";
                trackSectionViewed(entryPoint);
                arguments.putParcelable("Plan", plan);
                ReachAllPracticeLocationActivity.start(activity, arguments);
            }
        }
    }

    /**
     * Places a call for the ad. It logs the interaction, builds a number-called event for the
     * first practice location, and pairs it with the metadata's virtual number and extension. The
     * call starts, and an e-commerce call event is recorded, only when isVnCallDone returns false.
     */
    public void handleReachCallClick(ReachAd ad, int position, HomeAttributionRepository homeAttributionRepository, BookTrackerRepository bookTrackerRepository) {
        trackClinicCardInteracted(position, ad);
        Event pelEventObjectForNumberCalled= SearchResultUtils.getPelEventObjectForNumberCalled(
                2,
                ad.getPracticeLocations().get(0).getPracticeId().toString(),
                ad.getPelData().getTrackingId(),
                false,
                0,
                false,
                null,
                "",
                homeAttributionRepository,
                bookTrackerRepository,
                "Listing"
        );

        VnNumber vnNumber = new VnNumber(ad.getFooter().getRightButton().getLink().getMetaData().getVnNumber(),
                ad.getFooter().getRightButton().getLink().getMetaData().getVnExtension());
        if (!vnCallHelper.isVnCallDone(activity, vnNumber, pelEventObjectForNumberCalled)) {
            vnCallHelper.handleClinicVnCall(activity, ad.getPracticeLocations().get(0).getPracticeId().toString(), pelEventObjectForNumberCalled,search.mMappedSpeciality);
            ECommerceTracker.trackECommerceEvent(ECommerceTrackingHelper.callProductForReachAd(ad, search.mMappedSpeciality), ECommerceTrackingHelper.callActionForEstablishment(), true);
        }
    }


}
