/*
 * Builds consult network requests and sends them through RestApi, with results delivered
 * asynchronously to the caller's BaseResponseListener. At construction it reads the stored profile
 * token once. It places that token in a shared header map under X-PROFILE-TOKEN, which the support
 * issue and user profile calls reuse. Each request method makes a fresh RestApi with the
 * application context and a null first argument.
 */
package com.priridex.fabric.module.consult.network;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.priridex.fabric.core.network.RestApiException;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.network.BaseResponseListener;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.module.consult.model.ConsultSupportIssueResponse;
import com.priridex.fabric.network.RestApi;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class ConsultRequestHelper {
    public final ArrayMap<String, String> headers;
    public final PreferenceUtils preferenceUtils;
    /**
     * Captured once at construction, so a token saved to preferences later is not seen by this
     * instance or its header map.
     */
    public final String profileToken;
    public final Context context;

    @Inject
    public ConsultRequestHelper(@ApplicationContext final Context context,
                                final PreferenceUtils preferenceUtils) {
        this.preferenceUtils = preferenceUtils;
        profileToken = preferenceUtils.getStringPreference("profile_token");
        this.context = context;
        headers = new ArrayMap<>();
        headers.put("X-PROFILE-TOKEN", profileToken);
    }

    /**
     * Passes the identifier pair and the profile token straight to RestApi.downloadAsync; unlike
     * the other request methods, it does not pass the header map.
     */
    public void make(final String identifierType,
                      final String identifier,
                      final BaseResponseListener<String> reponseListener ) throws RestApiException {
        RestApi<String> api = new RestApi<>(null, context);
        api.downloadAsync(identifierType,identifier, profileToken, null, reponseListener);
    }

    /**
     * Fetches support issues for the logged-in account id, always with is_doctor set to "false";
     * when StringUtils.isEmptyString reports consultType empty, the type parameter is sent as an
     * empty string.
     */
    public void makeGetSupportIssuesRequest(String consultType, BaseResponseListener<ConsultSupportIssueResponse> responseListener) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("priridex_account_id", preferenceUtils.getStringPreference("login_user_id"));
        params.put("is_doctor", String.valueOf(false));
        params.put("type", StringUtils.isEmptyString(consultType) ? "" : consultType);

        RestApi<ConsultSupportIssueResponse> api = new RestApi<>(null, context);
        api.getAsync("https://consult.provider.example/api/support_issues", params, headers, ConsultSupportIssueResponse.class, responseListener);
    }

    /**
     * The caller supplies all query parameters, and the response is parsed as ConsultProfile.
     */
    public void makeGetUserProfileRequest(ArrayMap<String, String> params, BaseResponseListener responseListener) {
        RestApi<ConsultProfile> api = new RestApi<>(null, context);
        api.getAsync("https://consult.provider.example/api/user/info", params, headers, ConsultProfile.class, responseListener);
    }

    /**
     * Posts the caller's parameters with the profile token header; unlike the GET calls, no
     * response class is passed to postAsync.
     */
    public void makePostSupportIssueRequest(ArrayMap<String, String> params, BaseResponseListener responseListener) {
        RestApi api = new RestApi<>(null, context);
        api.postAsync("https://consult.provider.example/api/support_issues", params, headers, responseListener);
    }

    /**
     * Collection of APIs
     */
    public final class Url {

        /**
         * Relative endpoint paths for recording video call start and end times.
         */
        public static final String START_TIME_VIDEO_CALL = "video/start_time";

        public static final String END_TIME_VIDEO_CALL = "video/end_time";

    }
}
