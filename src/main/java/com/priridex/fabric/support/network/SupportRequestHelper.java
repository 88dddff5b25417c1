/*
 * Sends two support lookups as GET requests: the segment list, and the issue list for one segment,
 * with Gson parsing the JSON into SupportSegments or SupportIssues. The constructor reads the
 * account id, profile token and selected country code from preferences once, so later preference
 * changes need a new helper. Each method builds its query parameters, attaches the shared header
 * map and queues the request on the application's request queue. Results arrive through the
 * listeners the caller supplies.
 */
package com.priridex.fabric.support.network;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.support.entity.SupportIssues;
import com.priridex.fabric.support.entity.SupportSegments;

public final class SupportRequestHelper {

    public final String countryCode;
    public final ArrayMap<String, String> headers;

    public SupportRequestHelper(Context context) {
        // The preference reads use the application context, and no reference to the passed context
        // is kept.
        Context applicationContext = context.getApplicationContext();
        headers = new ArrayMap<>();
        headers.put(Param.PRIRIDEX_ACCOUNT_ID, PreferenceUtils.getStringPrefs(applicationContext, "login_user_id"));
        headers.put("X-PROFILE-TOKEN", PreferenceUtils.getStringPrefs(applicationContext, "profile_token"));
        countryCode = PreferenceUtils.getStringPrefs(applicationContext, "selected_country_code");
    }

    public static final String SEGMENT_NAME = "segment_name";
    public static final String SEGMENT_ID = "segment_id";
    public static final String ISSUES_OBJECT = "issues_object";

    public final void getAllSegments(Response.Listener<SupportSegments> responseListener, Response.ErrorListener errorListener) {
        ArrayMap<String, String> requestParams = new ArrayMap<>();
        requestParams.put("country_code", countryCode);
        // The segments request asks for version 3 and the issues request asks for version 2. Both
        // send the country code read at construction.
        requestParams.put("version", "3");
        PriridexGsonRequest<SupportSegments> request = new PriridexGsonRequest<>(Request.Method.GET, "https://consult.clinic.example/api/support_segments", SupportSegments.class, null, null, requestParams, responseListener, errorListener);
        request.setExtraHeaders(headers);
        FabricApplication.getInstance().addToRequestQueue(request);
    }

    public final void getIssuesList(String segmentId, Response.Listener<SupportIssues> responseListener, Response.ErrorListener errorListener) {
        // The segment id is appended to the path unchanged, so an id of 7 gives a path ending in
        // support_issues/7.
        String segmentIssuesUrl = "https://consult.clinic.example/api/support_issues/" + segmentId;
        ArrayMap<String, String> requestParams = new ArrayMap<>();
        requestParams.put("country_code", countryCode);
        requestParams.put("version", "2");
        PriridexGsonRequest<SupportIssues> request = new PriridexGsonRequest<>(Request.Method.GET, segmentIssuesUrl, SupportIssues.class, null, requestParams, responseListener, errorListener);
        request.setExtraHeaders(headers);
        FabricApplication.getInstance().addToRequestQueue(request);
    }

    public final class Param {
        public static final String HEALTH_APP_ANDROID = "Health_App_Android";
        public static final String PRIRIDEX_ACCOUNT_ID = "priridex-account-id";
        public static final String TICKET_ID = "ticket_id";
        public static final String NAME = "name";
        public static final String EMAIL_ID = "email_id";
        public static final String MOBILE_NUM = "mobile_number";
        public static final String SOURCE = "source";
        public static final String ISSUE_ID = "issue_id";
        public static final String ISSUES_DESCRIPTION = "issue_description";
    }
}
