/*
 * Builds analytics attributes for omni and location search and sends them as PelManager or
 * Firebase events. The two "Viewed" methods cache the latest suggestion lists, and the two
 * "Completed" methods read those caches for "Selected Position", "Response Size" and Position1 to
 * Position10, so a list must be viewed before its selection is scored. The Completed methods also
 * save location or query attributes in searchTrackingRepository, and getBaseObjectContext reads
 * these back into every later event. The "Unavailable" events are debounced through one shared
 * Handler.
 */
package com.priridex.fabric.search.omnihelpers

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.marketing.data.model.LocationSearchTrackingAttributes
import com.priridex.fabric.core.marketing.data.model.QuerySearchTrackingAttributes
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject

class OmniSearchTrackerHelper @Inject internal constructor(
    private val preferenceUtils: PreferenceUtils,
    private val searchTrackingRepository: SearchTrackingRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) {

    /**
     * Filled by trackOmniSuggestionListViewedEvent and read by trackQueryCompletedEvent, so the
     * selected match is found by its position in the last list that was viewed.
     */
    private val querySearchSuggestions = ArrayList<OmniSuggestionMatch>()
    /**
     * Filled by trackLocationSuggestionViewedEvent and read by trackLocationCompletedEvent, in the
     * same way as the query list.
     */
    private val locationSearchSuggestions = ArrayList<OmniSuggestionMatch>()

    /**
     * The no-argument Handler binds to the Looper of the constructing thread. Both Unavailable
     * methods share it, so a city call also cancels a pending omni event, and the reverse.
     */
    private val mAnalyticsHandler = Handler()

    fun trackSearchHistoryInteraction(interactionType: String?) {
        // The two history methods differ only in their "Search Type" value.
        val searchHistoryInteractionParams = JsonBuilder().put("Interaction Type", interactionType).put("Search Type", "Speciality Search")
        PelManager.sharedInstance.trackEvent(
            "Search History", "Interacted", searchHistoryInteractionParams,
            null, null
        )
    }

    fun trackLocationSearchHistoryInteraction(interactionType: String?) {
        val searchHistoryInteractionParams = JsonBuilder().put("Interaction Type", interactionType).put("Search Type", "Location Search")
        PelManager.sharedInstance.trackEvent(
            "Search History", "Interacted", searchHistoryInteractionParams,
            null, null
        )
    }

    fun trackOmniSearchUnavailable(searchKeyword: String) {
        // An empty keyword returns before the cancel, so it leaves any pending event in place.
        if (TextUtils.isEmpty(searchKeyword)) {
            return
        }
        // Clearing before posting debounces the event. For example, calls with "ab" and then "abc"
        // inside 3000 ms send only "abc", 3000 ms after the last call.
        mAnalyticsHandler.removeCallbacksAndMessages(null)
        mAnalyticsHandler.postDelayed({
            val fbay = Bundle()
            fbay.putString("Search_Keyword", searchKeyword)
            firebaseAnalyticsManager.trackEvent(
                "Omni_Search",
                "Unavailable", fbay
            )
        }, 3000)
    }

    fun trackCitySearchUnavailable(source: String, searchKeyword: String) {
        if (TextUtils.isEmpty(searchKeyword)) {
            return
        }
        mAnalyticsHandler.removeCallbacksAndMessages(null)
        mAnalyticsHandler.postDelayed({
            val fbay = Bundle()
            fbay.putString("Source", source)
            fbay.putString("Search_Keyword", searchKeyword)
            firebaseAnalyticsManager.trackEvent(
                "City_Search",
                "Unavailable", fbay
            )
        }, 3000)
    }

    fun trackLocationInitiatedEvent(
        searchLocality: Localities.Locality,
        searchSpeciality: OmniSuggestionMatch?
    ) {
        val locationInitiatedAttributesContext = getBaseObjectContext(searchLocality)

        /** if specialty is already selected */
        if (searchSpeciality != null) {
            // addQueryValues puts the speciality's keyword and display name under the same keys
            // that the base context uses for the stored query.
            addQueryValues(locationInitiatedAttributesContext, searchSpeciality)
        }

        PelManager.sharedInstance.trackEvent(
                "Location Prediction", "Initiated",
                locationInitiatedAttributesContext, null, null
        )
    }

    fun trackLocationSuggestionViewedEvent(
            queryText: String,
            searchLocality: Localities.Locality,
            locationSuggestionResultList: List<OmniSuggestionMatch>?,
            responseTime: Float
    ) {

        // The cache is replaced even when the list is null or empty. A later Completed call then
        // reports a size of 0 and a selected position of 0, although no Viewed event is sent here.
        locationSearchSuggestions.clear()
        locationSuggestionResultList?.let { locationSearchSuggestions.addAll(it) }
        val attributesContext = getBaseObjectContext(searchLocality)
        if (locationSuggestionResultList.isNullOrEmpty()) {
            return
        }
        attributesContext.put("Input String", queryText)
        attributesContext.put("Response Size", locationSuggestionResultList.size)
        attributesContext.put("Response Time", responseTime)

        // Only the first ten entries become keys: count 0 to 9 gives Position1 to Position10. With
        // 15 results, "Response Size" is 15 but there are ten position keys.
        for ((count, locality) in locationSuggestionResultList.withIndex()) {
            if (count > 9) {
                break
            }
            attributesContext.put("Position${count + 1}", locality.suggestion + "," + locality.type)
        }


        PelManager.sharedInstance.trackEvent(
                "Location Prediction List", "Viewed", attributesContext,
                null, null
        )

    }

    fun trackLocationCompletedEvent(
            queryString: String,
            searchLocality: Localities.Locality,
            searchSpeciality: OmniSuggestionMatch?,
            match: OmniSuggestionMatch?,
            context: Context
    ) {
        // When match is null, the context stays empty instead of using the base context, so only
        // the before-values and the speciality values are sent.
        var locationCompletedAttributesContext: JsonBuilder = JsonBuilder()
        if (match != null) {
            var latitude: String? = null
            var longitude: String? = null
            var city: String? = null
            var country: String? = null
            // Coordinates, city and country are recorded only for a "geo location" match; for any
            // other type they stay null.
            if ("geo location".equals(match.type, ignoreCase = true)) {
                latitude = preferenceUtils.getStringPreference("location_latitude")
                longitude = preferenceUtils.getStringPreference("location_longitude")
                city = preferenceUtils.getStringPreference("selected_city_name")
                country = LocationUtils.getSelectedCountryName(context)
            }
            val locationSearchTrackingAttributes = LocationSearchTrackingAttributes(
                    match.suggestion,
                    match.type,
                    null,
                    latitude,
                    longitude,
                    city,
                    country
            )
            // This record is stored before getBaseObjectContext runs below, so this event's
            // latitude, longitude and country come from the values that were just saved.
            searchTrackingRepository.setLocationAttributes(locationSearchTrackingAttributes)
            // A Locality is built from the match, so "Location Value" and "Location Type" describe
            // the selection, while the "Before" keys carry searchLocality.
            val selectLocality = Localities.Locality()
            selectLocality.locality = match.locality
            selectLocality.type = match.type
            selectLocality.name = match.suggestion
            locationCompletedAttributesContext = getBaseObjectContext(selectLocality)
            // indexOf returns -1 when the match is not in the cached list, which gives a position
            // of 0; otherwise the position is 1-based.
            locationCompletedAttributesContext.put(
                    "Selected Position",
                    locationSearchSuggestions.indexOf(match) + 1
            )
            locationCompletedAttributesContext.put("Input String", queryString)
            locationCompletedAttributesContext.put("Response Size", locationSearchSuggestions.size)
            for ((count, locality) in locationSearchSuggestions.withIndex()) {
                if (count > 9) {
                    break
                }
                locationCompletedAttributesContext.put("Position${count + 1}", locality.suggestion + "," + locality.type)
            }
        }
        locationCompletedAttributesContext.put("Location Value Before", searchLocality.name)
        locationCompletedAttributesContext.put("Location Type Before", searchLocality.type)

        /** if specialty is already selected */
        if (searchSpeciality != null) {
            addQueryValues(locationCompletedAttributesContext, searchSpeciality)
        }

        PelManager.sharedInstance.trackEvent(
                "Location Prediction", "Completed",
                locationCompletedAttributesContext, null, null
        )

    }


    fun trackOmniSuggestionListViewedEvent(
            queryText: String,
            searchLocality: Localities.Locality,
            omniSearchResultList: List<OmniSuggestionMatch>?,
            responseTime: Float
    ) {
        // This cache feeds trackQueryCompletedEvent's position and size fields.
        querySearchSuggestions.clear()
        omniSearchResultList?.let { querySearchSuggestions.addAll(it) }
        val attributesContext = getBaseObjectContext(searchLocality)
        if (omniSearchResultList.isNullOrEmpty()) {
            return
        }
        attributesContext.put("Input String", queryText)
        attributesContext.put("Response Size", omniSearchResultList.size)
        attributesContext.put("Response Time", responseTime)
        for ((count, omniSearchResult) in omniSearchResultList.withIndex()) {
            if (count > 9) {
                break
            }
            // Each position pairs the suggestion with its category.
            attributesContext.put("Position${count + 1}",
                    omniSearchResult.suggestion + "," + omniSearchResult.category)
        }
        PelManager.sharedInstance.trackEvent(
                "Query Prediction List", "Viewed", attributesContext,
                null, null
        )
    }

    fun trackQueryInitiatedEvent(
            queryText: String, searchLocality: Localities.Locality, queryType: String
    ) {
        val attributesContext = getBaseObjectContext(searchLocality)
        if (!TextUtils.isEmpty(queryText)) {
            attributesContext.put("Query Value Before", queryText)
        }
        if (!TextUtils.isEmpty(queryType)) {
            attributesContext.put("Query Type Before", queryType)
        }
        PelManager.sharedInstance.trackEvent(
                "Query Prediction", "Initiated", attributesContext, null, null
        )
    }

    fun trackQueryCompletedEvent(
            queryText: String, queryType: String, searchLocality: Localities.Locality,
            match: OmniSuggestionMatch?, queryHasFocus: Boolean, responseTime: Float
    ) {
        // Unlike the location version, the base context is used even when match is null.
        val attributesContext = getBaseObjectContext(searchLocality)
        if (match != null) {
            attributesContext.put("Query Value", match.suggestion)
            attributesContext.put("Query Type", match.category)
            attributesContext.put("Recent Search Used", match.is_recent_search)
            attributesContext.put("Input String", queryText)
            // The size and index come from the cached list, not from a list passed in.
            attributesContext.put("Response Size", querySearchSuggestions.size)
            attributesContext.put("Response Time", responseTime)
            attributesContext.put("Selected Position", querySearchSuggestions.indexOf(match) + 1)
        }
        // The positions are written even when match is null, from the last viewed list, and pair
        // each suggestion with its type.
        for ((count, querySearchSuggestion) in querySearchSuggestions.withIndex()) {
            if (count > 9) {
                break
            }
            attributesContext.put("Position${count + 1}",
                    querySearchSuggestion.suggestion + "," + querySearchSuggestion.type)
        }
        // A "Speciality Segment" interaction is sent only for a selected match that is not a
        // recent search, when the query text is empty and the field has no focus. Every other case
        // is sent as "Query Prediction Completed".
        if (match != null && !match.is_recent_search && TextUtils.isEmpty(queryText) && !queryHasFocus) {
            attributesContext.put("Speciality", match.suggestion)
            PelManager.sharedInstance.trackEvent(
                    "Speciality Segment",
                    "Interacted",
                    attributesContext,
                    null,
                    null
            )
        } else {
            if (!TextUtils.isEmpty(queryText)) {
                attributesContext.put("Query Value Before", queryText)
            }
            if (!TextUtils.isEmpty(queryType)) {
                attributesContext.put("Query Type Before", queryType)
            }
            PelManager.sharedInstance.trackEvent(
                    "Query Prediction", "Completed", attributesContext, null, null
            )
        }
        // Only a non-null match updates the stored query attributes, so later base contexts carry
        // its suggestion as "Query Value" and its category_type as "Query Type".
        if (match == null) {
            return
        }
        val querySearchTrackingAttributes = QuerySearchTrackingAttributes(
                match.suggestion,
                match.category_type,
                null,
                null,
                null
        )
        searchTrackingRepository.setQueryAttributes(querySearchTrackingAttributes)
    }

    /**
     * Starts each event from the locality's name, type and city. Latitude, longitude and country
     * are added only when stored location attributes exist and the locality type is "geo
     * location". Latitude and longitude are added only together. From the stored query attributes,
     * type and value are added only together, while listing type and uuid are added each when
     * present.
     */
    private fun getBaseObjectContext(searchLocality: Localities.Locality): JsonBuilder {
        val attributesContext = JsonBuilder()
        attributesContext.put("Location Value", searchLocality.name)
        attributesContext.put("Location Type", searchLocality.type)
        attributesContext.put("City", searchLocality.city)

        val locationSearchTrackingAttributes = searchTrackingRepository.getLocationAttributes()
        var latitude: String? = null
        var longitude: String? = null
        var country: String? = null
        if (locationSearchTrackingAttributes != null && "geo location"
                        .equals(searchLocality.type, ignoreCase = true)) {
            latitude = locationSearchTrackingAttributes.latitude
            longitude = locationSearchTrackingAttributes.longitude
            country = locationSearchTrackingAttributes.country
        }
        if (latitude != null && longitude != null) {
            attributesContext.put("Latitude", latitude)
            attributesContext.put("Longitude", longitude)
        }
        if (country != null) {
            attributesContext.put("Country", country)
        }
        val querySearchTrackingAttributes = searchTrackingRepository.getQueryAttributes()
        var querySearchType: String? = null
        var querySearchQuery: String? = null
        var queryListingType: String? = null
        var uuid: String? = null
        if (querySearchTrackingAttributes != null) {
            querySearchType = querySearchTrackingAttributes.queryType
            querySearchQuery = querySearchTrackingAttributes.queryValue
            queryListingType = querySearchTrackingAttributes.listingType
            uuid = querySearchTrackingAttributes.uuid
        }
        if (querySearchType != null && querySearchQuery != null) {
            attributesContext.put("Query Type", querySearchType)
            attributesContext.put("Query Value", querySearchQuery)
        }
        if (queryListingType != null) {
            attributesContext.put("Listing Type", queryListingType)
        }
        if (uuid != null) {
            attributesContext.put("Page UID", uuid)
        }
        return attributesContext
    }

    /**
     * Each value is skipped when it is null or empty, so whatever the base context set for that
     * key stays in place.
     */
    private fun addQueryValues(objectContext: JsonBuilder, searchSpeciality: OmniSuggestionMatch) {

        if (!TextUtils.isEmpty(searchSpeciality.original_keyword)) {
            objectContext.put("Query Value", searchSpeciality.original_keyword)
        }
        if (!TextUtils.isEmpty(searchSpeciality.display_name)) {
            objectContext.put("Query Type", searchSpeciality.display_name)
        }

    }
}
