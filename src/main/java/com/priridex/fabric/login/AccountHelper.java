/*
 * Builds and queues the HTTP requests of the accounts login flow and reports authentication
 * analytics events. The flow covers sending an OTP, a voice call, OTP validation, mobile or
 * Facebook sign-up, user-exists checks, and profile-token update, verification and lookup. Each
 * request method takes the caller's listeners, attaches the map from getDefaultHeaders as extra
 * headers and hands the request to the application-wide queue, so results arrive only through
 * those listeners. createFbUser and postOTPMobileLogin add fixed source, agent and intent values,
 * and they and userNameLoginCreateToken also merge marketing acquisition parameters read from the
 * injected repository. validateProfileWithToken instead blocks on a one-off request and returns a
 * boolean. Each tracking method builds an event and sends it to the shared event manager.
 */
package com.priridex.fabric.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.priridex.accounts.model.UserExistsResponse;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.marketing.data.MarketingPreferences;
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.CreateProfileToken;
import com.priridex.fabric.entity.accounts.PostOtpFacebookEntity;
import com.priridex.fabric.entity.accounts.PostOtpResponseEntity;
import com.priridex.fabric.entity.accounts.RequestOtpEntity;
import com.priridex.fabric.misc.PriridexStringRequest;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.ProfileTokenGonRequest;
import com.priridex.fabric.misc.Utils;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NonNls;

public final class AccountHelper {

    /**
     * String keys and codes shared with callers; MOBILE is also the parameter key that
     * mobileExistsCheck sends.
     */
    public static final String MOBILE = "mobile";
    public static final String MESSAGE = "message";
    public static final String MESSAGE_CODE = "msg_code";
    public static final String INVALID_REQUEST = "INVALID_REQUEST";
    public static final String MOBILE_ALREADY_EXISTS = "MOBILE_ALREADY_EXISTS";
    public static final String MOBILE_NUMBER_MANDATORY = "MOBILE_NUMBER_MANDATORY";
    public static final String MOBILE_VERIFICATION_ALREADY_DONE = "MOBILE_VERIFICATION_ALREADY_DONE";
    public static final int USER_LOGIN = 1;
    public static final int USER_REGISTER = 2;
    public static final int USER_EDIT = 3;
    public static final String HEALTH_APP = "health_app";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String VERSION = "version";
    public static final String INTENTS = "intent";
    public static final String SOURCE = "source";
    public static final String AGENT = "agent";
    public static final String MOBILE_EXISTS = "mobile_exists";
    public static final String EMAIL_EXISTS = "email_exists";
    public static final String FACEBOOK_VERIFICATION = "facebook_verification";
    public static final String FACEBOOK_TOKEN = "facebook_token";
    public static final String DESCRIPTION = "description";
    public static final String IS_VALID = "is_valid";
    public static final String INVALID_OTP_CODE = "INVALID_OTP_CODE";
    public static final String OTP = "OTP";

    public static final String SHOULD_REQUEST_RECAPTCHA = "request_recaptcha_v2";
    public static final String G_RECAPTCHA_RESPONSE = "g-recaptcha-response";

    public static final String URL_SECURITY = "https://www.medisite.example/company/security" +
            "?param=mobile";
    public static final String ANDROID = "Android";
    public static final String ERRORS = "errors";

    public static final String MOBILE_TOKEN = "mobile_token";
    public static final String ACCOUNT_FLOW = "account_flow";
    public static final String USER_STATUS = "user_status";
    public static final String TOKEN_EXISTS = "token_exists";
    public static final String ACCESS_TOKEN = "access_token";
    /**
     * String.valueOf(1) gives "1", which sendOTPLogin sends as the sms_template_version value.
     */
    public static final String SMS_TEMPLATE_VERSION = String.valueOf(1);
    public static final String OTP_LENGTH = "otp_length";
    public static final String CODE_CALL = "code_call";
    public static final String FORGOT_PASSWORD = "/forgot_password";
    public static final String ACCOUNTS = "accounts";
    public static final String USE_PASSWORD = "use_password";
    public static final String REQUEST_PASSWORD = "request_password";
    public static final String VERIFY_MOBILE_EXISTANCE = "verify_mobile_existence";
    /**
     * Set once by either constructor and read on each sign-up or login request that merges
     * acquisition attributes.
     */
    public final MarketingRepository marketingRepository;

    public static final String PARAM_SUBSCRIBE_PROMOTION = "subscribe_promotion";

    /**
     * Injection constructor, also the one AccountHelper_Factory calls.
     */
    @Inject
    public AccountHelper(MarketingRepository marketingRepository) {
        this.marketingRepository = marketingRepository;
    }

    /**
     * Builds its own repository over MarketingPreferences for the given context instead of
     * receiving one; the context is used only for that.
     */
    @Deprecated
    public AccountHelper(Context context) {
        marketingRepository = new MarketingRepository(new MarketingPreferences(context));
    }

    /**
     * Returns a new map on every call, so a caller can change it without affecting other requests.
     * X-DROID-VERSION is a fixed string, and Accept-Language is added only when
     * Utils.getLocaleString() is non-empty, so an empty locale sends no language header.
     */
    public static ArrayMap<String, String> getDefaultHeaders() {
        ArrayMap<String, String> headers = new ArrayMap<>();
        headers.put("X-DROID-VERSION", "6.12.1");
        if (!TextUtils.isEmpty(Utils.getLocaleString())) {
            headers.put("Accept-Language", Utils.getLocaleString());
        }
        return headers;
    }

    /**
     * Concatenates countryName and mobile and parses the result with countryName as the default
     * region. An empty argument or a parse failure, which is logged, returns false. A number
     * libphonenumber accepts still counts only if its type is MOBILE or FIXED_LINE_OR_MOBILE, so a
     * plain fixed-line number gives false.
     */
    public static boolean isValidPhone(String mobile, String countryName) {
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(countryName)) {
            return false;
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        boolean isValid = false;
        String fullNumber = countryName + mobile;
        Phonenumber.PhoneNumber mobileNumber;
        try {
            mobileNumber = util.parse(fullNumber, countryName);
        } catch (NumberParseException e) {
            LogUtils.logException(e);
            return false;
        }
        if(util.isValidNumber(mobileNumber)) {
            PhoneNumberUtil.PhoneNumberType type = util.getNumberType(mobileNumber);

            // Return true if is valid Phone Number
            isValid = isValid || type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE;
            isValid = isValid || type == PhoneNumberUtil.PhoneNumberType.MOBILE;
        }
        // Indian (+91) ten-digit numbers starting with 7, 8 or 9 are accepted even when
        // libphonenumber does not mark them as valid mobile numbers.
        if(mobileNumber.getCountryCode() == 91) {
            // Example: a national number 6123456789 fails the pattern because it starts with 6, so
            // the result falls back to the libphonenumber check. An eleven-digit national number
            // also fails, because the pattern needs exactly ten digits.
            return isValid || String.valueOf(mobileNumber.getNationalNumber()).matches(
                    "[789]\\d{9}");
        }
        return isValid;
    }

    /**
     * Returns the server's message only for an HTTP 400 response whose body parses into a
     * RequestOtpEntity with a non-empty message. A null error, a missing network response, any
     * other status or an empty message all yield the empty string.
     */
    public static String parseErrorMessageSendOtp(VolleyError error) {
        String debugString = "";
        if (error != null && error.networkResponse != null
                && error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            // The body bytes are decoded with the platform default charset; an empty body makes
            // Gson return null, which the null check below handles.
            String responseBody = new String(error.networkResponse.data);

            RequestOtpEntity entity = new Gson().fromJson(responseBody, RequestOtpEntity.class);
            if (entity != null && !TextUtils.isEmpty(entity.message)){
                debugString = entity.message;
            }
        }
        return debugString;
    }

    /**
     * Changes the caller's headers map in place by adding source, agent and intent values before
     * queuing a POST that parses a PostOtpFacebookEntity. The version argument is null, whereas
     * userNameLoginCreateToken passes its own version.
     */
    public void createFbUser(ArrayMap<String, String> headers,
                             Response.Listener<PostOtpFacebookEntity> listener,
                             Response.ErrorListener errorListener) {
        headers.put(AccountHelper.SOURCE, AccountHelper.HEALTH_APP);
        headers.put(AccountHelper.AGENT, AccountHelper.ANDROID);
        headers.put(AccountHelper.INTENTS, AccountHelper.ACCOUNTS);
        // With no stored acquisition attributes, or a null toUrlParams result, nothing is merged;
        // otherwise putAll overwrites any earlier entry that has the same key.
        MarketingAttributes attributes = marketingRepository.getAcquisitionAttributes();
        Map<String, String> creativeParam = attributes == null ? null : attributes.toUrlParams();
        if (creativeParam != null) {
            headers.putAll(creativeParam);
        }

        PriridexGsonRequest<PostOtpFacebookEntity> priridexRequest = new PriridexGsonRequest<>(
                Request.Method.POST, "https://accounts.medisite.example/create_fb_user",
                PostOtpFacebookEntity.class, null, headers, listener, errorListener
        );

        // Default headers are attached separately through setExtraHeaders, not merged into the map
        // above.
        priridexRequest.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(priridexRequest,
                "create_profile_token_fb_login");
    }

    /**
     * Builds a fresh map instead of taking one: username, password and intent values first, then
     * any acquisition parameters, which overwrite keys they share. The caller's version string is
     * passed to the request.
     */
    public void userNameLoginCreateToken(String version, String username, String password,
                                         Response.Listener<CreateProfileToken> listener,
                                         Response.ErrorListener errorListener) {
        ArrayMap<String, String> headers = new ArrayMap<>();

        headers.put(AccountHelper.USERNAME, username);
        headers.put(AccountHelper.PASSWORD, password);
        headers.put(AccountHelper.INTENTS, AccountHelper.ACCOUNTS);
        MarketingAttributes attributes = marketingRepository.getAcquisitionAttributes();
        Map<String, String> creativeParam = attributes == null ? null : attributes.toUrlParams();
        if (creativeParam != null) {
            headers.putAll(creativeParam);
        }

        PriridexGsonRequest<CreateProfileToken> priridexRequest = new PriridexGsonRequest<>(
            Request.Method.POST, "https://accounts.medisite.example/create_profile_token",
                CreateProfileToken.class, version, headers, listener, errorListener
        );

        priridexRequest.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(priridexRequest,
                "create_profile_token_email_login");
    }
    
    /**
     * Adds the SMS template type and version "1" to the caller's map, which is changed in place
     * before the request is queued.
     */
    public void sendOTPLogin(ArrayMap<String, String> headers,
                      Response.Listener<RequestOtpEntity> listener,
                      Response.ErrorListener errorListener) {
        headers.put("sms_template_type", "login_otp_app_hash");
        headers.put("sms_template_version", SMS_TEMPLATE_VERSION);
        PriridexGsonRequest<RequestOtpEntity> request = new PriridexGsonRequest<>(
                Request.Method.POST, "https://accounts.medisite.example/send_otp",
                RequestOtpEntity.class, null, headers, listener, errorListener
        );
        request.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(request, "request otp login");
    }

    /**
     * Sends the caller's map unchanged to the voice-OTP endpoint; unlike sendOTPLogin, no template
     * entries are added.
     */
    public void callUser(ArrayMap<String, String> headers,
                  Response.Listener<RequestOtpEntity> listener,
                  Response.ErrorListener errorListener) {
        PriridexGsonRequest<RequestOtpEntity> request = new PriridexGsonRequest<>(
                Request.Method.POST, "https://accounts.medisite.example/send_voice_otp",
                RequestOtpEntity.class, null, headers, listener, errorListener
        );
        request.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(request, "call_user_request");
    }

    /**
     * Uses a string request, so the listener receives the raw response body rather than a parsed
     * entity; the caller's map is sent as given.
     */
    public void validateOTP(ArrayMap<String, String> headers,
                     Response.Listener<String> listener, Response.ErrorListener errorListener) {
        PriridexStringRequest request = new PriridexStringRequest(
                Request.Method.POST, "https://accounts.medisite.example/validate_otp", null,
                headers, listener, errorListener
        );

        request.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(request, "validate_otp_request");
    }

    /**
     * Uses the same source, agent, intent and acquisition merging as createFbUser, changing the
     * caller's map. It posts to the OTP login-or-signup endpoint and parses a
     * PostOtpResponseEntity.
     */
    public void postOTPMobileLogin(ArrayMap<String, String> headers,
                                   Response.Listener<PostOtpResponseEntity> listener,
                                   Response.ErrorListener errorListener) {
        headers.put(AccountHelper.SOURCE, AccountHelper.HEALTH_APP);
        headers.put(AccountHelper.AGENT, AccountHelper.ANDROID);
        headers.put(AccountHelper.INTENTS, AccountHelper.ACCOUNTS);
        MarketingAttributes attributes = marketingRepository.getAcquisitionAttributes();
        Map<String, String> creativeParam = attributes == null ? null : attributes.toUrlParams();
        if (creativeParam != null) {
            headers.putAll(creativeParam);
        }
        PriridexGsonRequest<PostOtpResponseEntity> priridexRequest = new PriridexGsonRequest<>(
                Request.Method.POST, "https://accounts.medisite.example/login_signup_otp",
                PostOtpResponseEntity.class, null, headers, listener, errorListener
        );
        priridexRequest.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(priridexRequest, "post otp mobile login");
    }

    /**
     * GET lookup keyed by the mobile value in a new HashMap, so nothing of the caller's is
     * changed; the response is parsed into UserExistsResponse.
     */
    public void mobileExistsCheck(String mobile,
                           Response.Listener<UserExistsResponse> listener,
                           Response.ErrorListener errorListener) {
        Map<String, String> headers = new HashMap<>();
        headers.put(MOBILE, mobile);

        PriridexGsonRequest<UserExistsResponse> request = new PriridexGsonRequest<>(
                Request.Method.GET, "https://accounts.medisite.example/user_exists",
                UserExistsResponse.class, null, headers, listener, errorListener
        );
        request.setExtraHeaders(getDefaultHeaders());
        // Queued without a tag, unlike every other queued request in this class.
        FabricApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Same endpoint as mobileExistsCheck but keyed by "email", and the listener gets the raw body
     * as a string to parse itself.
     */
    public void emailExistsCheck(String email,
                          Response.Listener<String> listener, Response.ErrorListener errorListener) {
        Map<String, String> headers = new HashMap<>();
        headers.put("email", email);
        PriridexStringRequest request = new PriridexStringRequest(
                Request.Method.GET, "https://accounts.medisite.example/user_exists", null, headers,
                listener, errorListener
        );
        request.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(request, "check_if_email_exists");
    }

    /**
     * Passes the profile token to the string request alongside the caller's map, which is not
     * modified here.
     */
    public void editNameEmailLogin(ArrayMap<String, String> headers, String profileToken,
                            Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {
        PriridexStringRequest priridexRequest = new PriridexStringRequest(
                Request.Method.POST, "https://accounts.medisite.example/update_profile_with_token", null,
                profileToken, headers, listener, errorListener
        );
        priridexRequest.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(priridexRequest, "update_name_email_login");
    }

    /**
     * Same shape as editNameEmailLogin, posting the token and map to the mobile-verification
     * endpoint.
     */
    public void validateOTPEmailLogin(ArrayMap<String, String> headers, String profileToken,
                               Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        PriridexStringRequest priridexRequest = new PriridexStringRequest(
                Request.Method.POST,
                "https://accounts.medisite.example/mobile_verification_with_token_and_mobile",
                null, profileToken, headers, listener, errorListener
        );
        priridexRequest.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(priridexRequest, "verify_otp_email_login");
    }

    /**
     * GET of the profile for the given token, parsed into LoginData; no parameter map is sent.
     */
    public void emailLoginMobileVerified(String profileToken,
                                  Response.Listener<LoginData> listener, Response.ErrorListener errorListener) {
        ProfileTokenGonRequest profileTokenGonRequest = new ProfileTokenGonRequest<LoginData>(
                Request.Method.GET, "https://accounts.medisite.example/get_profile_with_token",
                LoginData.class, profileToken, null,  listener, errorListener
        );
        profileTokenGonRequest.setExtraHeaders(getDefaultHeaders());
        FabricApplication.getInstance().addToRequestQueue(profileTokenGonRequest, "mobile_verified_email_login");
    }

    /**
     * This method will ensure that the profile token is still valid
     * always be called on non UI thread
     */
    public boolean validateProfileWithToken(final Context context) {
        // An absent preference yields "", and an empty token returns true without any network
        // call.
        String profileToken = PreferenceUtils.getStringPrefs(
                context, "profile_token", "");

        if (!profileToken.isEmpty()) {
            ProfileTokenGonRequest profileTokenGonRequest = new ProfileTokenGonRequest<LoginData>(
                    Request.Method.GET, "https://accounts.medisite.example/get_profile_with_token",
                    LoginData.class, profileToken, null, null, null
            );

            // No listeners are given, because the result is read from start(), which runs this
            // single request and returns its NetworkResponse.
            RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
            requestTickle.add(profileTokenGonRequest);
            final NetworkResponse response = requestTickle.start();

            // Only an actual 401 counts as invalid: a null response or any other status, such as
            // 200 or 500, returns true.
            return response == null || response.statusCode != 401;
        }
        return true;
    }

    /**
     * Reports a finished login in this order: PEL Completed event, initializeUser, PEL Successful
     * event, Firebase Authentication/Successful, then AppsFlyer af_login. Both PEL events carry
     * the same Auth Type, Is New User and Auth Host values.
     */
    public static void trackAuthentication(Context context, boolean isNewUser) {

        PelManager pelManager = PelManager.Instance.getInstance();
        Event completed = new Event();
        completed.object = "Authentication";
        completed.action = "Completed";

        JsonBuilder jsonBuilder = new JsonBuilder();
        // The checked string is the literal "OTP", so this branch always runs, and the same holds
        // for the Successful event below.
        if (!TextUtils.isEmpty("OTP")) {
            jsonBuilder.put("Auth Type", "OTP");
        }
        jsonBuilder.put("Is New User", isNewUser);
        jsonBuilder.put("Auth Host", "Medisite");
        completed.objectContext = jsonBuilder;
        pelManager.trackEvent(completed);

        // Runs after the Completed event is tracked and before the Successful one.
        pelManager.initializeUser();

        Event successful = new Event();
        successful.object = "Authentication";
        successful.action = "Successful";

        JsonBuilder authSuccessfulBuilder = new JsonBuilder();
        if (!TextUtils.isEmpty("OTP")) {
            authSuccessfulBuilder.put("Auth Type", "OTP");
        }
        authSuccessfulBuilder.put("Is New User", isNewUser);
        authSuccessfulBuilder.put("Auth Host", "Medisite");

        successful.objectContext = authSuccessfulBuilder;
        pelManager.trackEvent(successful);

        FirebaseAnalytics firebaseAnalytics =
                FirebaseAnalytics.getInstance(FabricApplication.getInstance());

        FirebaseAnalyticsManager firebaseAnalyticsManager =
                new FirebaseAnalyticsManager(firebaseAnalytics);

        Bundle bundle = new Bundle();

        bundle.putString("Auth_Type", "OTP");
        // The Firebase bundle stores isNewUser as the string "true" or "false", whereas AppsFlyer
        // below receives it as a Boolean.
        bundle.putString("Is_New_User", String.valueOf(isNewUser));

        firebaseAnalyticsManager.trackEvent(
                "Authentication",
                "Successful", bundle);

        //AppsFlyer Analytics
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("New User", isNewUser);

        AppsFlyerUtils.trackEvent(context, "af_login", eventValue);
    }

    /**
     * Auth Type is set from pageViewed only when it is non-empty; Is New User and Auth Host are
     * always included.
     */
    public static void trackAuthenticationViewed(String pageViewed, boolean isNewUser) {
        Event event = new Event();
        event.object = "Authentication";
        event.action = "Viewed";

        JsonBuilder builder = new JsonBuilder();
        if (!TextUtils.isEmpty(pageViewed)) {
            builder.put("Auth Type", pageViewed);
        }
        builder.put("Is New User", isNewUser);
        builder.put("Auth Host", "Medisite");

        event.objectContext = builder;
        PelManager pelManager = PelManager.Instance.getInstance();
        pelManager.trackEvent(event);
    }

    /**
     * Same payload rules as trackAuthenticationViewed, with action Interacted.
     */
    public static void trackAuthenticationInteracted(String pageInteracted, boolean isNewUser) {
        Event event = new Event();
        event.object = "Authentication";
        event.action = "Interacted";

        JsonBuilder builder = new JsonBuilder();
        if (!TextUtils.isEmpty(pageInteracted)) {
            builder.put("Auth Type", pageInteracted);
        }
        builder.put("Is New User", isNewUser);
        builder.put("Auth Host", "Medisite");

        event.objectContext = builder;
        PelManager pelManager = PelManager.Instance.getInstance();
        pelManager.trackEvent(event);
    }

    /**
     * Like trackAuthenticationInteracted, but the page goes under Other Interactions and no
     * new-user flag is sent.
     */
    public static void trackAuthenticationOtherInteracted(String pageInteracted) {
        Event event = new Event();
        event.object = "Authentication";
        event.action = "Interacted";

        JsonBuilder builder = new JsonBuilder();
        if (!TextUtils.isEmpty(pageInteracted)) {
            builder.put("Other Interactions", pageInteracted);
        }
        builder.put("Auth Host", "Medisite");

        event.objectContext = builder;
        PelManager pelManager = PelManager.Instance.getInstance();
        pelManager.trackEvent(event);
    }

    /**
     * Uses object Login. For an empty element no context is attached at all, unlike the methods
     * above, which always attach a builder with Auth Host.
     */
    public static void trackLoginOtherInteraction(String element) {
        Event event = new Event();
        event.object = "Login";
        event.action = "Interacted";
        if (!TextUtils.isEmpty(element)) {
            JsonBuilder builder = new JsonBuilder();
            builder.put("Other Interactions", element);
            event.objectContext = builder;
        }
        PelManager pelManager = PelManager.Instance.getInstance();
        pelManager.trackEvent(event);
    }

    /**
     * Each key is added only when non-empty, so with both arguments empty the event carries an
     * empty context.
     */
    public void trackOnboardingInteracted(@NonNls String pageInteracted,
                                          @NonNls String interactionType) {
        Event event = new Event();
        event.object = "User Onboarding";
        event.action = "Interacted";
        JsonBuilder builder = new JsonBuilder();
        if (!TextUtils.isEmpty(pageInteracted)) {
            builder.put("Page Interacted", pageInteracted);
        }
        if (!TextUtils.isEmpty(interactionType)) {
            builder.put("Interaction Type", interactionType);
        }
        event.objectContext = builder;
        PelManager pelManager = PelManager.Instance.getInstance();
        pelManager.trackEvent(event);
    }
}
