/*
 * Sends Listing Banner events for search results. buildBaseProperties collects the query and
 * location suggestion fields, plus the page UID and listing type when a tracking repository has an
 * id. Each track method starts from a new set of those properties, adds the banner details and
 * hands the event to PelManager. Both suggestions are read on every call, so neither may be null.
 */
package com.priridex.fabric.search.resulthelpers;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import org.jetbrains.annotations.Nullable;

public final class SearchBannerAnalytics {
    public final OmniSuggestionMatch querySuggestion;
    public final OmniSuggestionMatch locationSuggestion;
    /**
     * May be null, in which case the page UID and listing type are left out.
     */
    public final SearchTrackingRepository trackingRepository;

    public SearchBannerAnalytics(
            final OmniSuggestionMatch querySuggestion,
            final OmniSuggestionMatch locationSuggestion,
            final SearchTrackingRepository trackingRepository
    ) {
        this.querySuggestion = querySuggestion;
        this.locationSuggestion = locationSuggestion;
        this.trackingRepository = trackingRepository;
    }

    /**
     * Builds a new JsonBuilder each call, so properties added for one event never carry over into
     * the next.
     */
    public JsonBuilder buildBaseProperties() {
        final JsonBuilder properties = new JsonBuilder();
        properties.put("Query Value", querySuggestion.suggestion);
        properties.put("Query Type", querySuggestion.category);
        properties.put("Location Value", locationSuggestion.display_name);
        properties.put("Location Type", locationSuggestion.type);
        properties.put("City", locationSuggestion.city);
        properties.put("Country", locationSuggestion.country);

        if (trackingRepository != null) {
            // Both tracking properties depend on the same availability check, and each reads the
            // query attributes again.
            if (trackingRepository.isTrackingIdAvailable()) {
                properties.put("Page UID", trackingRepository.getQueryAttributes().getUuid());
            }

            if (trackingRepository.isTrackingIdAvailable()) {
                properties.put("Listing Type", trackingRepository.getQueryAttributes().getListingType());
            }
        }

        return properties;
    }

    /**
     * Viewed event: base properties plus speciality, page number, banner type and image URL, and
     * the listing position only when one is given.
     */
    public void trackListingBannerViewed(
            final String speciality,
            final int listingPage,
            @Nullable final Integer listingPosition,
            final SearchBanner searchBanner
    ) {
        final Event event = new Event();
        event.category = "Listing Banner";
        event.action = "Viewed";

        final JsonBuilder properties = buildBaseProperties();
        properties.put("Speciality", speciality);
        // A null position is left out rather than sent.
        if (listingPosition != null) {
            properties.put("Listing Position", listingPosition);
        }
        properties.put("Listing Page Number", listingPage);
        properties.put("Banner Type", searchBanner.getBannerName());
        properties.put("Image Url", searchBanner.getContentImageUrl());
        event.objectContext = properties;

        PelManager.instance.trackEvent(event);
    }

    /**
     * Interacted event: the same properties as the viewed event plus the banner's deeplink.
     */
    public void trackListingBannerInteracted(
            final String speciality,
            final int listingPage,
            @Nullable final Integer listingPosition,
            final SearchBanner searchBanner
    ) {
        final Event event = new Event();
        event.category = "Listing Banner";
        event.action = "Interacted";

        final JsonBuilder properties = buildBaseProperties();
        properties.put("Speciality", speciality);
        if (listingPosition != null) {
            properties.put("Listing Position", listingPosition);
        }
        properties.put("Listing Page Number", listingPage);
        properties.put("Banner Type", searchBanner.getBannerName());
        properties.put("Deeplink", searchBanner.getActionDeepLink());
        properties.put("Image Url", searchBanner.getContentImageUrl());
        event.objectContext = properties;

        PelManager.instance.trackEvent(event);
    }
}
