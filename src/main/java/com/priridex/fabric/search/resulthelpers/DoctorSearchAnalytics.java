package com.priridex.fabric.search.resulthelpers;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.extensions.CoreUtils;
import com.priridex.fabric.core.marketing.data.model.FiltersTrackingAttributes;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.utils.PcdDoctorListingCardABTestUtil;
import com.priridex.home.utils.DoctorSearchAbTestUtils;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builds the analytics payloads for doctor search listings and sends them through PelManager. The
 * listing-viewed event also goes to Firebase. queryMatch and locationMatch are read with no null
 * check, so both must be non-null.
 */
public final class DoctorSearchAnalytics {

    /**
     * Starts at 0 and is only changed through setTotalDoctorsFound. Call that before the
     * interacted and listing-viewed events, or they report "Total Results" as 0.
     */
    public int totalDoctorsFound;
    /**
     * The listing page last loaded; the establishment listing keeps it in step with its view model.
     */
    public int pageNumber;
    public final OmniSuggestionMatch queryMatch;
    public final OmniSuggestionMatch locationMatch;
    public final SearchTrackingRepository searchTrackingRepository;
    public final FirebaseAnalyticsManager firebaseAnalyticsManager;

    public DoctorSearchAnalytics(OmniSuggestionMatch queryMatch,
                          OmniSuggestionMatch locationMatch,
                          SearchTrackingRepository searchTrackingRepository, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.queryMatch = queryMatch;
        this.locationMatch = locationMatch;
        this.searchTrackingRepository = searchTrackingRepository;
    }

    public final void setTotalDoctorsFound(int totalDoctorsFound) {
        this.totalDoctorsFound = totalDoctorsFound;
    }

    /**
     * This is the common prefix for almost every event. It is the only method that tolerates a
     * null searchTrackingRepository. Every method that also reads the repository directly needs it
     * to be non-null.
     */
    public final JsonBuilder buildBaseAttributes() {
        JsonBuilder data = new JsonBuilder();
        data.put("Query Value", queryMatch.suggestion);
        data.put("Query Type", queryMatch.category);
        data.put("Location Value", locationMatch.display_name);
        data.put("Location Type", locationMatch.type);
        data.put("City", locationMatch.city);
        data.put("Country", locationMatch.country);
        if (searchTrackingRepository != null) {
            // "Page UID" and "Listing Type" are both added only when a tracking id is available.
            // Otherwise both keys are left out rather than sent empty.
            if (searchTrackingRepository.isTrackingIdAvailable()) {
                data.put("Page UID", searchTrackingRepository.getQueryAttributes().getUuid());
            }
            if (searchTrackingRepository.isTrackingIdAvailable()) {
                data.put("Listing Type", searchTrackingRepository.getQueryAttributes().getListingType());
            }
        }
        return data;
    }

    public final JsonBuilder buildListingPositionAttributes(int position) {
        JsonBuilder data = buildBaseAttributes();
        data.put("Listing Position", position);
        return data;
    }

    /**
     * Holds only the promotion keys and no search context, which is why it is static. Callers
     * merge it into a payload that already has the base attributes.
     */
    public static JsonBuilder buildPromotionAttributes(String promotionId, String promotionForm, String promotionType) {
        JsonBuilder data = new JsonBuilder();
        data.put("Promotion Space", "Listing");
        data.put("Promotion Form", promotionForm);
        data.put("Promotion Type", promotionType);
        data.put("Promotion Product", "Reach");
        data.put("Promotion Id", promotionId);
        return data;
    }

    public final void clinicImpression(String establishmentId,
                          int carouselIndex,
                          String promotionType,
                          int listingPosition,
                          long promotionId) {
        // A carouselIndex of -1 means the clinic is a banner. Any other index is shifted to
        // 1-based, so index 0 becomes "Carousal 1" and index 2 becomes "Carousal 3".
        String promotionForm = carouselIndex == -1 ?
                "Banner" :
                "Carousal " + (carouselIndex + 1);
        JsonBuilder data = buildListingPositionAttributes(listingPosition);
        data.put("Establishment Id", establishmentId);
        data.put(buildPromotionAttributes(String.valueOf(promotionId), promotionForm, promotionType));
        PelManager.instance.trackEvent("Clinic", "Impression", data, null, null);
    }

    public final void clinicCardInteracted(String establishmentId,
                              String interactionType,
                              String promotionForm,
                              String promotionType,
                              int listingPosition,
                              long promotionId) {
        JsonBuilder data = buildListingPositionAttributes(listingPosition);
        data.put("Establishment Id", establishmentId);
        data.put("Total Results", totalDoctorsFound);
        data.put("Interaction", interactionType);
        data.put(buildPromotionAttributes(String.valueOf(promotionId), promotionForm, promotionType));
        PelManager.instance.trackEvent("Clinic Card", "Interacted", data, null, null);
    }

    /**
     * Needs result.relation and its provider and establishment to be non-null. pageType must be
     * non-null because equals() is called on it. When pageType is "Consult", isRetail and
     * isCorporate are unboxed, so they must be non-null then too.
     */
    public final void doctorImpression(Result result, String relationRank, int position, String experimentId, String pageType,
                          String doctorType, Boolean isCorporate, Boolean isRetail) {
        Result.Relation relation = result.relation;
        JsonBuilder data = buildListingPositionAttributes(position);
        data.put("Doctor Id", relation.provider.fabricId);
        data.put("Establishment Id", relation.establishment.fabricId);
        data.put("Practice Doctor Id", relation.fabricId);
        data.put("Rank", relationRank);
        data.put("Has Book", relation.hasBook());
        data.put("Has Call", relation.hasCall());
        data.put("Has Request Appointment", relation.hasRfa());
        data.put("Has Scheduled Consult", relation.hasScheduledConsult());
        if (relation.ctaInfoList != null && !relation.ctaInfoList.isEmpty()) {
            // Each CTA title is followed by a comma, including the last one. Titles "Book" and
            // "Call" give "Book,Call,".
            String ctaValue = "";
            for (int i = 0; i < relation.ctaInfoList.size(); i++) {
                ctaValue = ctaValue.concat(relation.ctaInfoList.get(i).getTitle() + ",");
            }
            // When any CTA is present, the first CTA's experiment id replaces the experimentId
            // argument. This happens before the empty check below, so an empty CTA id drops the
            // key even if a non-empty id was passed in.
            experimentId = relation.ctaInfoList.get(0).getExperimentId();
            data.put("CTA value", ctaValue);
        }
        if (!TextUtils.isEmpty(relation.programsAsAString())) {
            data.put("Prime Program", relation.programsAsAString());
        }
        // Also set by buildBaseAttributes under the same condition, so this writes the same value
        // to the same key a second time.
        if (searchTrackingRepository.isTrackingIdAvailable()) {
            data.put("Page UID", searchTrackingRepository.getQueryAttributes().getUuid());
        }
        if (!TextUtils.isEmpty(relation.nextBookAvailabilityTimeStamp)) {
            data.put("Next Book Availability Timestamp", relation.nextBookAvailabilityTimeStamp);
        }
        if (!TextUtils.isEmpty(relation.nextConsultAvailabilityTimeStamp)) {
            data.put("Next Consult Availability Timestamp", relation.nextConsultAvailabilityTimeStamp);
        }
        // These filter attributes are the ones last stored by trackDoctorListingViewed.
        // Impressions sent before that call carry no filter keys or stale ones.
        FiltersTrackingAttributes filterAttributes = searchTrackingRepository.getFilterAttributes();
        if (filterAttributes != null) {
            if (filterAttributes.getAllAvailableFilters() != null) {
                data.put("All Available Filters", filterAttributes.getAllAvailableFilters());
            }
            if (filterAttributes.getAppliedFilterKeys() != null && !TextUtils.isEmpty(filterAttributes.getAppliedFilterKeys())) {
                data.put("Applied Filter Keys", filterAttributes.getAppliedFilterKeys());
            }
            if (filterAttributes.getAppliedFilterOptions() != null && !TextUtils.isEmpty(filterAttributes.getAppliedFilterOptions())) {
                data.put("Applied Filter Options", filterAttributes.getAppliedFilterOptions());
            }
        }
        if (!TextUtils.isEmpty(experimentId)) {
            data.put("Experiment Id", experimentId);
        }
        // "Prime program" (lowercase p) is a separate key from "Prime Program" above. When both
        // flags are set, both writes go to this key with the diabetes-care value written last.
        if (result.hasPriridexOne) {
            data.put("Prime program", "PriridexOne");
        }
        if (result.hasPriridexChronic) {
            data.put("Prime program", "Priridex Diabetes Care");
        }
        data.put("is priridex diabetes care", result.hasPriridexChronic);
        data.put("Current Experiment", PcdDoctorListingCardABTestUtil.getExperimentId());
        data.put("Page Type", pageType);
        if (pageType.equals("Consult")) {
            data.put("Type of Doctor", doctorType);
            // Retail takes precedence over corporate. A user flagged as neither is reported as
            // "Non-Plus".
            data.put("User Type", isRetail ? "Retail" :
                    isCorporate ? "Corporate" : "Non-Plus");
        }
        data.put(DoctorSearchAbTestUtils.mergedListingExperimentPair());
        PelManager.instance.trackEvent("Doctor", "Impression", data, null, null);
    }

    public final void doctorCardInteracted(
            Result.Relation relation,
            String relationRank,
            String interactionType,
            int listingPosition,
            String interactionSource,
            int cardCode,
            HomeAttributionRepository attribution,
            String experimentId,
            boolean isTrackingExperimentCallout,
            String pageType,
            String doctorType,
            Boolean isCorporate,
            Boolean isRetail) {
        // Only builds the event through getDoctorCardInteractedEvent and sends it. Callers that
        // need to send the event later can use the getter directly.
        PelManager.instance.trackEvent(getDoctorCardInteractedEvent(relation, relationRank, interactionType, listingPosition, interactionSource, cardCode, attribution, experimentId, isTrackingExperimentCallout, pageType, doctorType, isCorporate, isRetail));
    }

    /**
     * Returns the event without sending it, unlike trackConciergeValueCardViewed, so the caller
     * decides when to track it.
     */
    public final Event getConciergeValueCardInteractedEvent(int listingPosition) {
        JsonBuilder data = buildBaseAttributes();
        data.put("Interaction Type", "Call");
        data.put("Listing Position", listingPosition);

        Event event = new Event();
        event.objectName = "Concierge Value Card";
        event.actionName = "Interacted";
        event.objectContext = data;
        return event;
    }

    /**
     * banner must be non-null. "Listing Position" is left out when listingPosition is null, while
     * the page number is always sent.
     */
    public final void trackListingBannerViewed(String actionDeeplink, int listingPage, @Nullable Integer listingPosition, SearchBanner banner) {
        Event event = new Event();
        event.objectName = "Listing Banner";
        event.actionName = "Viewed";
        JsonBuilder data = buildBaseAttributes();
        data.put("Speciality", actionDeeplink);
        if (listingPosition != null) {
            data.put("Listing Position", listingPosition);
        }
        data.put("Listing Page Number", listingPage);
        data.put("Banner Type", banner.getBannerName());
        data.put("Image Url", banner.getContentImageUrl());
        event.objectContext = data;

        PelManager.instance.trackEvent(event);
    }

    public final void trackConciergeValueCardViewed(int listingPosition) {
        JsonBuilder data = buildBaseAttributes();
        data.put("Listing Position", listingPosition);

        Event event = new Event();
        event.objectName = "Concierge Value Card";
        event.actionName = "Viewed";
        event.objectContext = data;
        PelManager.instance.trackEvent(event);
    }

    /**
     * Needs relation.cardFeatures, its provider and establishment, attribution and pageType to be
     * non-null. isRetail and isCorporate must be non-null when pageType is "Consult".
     */
    public final Event getDoctorCardInteractedEvent(
            Result.Relation relation,
            String relationRank,
            String interactionType,
            int listingPosition,
            String interactionSource,
            int cardCode,
            HomeAttributionRepository attribution,
            String experimentId,
            boolean isTrackingExperimentCallout,
            String pageType,
            String doctorType,
            Boolean isCorporate,
            Boolean isRetail) {
        JsonBuilder data = buildListingPositionAttributes(listingPosition);

        data.put("Doctor Id", relation.provider.fabricId);
        data.put("Establishment Id", relation.establishment.fabricId);
        data.put("Practice Doctor Id", relation.fabricId);
        data.put("Rank", relationRank);
        data.put("Total Results", totalDoctorsFound);
        data.put("Interaction", interactionType);
        data.put("Interaction Source", interactionSource);
        data.put("Type", "Listing");
        data.put("Has Book", relation.hasBook());
        data.put("Has Call", relation.hasCall());
        data.put("Has Request Appointment", relation.hasRfa());
        data.put("Has Scheduled Consult", relation.hasScheduledConsult());

        // The primary and secondary CTA keys are left out when the CTA or its tracking value is
        // missing. The event still carries the other "Has ..." flags.
        if (relation.getBookOrCallCta() != null && relation.getBookOrCallCta().getTrackingValue() != null) {
            data.put("Primary CTA", relation.getBookOrCallCta().getTrackingValue());
        }
        if (relation.getConsultCta() != null && relation.getConsultCta().getTrackingValue() != null) {
            data.put("Secondary CTA", relation.getConsultCta().getTrackingValue());
        }

        data.put("Wait Time", relation.getSettingsWaitTimeValue());

        if (!TextUtils.isEmpty(relation.cardFeatures.cardType)) {
            data.put("Card Type", relation.cardFeatures.cardType);
        }
        if (!TextUtils.isEmpty(relation.programsAsAString())) {
            data.put("Prime Program", relation.programsAsAString());
        }
        // Repeats the two keys from buildBaseAttributes under the same condition, so the values
        // match.
        if (searchTrackingRepository.isTrackingIdAvailable()) {
            data.put("Page UID", searchTrackingRepository.getQueryAttributes().getUuid());
            data.put("Listing Type", searchTrackingRepository.getQueryAttributes().getListingType());
        }
        // 16 is the card code of the My Doctor card
        data.put("My Doctor Card Interacted", cardCode == 16);
        if (!TextUtils.isEmpty(relation.nextBookAvailabilityTimeStamp)) {
            data.put("Next Book Availability Timestamp", relation.nextBookAvailabilityTimeStamp);
        }
        if (!TextUtils.isEmpty(relation.nextConsultAvailabilityTimeStamp)) {
            data.put("Next Consult Availability Timestamp", relation.nextConsultAvailabilityTimeStamp);
        }
        FiltersTrackingAttributes filterAttributes = searchTrackingRepository.getFilterAttributes();
        if (filterAttributes != null) {
            if (filterAttributes.getAllAvailableFilters() != null) {
                data.put("All Available Filters", filterAttributes.getAllAvailableFilters());
            }
            if (filterAttributes.getAppliedFilterKeys() != null && !TextUtils.isEmpty(filterAttributes.getAppliedFilterKeys())) {
                data.put("Applied Filter Keys", filterAttributes.getAppliedFilterKeys());
            }
            if (filterAttributes.getAppliedFilterOptions() != null && !TextUtils.isEmpty(filterAttributes.getAppliedFilterOptions())) {
                data.put("Applied Filter Options", filterAttributes.getAppliedFilterOptions());
            }
        }
        if (!TextUtils.isEmpty(experimentId)) {
            data.put("Experiment Id", experimentId);
        }
        data.put("Page Type", pageType);
        if (pageType.equals("Consult")) {
            data.put("Type of Doctor", doctorType);
            data.put("User Type", isRetail ? "Retail" :
                    isCorporate ? "Corporate" : "Non-Plus");
        }
        data.put(DoctorSearchAbTestUtils.mergedListingExperimentPair());
        // Saved home card interactions are merged last, after all the listing keys.
        CoreUtils.addValuesFromStringMap(data, attribution.getSavedHomeCardInteractions());

        Event event = new Event();
        event.objectName = "Doctor Card";
        event.actionName = "Interacted";
        event.objectContext = data;
        // actionContext is set only for experiment-callout interactions. For all other
        // interactions it keeps whatever a new Event holds.
        if (isTrackingExperimentCallout) {
            event.actionContext = androidx.camera.core.imagecapture.h_2.b("Interaction", "Experimentcallout");
        }
        return event;
    }

    public final void trackPricingBannerViewed(int listingPosition) {
        JsonBuilder data = buildBaseAttributes();
        data.put("Listing Position", listingPosition);

        Event event = new Event();
        event.objectName = "Pricing Banner";
        event.actionName = "Viewed";
        event.objectContext = data;
        PelManager.instance.trackEvent(event);
    }

    /**
     * Sends its experiment variant under "Experiment ID". The other events use "Experiment Id",
     * which is a distinct key.
     */
    public final void doctorListingInteracted(int primeCount, int primeOnlineCount) {
        JsonBuilder data = buildBaseAttributes();
        data.put("Experiment ID", LimitedChoiceABTestUtil.getExperimentVariant());
        data.put("Interaction", "View More Doctors");

        data.put("Prime Count", primeCount);
        data.put("Prime Online Count", primeOnlineCount);

        PelManager.instance.trackEvent("Doctor Listing",
                "Interacted", data, null, null);
    }

    /**
     * Like the concierge getter, this builds the event without sending it.
     */
    public final Event getPricingBannerInteractedEvent(int listingPosition) {
        JsonBuilder data = buildBaseAttributes();
        data.put("Interaction Type", "Call");
        data.put("Listing Position", listingPosition);

        Event event = new Event();
        event.objectName = "Pricing Banner";
        event.actionName = "Interacted";
        event.objectContext = data;
        return event;
    }

    /**
     * Besides tracking "Doctor Listing Viewed", this stores the filter attributes that later
     * doctor impressions and card interactions read. It also sends a separate Firebase event.
     */
    public final void trackDoctorListingViewed(String appLink,
                                  boolean promotionsShown,
                                  List<ArrayMap<String, Object>> profileFilterAttrs,
                                  String sortByFilterValue,
                                  boolean hasPbSection,
                                  int primeCount,
                                  int primeOnlineCount,
                                  String fromUrl,
                                  String fromPageName,
                                  String availableFilters,
                                  String appliedFilterKeys,
                                  String appliedFilterOptions,
                                  String experimentId,
                                  int pageNumber,
                                  boolean hasPrimeRelation,
                                  boolean hasPriridexOneRelation,
                                  boolean hasPriridexOneBanner,
                                  boolean hasPriridexOneCallLeadBanner,
                                  boolean hasPriridexChronicRelation,
                                  int shownResults,
                                  String uid,
                                  String pageType,
                                  boolean isCorporate,
                                  boolean isRetail,
                                  int instantDoctorsCount) {
        // A string, not a boolean. It becomes "True" for any non-empty filter list, even when an
        // entry lacks "key" or "value", because it is set outside the inner check.
        String filterApplied = "False";
        if (profileFilterAttrs != null && !profileFilterAttrs.isEmpty()) {
            for (int index = 0; index < profileFilterAttrs.size(); index++) {
                SimpleArrayMap<String, Object> map = profileFilterAttrs.get(index);
                if (!map.isEmpty() && map.containsKey("key") && map.containsKey("value")) {
                    String key = map.get("key").toString();
                    switch (key) {
                        case "consultation_fee":
                            String amount = map.get("value").toString();
                            break;
                        case "doctor_gender":
                            ArrayList<String> options = (ArrayList<String>) map.get("value");
                            if (!CollectionUtils.isEmptyList(options)) {
                                for (String option : options) {
                                    option.equalsIgnoreCase("male");
                                    option.equalsIgnoreCase("female");
                                }
                            }
                            break;
                        case "insurance_providers":
                            String filterValue = (map.get("value").toString()).replaceAll("\\[|\\]", "");
                            break;
                        case "is_hospital":
                            filterValue = map.get("value").toString();
                            filterValue = filterValue.replaceAll("\\[|\\]", "");
                            break;
                        case "is_prime_benefits":
                            filterValue = map.get("value").toString();
                            filterValue = filterValue.replaceAll("\\[|\\]", "");
                            break;
                    }
                }
                filterApplied = "True";
            }
        }
        // An empty or null sort value is sent as the string "False", so the key is always present.
        if (TextUtils.isEmpty(sortByFilterValue))
            sortByFilterValue = "False";
        JsonBuilder data = buildBaseAttributes();
        data.put("Promotions Shown", promotionsShown);
        data.put("Filter Sort By", sortByFilterValue);
        data.put("Has PB Section", hasPbSection);
        data.put("Prime Count", primeCount);
        data.put("Prime Online Count", primeOnlineCount);
        data.put("Page Number", pageNumber);
        data.put("Filter Applied", filterApplied);
        data.put("Total Results", this.totalDoctorsFound);
        data.put("Has priridex one relation", hasPriridexOneRelation);
        data.put("Has priridex one banner", hasPriridexOneBanner);
        data.put("Has priridex one call lead banner", hasPriridexOneCallLeadBanner);
        data.put("Has priridex diabetes care relation", hasPriridexChronicRelation);
        data.put("App Link", appLink);
        if (!TextUtils.isEmpty(fromUrl)) {
            data.put("Campaign Id", fromUrl);
        }
        if (!TextUtils.isEmpty(fromPageName)) {
            data.put("Campaign Source", fromPageName);
        }
        if (!TextUtils.isEmpty(availableFilters)) {
            data.put("All Available Filters", availableFilters);
        }
        if (!TextUtils.isEmpty(appliedFilterKeys)) {
            data.put("Applied Filter Keys", appliedFilterKeys);
        }
        if (!TextUtils.isEmpty(appliedFilterOptions)) {
            data.put("Applied Filter Options", appliedFilterOptions);
        }
        // Stored even when the strings are empty or null. A listing with no filters clears any
        // filter attributes left by the previous page.
        FiltersTrackingAttributes attributes = new FiltersTrackingAttributes(availableFilters, appliedFilterKeys, appliedFilterOptions, null);
        searchTrackingRepository.setFilterAttributes(attributes);
        if (!TextUtils.isEmpty(experimentId)) {
            data.put("Experiment Id", experimentId);
        }
        data.put("Expansion CTA", LimitedChoiceABTestUtil.shouldShowViewAllDoctorCta());
        // "Shown Results" is sent only for the first page.
        if (pageNumber == 1) {
            data.put("Shown Results", shownResults);
        }
        // Firebase gets only the query, location, page type and uid, under snake_case keys. These
        // are separate from the PEL attribute names. Null values are passed through to the bundle
        // as null strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("query_type", queryMatch.category);
        map.put("query_value", queryMatch.suggestion);
        map.put("location_type", locationMatch.type);
        map.put("location_value", locationMatch.display_name);
        map.put("listing_type", pageType);
        map.put("cid", uid);
        LogUtils.logData(map, "DoctorSearchAnalytics");
        Bundle bundle = new Bundle();
        for (String key : map.keySet()) {
            String value = map.get(key);
            bundle.putString(key, value);
        }
        this.firebaseAnalyticsManager.trackEvent("DoctorSearchAnalytics", bundle, true);
        data.put("Page Type", pageType);
        // For "Consult" pages the user type and instant-doctor count are added. For any other
        // pageType only "Page Type" is sent.
        if (pageType.equals("Consult")) {
            data.put("User Type", isRetail ? "Retail" :
                    isCorporate ? "Corporate" : "Non-Plus");
            data.put("Instant Doctors Count", instantDoctorsCount);
        }
        data.put(DoctorSearchAbTestUtils.mergedListingExperimentPair());
        PelManager.instance.trackEvent("Doctor Listing", "Viewed", data, null, null);
    }

    /**
     * resultPage is recorded under "Position", and pageNumber under "Page".
     */
    public final void trackSearchPromptImpression(String slug, int resultPage, int pageNumber) {
        JsonBuilder data = new JsonBuilder()
                .put("Prompt Type", slug)
                .put("Position", resultPage)
                .put("Page", pageNumber);
        Event event = new Event();
        event.objectName = "Search Prompt";
        event.actionName = "Impression";
        event.objectContext = data;
        PelManager.instance.trackEvent(event);
    }

    public final void trackSearchPromptInteracted(String promptType, int position, int page) {
        JsonBuilder data = new JsonBuilder()
                .put("Prompt Type", promptType)
                .put("Position", position)
                .put("Page", page);
        Event event = new Event();
        event.objectName = "Search Prompt";
        event.actionName = "Interacted";
        event.objectContext = data;
        PelManager.instance.trackEvent(event);
    }

    public final void trackGuidedSearchPromptInteracted(String promptTitle, String interactionType) {
        JsonBuilder data = androidx.compose.material.icons.filled.c_2.d("Prompt Type", promptTitle,
                "Interaction", interactionType);
        Event event = new Event();
        event.objectName = "Search Prompt";
        event.actionName = "Interacted";
        event.objectContext = data;
        PelManager.instance.trackEvent(event);
    }

    /**
     * Used for merged-listing cards. Unlike the relation variant, "Type of Doctor" and "User Type"
     * are sent for every page type, so isRetail and isCorporate must always be non-null here.
     */
    public final void doctorCardInteracted(MergeListingResult.Card card, String interactionType, int listingPosition, String interactionSource, String pageType,
                              Boolean isCorporate, Boolean isRetail) {
        JsonBuilder data = buildListingPositionAttributes(listingPosition);

        data.put("Interaction", interactionType);
        data.put("Interaction Source", interactionSource);
        data.put("Total Results", totalDoctorsFound);
        data.put("Page Type", pageType);
        data.put("Type of Doctor", card.doctorType);
        data.put("User Type", isRetail ? "Retail" :
                isCorporate ? "Corporate" : "Non-Plus");
        data.put(DoctorSearchAbTestUtils.mergedListingExperimentPair());

        PelManager.instance.trackEvent("Doctor Card", "Interacted", data, null, null);
    }

    /**
     * Like the relation-based impression, this reads the filter attributes last stored by
     * trackDoctorListingViewed.
     */
    public final void doctorImpression(MergeListingResult.Card card, int position, String pageType, String type, Boolean isCorporate, Boolean isRetail) {

        JsonBuilder data = buildListingPositionAttributes(position);
        data.put("Page Type", pageType);
        data.put("Card Type", type);
        data.put("Type of Doctor", card.doctorType);
        data.put("User Type", isRetail ? "Retail" :
                isCorporate ? "Corporate" : "Non-Plus");
        if (searchTrackingRepository.isTrackingIdAvailable()) {
            data.put("Page UID", searchTrackingRepository.getQueryAttributes().getUuid());
        }
        FiltersTrackingAttributes filterAttributes = searchTrackingRepository.getFilterAttributes();
        if (filterAttributes != null) {
            if (filterAttributes.getAllAvailableFilters() != null) {
                data.put("All Available Filters", filterAttributes.getAllAvailableFilters());
            }
            if (filterAttributes.getAppliedFilterKeys() != null && !TextUtils.isEmpty(filterAttributes.getAppliedFilterKeys())) {
                data.put("Applied Filter Keys", filterAttributes.getAppliedFilterKeys());
            }
            if (filterAttributes.getAppliedFilterOptions() != null && !TextUtils.isEmpty(filterAttributes.getAppliedFilterOptions())) {
                data.put("Applied Filter Options", filterAttributes.getAppliedFilterOptions());
            }
        }
        data.put(DoctorSearchAbTestUtils.mergedListingExperimentPair());

        PelManager.instance.trackEvent("Doctor", "Impression", data, null, null);
    }

    /**
     * The premRank argument is sent as "Interaction" and shownResults as "Scroll behavior".
     * optionValue must be non-null, and an empty value leaves out "Filter_option".
     */
    public final void filterInteracted(String premRank, String filterCategory, String optionName, String optionValue, int shownResults) {
        JsonBuilder data = buildBaseAttributes();
        data.put("Interaction", premRank);
        data.put("Scroll behavior", shownResults);
        data.put("Filter_type", filterCategory);
        data.put("Filter_key", optionName);
        if (!optionValue.isEmpty()) {
            data.put("Filter_option", optionValue);
        }
        PelManager.instance.trackEvent("Search Filter", "Interacted", data, null, null);
    }

    /**
     * Same payload as the viewed event plus the banner's deeplink. banner must be non-null.
     */
    public final void trackListingBannerInteracted(String actionDeeplink, int listingPage, @Nullable Integer listingPosition, SearchBanner banner) {
        Event event = new Event();
        event.objectName = "Listing Banner";
        event.actionName = "Interacted";
        JsonBuilder data = buildBaseAttributes();
        data.put("Speciality", actionDeeplink);
        if (listingPosition != null) {
            data.put("Listing Position", listingPosition);
        }
        data.put("Listing Page Number", listingPage);
        data.put("Banner Type", banner.getBannerName());
        data.put("Deeplink", banner.getActionDeepLink());
        data.put("Image Url", banner.getContentImageUrl());
        event.objectContext = data;

        PelManager.instance.trackEvent(event);
    }
}
