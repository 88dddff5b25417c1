/*
 * Static helpers for search results: enriching and building analytics events, mapping an omni
 * suggestion to a specialty, loading practice images and counting bookable centers.
 * addSearchDataToPelEvent copies saved location and query preferences into an existing event's
 * context. getPelEventObjectForNumberCalled builds a fresh Number Called event and leaves out
 * optional ids whose string form equals DEFAULT_ID_IF_NOT_AVAILABLE. The methods keep no state
 * between calls; only public constants live at class level.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.extensions.CoreUtils;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;

public final class SearchResultUtils {

    /**
     * Ad type codes for reach and reach-plus cards.
     */
    public static final int AD_TYPE_REACH = 2;
    public static final int AD_TYPE_REACH_PLUS = 3;
    /**
     * Id value treated as missing: number-called events drop a promotion or establishment id whose
     * string form is "0".
     */
    public static final int DEFAULT_ID_IF_NOT_AVAILABLE = 0;
    public static final String REACH_VERSION_V2 = "v2";

    public static final String SEARCH_HOME_TOP_SEARCH_JSON = "search_home_top_search_json";


    /**
     * Add location, speciality and search data to the pel event.
     *
     * @param context Context
     * @param event Pel event
     * @param isEliteUser If user is elite user or not
     * modifies the event by adding data
     */
    public static void addSearchDataToPelEvent(Context context, Event event, boolean isEliteUser) {
        // A null event returns at once with nothing changed.
        if (event == null) {
            return;
        }

        // Writes go into the event's existing context builder instead of a new one.
        JsonBuilder objectContextJson = event.objectContext;
        // Each preference read below is added only when TextUtils.isEmpty is false, so a null or
        // empty value leaves that field out of the event.
        PreferenceUtils preferenceUtils = new PreferenceUtils(context);

        // Location
        String cityName = preferenceUtils.getStringPreference("selected_city_name");

        if (!TextUtils.isEmpty(cityName)) {
            objectContextJson.put("City", cityName);
        }

        String countryName = preferenceUtils.getStringPreference("selected_country_name");

        if (!TextUtils.isEmpty(countryName)) {
            objectContextJson.put("Country", countryName);
        }

        String locationType = preferenceUtils
                .getStringPreference("selected_location_type");

        if (!TextUtils.isEmpty(locationType)) {
            objectContextJson.put("Location Type", locationType);
        }

        String locationValue = preferenceUtils.getStringPreference(
                "selected_locality_name");

        if (!TextUtils.isEmpty(locationValue)) {
            objectContextJson.put("Location Value", locationValue);
        }

        // Speciality / Disease / Entity
        String speciality = preferenceUtils.getStringPreference("speciality_selected");

        if (!TextUtils.isEmpty(speciality)) {
            objectContextJson.put("Query Value", speciality);
        }

        String queryType = preferenceUtils.getStringPreference(
                "speciality_category_selected");

        if (!TextUtils.isEmpty(queryType)) {
            objectContextJson.put("Query Type", queryType);
        }

        // Reassigns the same builder reference; the puts above have already changed it.
        event.objectContext = objectContextJson;
    }

    /**
     * Copies the suggestion text into name and the display name into type; no other field of the
     * new specialty is set.
     */
    public static Specialties.Specialty convertToOldSpeciality(OmniSuggestionMatch suggestionMatch) {
        Specialties.Specialty speciality = new Specialties.Specialty();

        speciality.name = suggestionMatch.suggestion;
        speciality.type = suggestionMatch.display_name;

        return speciality;
    }

    public static void loadPracticeImage(Context context, ImageView practiceImage, String url) {
        // Makes the view visible before loading, whatever its previous visibility.
        practiceImage.setVisibility(View.VISIBLE);

        // Glide shows the practice_image drawable while loading and also uses it when the url is
        // null.
        GlideApp.with(context).load(url)
                .placeholder(R.drawable.practice_image)
                .fallback(R.drawable.practice_image)
                .into(practiceImage);
    }

    public static String getReachContentDescription() {
        return "reach card";
    }

    /**
     * Returns 0 for a null or empty list. Otherwise it counts the centers with book_enabled set;
     * for example, three centers with two enabled give 2.
     */
    public static int getCenterCountWithBook(ArrayList<Search.Centers> centers) {
        int count = 0;
        if (null != centers && !centers.isEmpty()) {
            for (Search.Centers center : centers) {
                if (center.book_enabled) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * entityType 1 marks a doctor number and any other value an establishment number, and entityId
     * is written under the matching key. For establishments, both facilityId and entityId target
     * the Establishment Id key, and entityId is put last.
     */
    public static Event getPelEventObjectForNumberCalled(int entityType, Object entityId, Object promotionId,
                                                         boolean isOpen, Object facilityId, boolean isPlusUser,
                                                         String waitTime, String program, HomeAttributionRepository homeAttributionRepository,
                                                         BookTrackerRepository bookTrackerRepository, String pageSource) {
        JsonBuilder objectContext = new JsonBuilder();
        // Ids are compared as strings, so an Integer 0 and a String "0" are both treated as
        // missing. For example, promotionId 0 from the VN call listener is left out.
        String promotionIdString = String.valueOf(promotionId);
        if (!TextUtils.isEmpty(promotionIdString) && !String.valueOf(DEFAULT_ID_IF_NOT_AVAILABLE).equalsIgnoreCase(promotionIdString)) {
            objectContext.put("Promotion Id", promotionIdString);
        }
        String facilityIdString = String.valueOf(facilityId);
        if (!TextUtils.isEmpty(facilityIdString) && !String.valueOf(DEFAULT_ID_IF_NOT_AVAILABLE).equalsIgnoreCase(facilityIdString)) {
            objectContext.put("Establishment Id", facilityIdString);
        }
        // Page source, booking tracker and the open flag are always added, unlike the optional
        // ids.
        objectContext.put("Page Source", pageSource);

        // add booking tracker
        objectContext.put("tracker_v2", bookTrackerRepository.getTracker());

        objectContext.put("Establishment Open", isOpen);

        // For example, the VN call listener passes 1 with the provider's id, which gives a Doctor
        // Id and the Number Type "Relation Number".
        if (entityType == 1) {
            objectContext.put("Doctor Id", String.valueOf(entityId));
            objectContext.put("Number Type", "Relation Number");
        } else {
            objectContext.put("Establishment Id", String.valueOf(entityId));
            objectContext.put("Number Type", "Establishment Number");
        }

        // Wait time and program are added only when non-null and non-empty.
        if (!TextUtils.isEmpty(waitTime)) {
            objectContext.put("Wait Time", waitTime);
        }

        if (!TextUtils.isEmpty(program)) {
            objectContext.put("Prime Program", program);
        }

        // Saved home card interactions from the attribution repository are added to the context
        // last.
        CoreUtils.addValuesFromStringMap(objectContext, homeAttributionRepository.getSavedHomeCardInteractions());

        // The event gets the object Number and the action Called; this method only builds and
        // returns it.
        Event callEvent = new Event();
        callEvent.object = "Number";
        callEvent.action = "Called";
        callEvent.objectContext = objectContext;
        return callEvent;
    }
}
