/*
 * Builds and queues three GET requests: top suggestions, autocomplete suggestions for typed text,
 * and the online-consult doctors section. Each method reads the stored city, locality or user id
 * through PreferenceUtils and collects query parameters in an ArrayMap. It passes them, with the
 * auth token and the stored fabric_token, to a PriridexFabricGsonRequest that parses the reply
 * into OmniSuggestionsAPIData or Section. Before queuing, each method cancels pending requests
 * under its own tag, so only the newest request of each kind stays live, and results reach the
 * caller only through the given listeners.
 */
package com.priridex.fabric.search.omnihelpers;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.home.model.Section;

import java.util.Arrays;
import java.util.Map;

public class OmniSuggestionsAPICall {
    /**
     * Values for the type argument of makeGetSuggestionsAPICall, matched case-insensitively; any
     * other value sends only the query.
     */
    public static final String SPECIALITY_SEARCH = "speciality_search";
    public static final String LOCATION_SEARCH = "location_search";
    public static final String CATEGORY_DOCTOR_NAME = "doctor_name";
    public static final String CATEGORY_COMMON_NAME = "common_name";
    public static final String CATEGORY_SYMPTOM = "symptom";
    public static final String CATEGORY_PROCEDURE = "procedure";
    public static final String CATEGORY_TEST_UNCLEAN = "test_unclean";
    public static final String CATEGORY_SERVICE = "service";
    public static final String CATEGORY_LOCALITY = "locality";
    public static final String CATEGORY_CITY = "city";
    public static final String LOCALE = "en-en";
    public static final String QUERY_TYPE_KEYWORD = "keyword";


    /**
     * Requests top suggestions for the stored city without any search text; locale and query type
     * are fixed, and with_grouped is sent as the literal string false.
     */
    public void makeTopSuggestionsAPICall(Context mContext, Response.Listener<OmniSuggestionsAPIData> successListener,
                                          Response.ErrorListener errorListener) {

        Map<String, String> params = new ArrayMap<>();
        PreferenceUtils pref = new PreferenceUtils(mContext);

        String city = pref.getStringPreference("selected_city_name");
        String locale = LOCALE;
        String query_type = QUERY_TYPE_KEYWORD;
        String with_grouped = "false";

        params.put("city", city);
        params.put("locale", locale);
        params.put("query_type", query_type);
        params.put("with_grouped", with_grouped);

        String getSuggestionsURL = "https://www.health-portal.example/health/api/top/omni/suggestion.json";

        PriridexFabricGsonRequest<OmniSuggestionsAPIData> getSuggestionsAPIRequest
                = new PriridexFabricGsonRequest<>(
                Request.Method.GET,
                getSuggestionsURL,
                OmniSuggestionsAPIData.class,
                GCMUtils.getAuthToken(mContext),
                pref.getStringPreference("fabric_token"),
                null,
                params,
                successListener,
                errorListener
        );
        // Caching is off, so each call goes to the network instead of returning a stored response.
        getSuggestionsAPIRequest.setShouldCache(false);
        // Cancelling by tag before adding means a repeated call drops any earlier top-suggestion
        // request still pending, so its listener is not handed a stale result.
        FabricApplication.getInstance().getRequestQueue().cancelAll("OMNI_TOP_SUGGESTION_API_CALL");
        FabricApplication.getInstance().addToRequestQueue(getSuggestionsAPIRequest, "OMNI_TOP_SUGGESTION_API_CALL");
    }

    /**
     * Builds the autocomplete request for searchQuery. The speciality branch searches nine indexes
     * with a limit of 10, the location branch searches locality and city with a limit of 15, and
     * any other type sends only query.
     */
    public void makeGetSuggestionsAPICall(Context mContext, String type, String searchQuery,
                                          Response.Listener<OmniSuggestionsAPIData> successListener,
                                          Response.ErrorListener errorListener) {

        Map<String, String> params;
        PreferenceUtils pref = new PreferenceUtils(mContext);
        String city = pref.getStringPreference("selected_city_name");
        String locality = pref.getStringPreference("selected_locality_name");
        String allIndices = "\"" + CATEGORY_DOCTOR_NAME + "\",\"practice_name\",\"practice_group\",\"" + CATEGORY_HOSPITAL_NAME + "\",\"" + CATEGORY_SUB_SPECIALITY
                + "\",\"" + CATEGORY_SERVICE + "\",\"" + CATEGORY_SYMPTOM + "\",\"" + CATEGORY_COMMON_NAME + "\",\"" + CATEGORY_PROCEDURE + "\"";
        // Splitting on commas gives nine names that are already quoted, and Arrays.toString wraps
        // them in brackets joined by comma and space, giving a JSON-style array string such as
        // ["doctor_name", "practice_name", ..., "procedure"].
        allIndices = Arrays.toString(allIndices.split(","));

        params = new ArrayMap<>();
        params.put("query", searchQuery);

        if (SPECIALITY_SEARCH.equalsIgnoreCase(type)) {
            params.put("limit", "10");
            params.put("indexes", allIndices);

            // A rankby parameter is added only when a locality is stored.
            if (!TextUtils.isEmpty(locality))
                params.put("rankby", "{\"locality\":\"" + locality + "\"}");
            String jsonString;
            // The contexts JSON always carries the city and adds locale only when
            // Utils.getLocaleString() is non-empty, e.g. {"city":"X","locale":"Y"} versus
            // {"city":"X"}.
            if (!TextUtils.isEmpty(Utils.getLocaleString()))
                jsonString = "{\"city\":\"" + city + "\",\"locale\":\"" + Utils.getLocaleString() + "\"}";
            else
                jsonString = "{\"city\":\"" + city + "\"}";
            params.put("contexts", jsonString);
        } else if (LOCATION_SEARCH.equalsIgnoreCase(type)) {
            params.put("limit", "15");
            String cityAndLocality = "\"" + CATEGORY_LOCALITY + "\",\"" + CATEGORY_CITY + "\"";
            // Same bracket conversion as above, giving ["locality", "city"]; ranking here uses the
            // stored city rather than the locality.
            cityAndLocality = Arrays.toString(cityAndLocality.split(","));
            params.put("indexes", cityAndLocality);
            params.put("rankby", "{\"city\":\"" + city + "\"}");
        }

        String getSuggestionsURL = "https://www.health-portal.example/cerebro/v3/autocomplete";
        PriridexFabricGsonRequest<OmniSuggestionsAPIData> getSuggestionsAPIRequest
                = new PriridexFabricGsonRequest<>(
                Request.Method.GET,
                getSuggestionsURL, OmniSuggestionsAPIData.class,
                GCMUtils.getAuthToken(mContext),
                pref.getStringPreference("fabric_token"),
                null,
                params,
                successListener,
                errorListener
        );
        getSuggestionsAPIRequest.setShouldCache(false);
        // Both search types share the OMNI_SUGGESTION_API_CALL tag, so each new call cancels the
        // previous autocomplete request whatever its type, and only the latest query's response
        // reaches the listeners.
        FabricApplication.getInstance().getRequestQueue().cancelAll("OMNI_SUGGESTION_API_CALL");
        FabricApplication.getInstance().addToRequestQueue(getSuggestionsAPIRequest, "OMNI_SUGGESTION_API_CALL");
    }

    /**
     * Fetches the my_doctors section filtered to online-consult doctors for the stored login user
     * id, parses it into a Section and queues it under the consultDoctor tag with the same
     * cancel-then-add pattern.
     */
    public void makeConsultDoctorAPICall(Context mContext,
                                         Response.Listener<Section> successListener,
                                         Response.ErrorListener errorListener) {
        Map<String, String> params = new ArrayMap<>();
        PreferenceUtils pref = new PreferenceUtils(mContext);
        String accountId = pref.getStringPreference("login_user_id");
        params.put("section", "my_doctors");
        params.put("online_consult_doctors", "true");
        params.put("account_id", accountId);

        String url = "https://www.health-portal.example/marketplace-api/home";
        PriridexFabricGsonRequest<Section> consultDoctorsRequest = new PriridexFabricGsonRequest<>(
                Request.Method.GET,
                url,
                Section.class,
                GCMUtils.getAuthToken(mContext),
                pref.getStringPreference("fabric_token"),
                null,
                params,
                successListener,
                errorListener
        );
        consultDoctorsRequest.setShouldCache(false);
        FabricApplication.getInstance().getRequestQueue().cancelAll("consultDoctor");
        FabricApplication.getInstance().addToRequestQueue(consultDoctorsRequest, "consultDoctor");
    }


    /**
     * CATEGORY_HOSPITAL_NAME and CATEGORY_SUB_SPECIALITY feed the speciality index list above.
     * CATEGORY_DIAGNOSTIC and TYPE_DIAGNOSTIC hold the same string, so a comparison against either
     * gives the same result.
     */
    public static final String TYPE_HOSPITAL = "hospital";
    public static final String CATEGORY_HOSPITAL_NAME = "hospital_name";
    public static final String TYPE_CLINIC = "clinic";
    public static final String CATEGORY_PRACTICE_NAME = "practice_name";
    public static final String CATEGORY_PRACTICE_GROUP = "practice_group";
    public static final String CATEGORY_DIAGNOSTIC = "diagnostic";
    public static final String TYPE_DIAGNOSTIC = "diagnostic";
    public static final String CATEGORY_SUB_SPECIALITY = "subspeciality";
    public static final String TYPE_DOCTOR = "doctor";
}
