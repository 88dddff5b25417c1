/*
 * Runs background jobs one intent at a time on the IntentService worker thread. Static starters
 * build an explicit intent carrying an action string and, for most actions, a parameter bundle
 * under a fixed extra key; onHandleIntent then switches on that action. The login action fetches
 * the profile for a token with a blocking request. If the account is not blocked, it stores the
 * user's details, re-posts saved doctors, broadcasts the result locally and starts many follow-up
 * syncs. The initialize, appointment and city-feature actions hand their work to SyncHelper. Every
 * handler depends on the context, preferences, broadcast manager and Gson that onCreate sets up
 * after the base class has filled the injected fields.
 */
package com.priridex.fabric.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.accounts.utils.AuthenticationHelper;
import com.priridex.core.network.caching.ManifestDownloadService;
import com.priridex.fabric.backgroundtasks.taskhandlers.AppUpgradeHelper;
import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.CityFeatureGatingList;
import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.PriridexStringRequest;
import com.priridex.fabric.misc.ProfileTokenGonRequest;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker;
import com.priridex.fabric.sync.SyncHelper;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.healthfeed.SelectedTags;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
@AndroidEntryPoint
public class FabricService extends HiltIntentService {

    /**
     * Action strings double as the case labels in onHandleIntent; this one is private, so other
     * classes start it through startActionInitialize rather than by naming the constant.
     */
    private static final String ACTION_INITIALIZE = "com.priridex.fabric.action.INITIALIZE";
    public static final String CITY_FETCH_HEIMDAL = "com.priridex.fabric.action.CITY.FETCH.HEIMDAL";
    public static final String CITY_SYNC = "com.priridex.fabric.action.CITY.SYNC";
    public static final String USER_NAME_CHANGED = "com.priridex.fabric.action.USER.CHANGED";
    /**
     * Handled by reading "appt_id" from the bundle and passing it to SyncHelper.syncAppointment.
     */
    public static final String APPOINTMENT = "com.priridex.fabric.action.APPOINTMENT";
    /**
     * The handler for this action reads no extras, so the intent needs no bundle.
     */
    public static final String ACTION_LATEST_APPT = "com.priridex.fabric.action.LATEST_APPT";
    public static final String LOGIN = "com.priridex.fabric.action.LOGIN";
    public static final String FEATURES_SYNC = "com.priridex.fabric.action.FEATURES.SYNC";

    /**
     * Result actions broadcast after a LOGIN attempt: SUCCESS for a 200 response with an unblocked
     * account, UNKNOWN for a 200 response with a blocked account, FAILURE for no response or any
     * other status.
     */
    public static final String LOGIN_SUCCESS = "com.priridex.fabric.action.LOGIN.SUCCESS";
    public static final String LOGIN_FAILURE = "com.priridex.fabric.action.LOGIN.FAILURE";
    public static final String LOGIN_UNKNOWN = "com.priridex.fabric.action.LOGIN.UNKNOWN";
    /**
     * Extra key for the HTTP status on the result broadcast; a FAILURE broadcast omits it when no
     * response came back.
     */
    public static final String API_STATUS_CODE = "status code from API";

    /**
     * Static, so the latest result intent outlives the service instance; each login attempt
     * overwrites it with its own outcome.
     */
    public static Intent sLoginIntent;

    /**
     * Assigned in onCreate and null before it runs, so nothing may use these before the service is
     * created.
     */
    public PreferenceUtils preferenceUtils;
    public Context context;
    public LocalBroadcastManager localBroadcastManager;

    /**
     * Shared blocking request queue: the login handler queues the profile request on it and waits
     * on start(), and postMyDoctors hands it to the token validator.
     */
    @Inject
    public RequestTickle requestTickle;

    /**
     * Each Lazy wrapper defers building its helper until the first get(), so actions that never
     * reach the login path never create these helpers.
     */
    @Inject
    public Lazy<AccountsRepository> accountsRepository;

    @Inject
    public IPlusRepository plusRepository;

    @Inject
    public Lazy<AppShortcutHelper> appShortcutHelper;

    @Inject
    public Lazy<OrderRequestHelper> orderRequestHelper;

    @Inject
    public Lazy<AppUpgradeHelper> appUpgradeHelper;

    @Inject
    public Lazy<AuthenticationHelper> authenticationHelper;

    @Inject
    public Lazy<DrugRequestHelper> drugRequestHelperLazy;

    @Inject
    public Lazy<FireBaseUtils> fireBaseUtils;

    public Gson gson;

    /**
     * Starts this service to perform action initialize. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionInitialize(Context context) {
        // An explicit component intent reaches only this service; IntentService queues it behind
        // any job already running.
        Intent intent = new Intent(context, FabricService.class);
        intent.setAction(ACTION_INITIALIZE);
        context.startService(intent);
    }

    /**
     * Starts this service to perform appointment syncing. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startAppointmentSync(Context context, Bundle params) {
        Intent intent = new Intent(context, FabricService.class);
        intent.setAction(APPOINTMENT);
        // onHandleIntent reads the bundle back with getBundleExtra under this same key; for this
        // action it must contain "appt_id".
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", params);
        context.startService(intent);
    }

    /**
     * Starts heimdal fetch request for the selected city. If
     * the service is already performing a task this action will be queued.
     */
    public static void startFetchCityHeimdal(Context context, Bundle params) {
        Intent intent = new Intent(context, FabricService.class);
        intent.setAction(CITY_FETCH_HEIMDAL);
        // The bundle should carry "selected_country_name" and "selected_city_name"; if either is
        // missing or empty, handleFetchCityHeimdal does nothing.
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", params);
        context.startService(intent);
    }

    /**
     * Starts this service which invokes login API and stores the current user.
     * If the service is already performing a task this action will be queued.
     *
     * @param context the context to which the user account belongs
     * @param params  the credentials submitted by the user which is to be used for login
     */
    public static void startLogin(Context context, Bundle params) {
        Intent intent = new Intent(context, FabricService.class);
        intent.setAction(LOGIN);
        // The bundle must hold "profile_token". It may also carry "user_status",
        // "login_description" and "login_password", which are read only on the success path.
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", params);
        context.startService(intent);
    }

    /**
     * Call SyncHelper method to handle to get heimdal status for a given city
     */
    public final void handleFetchCityHeimdal(Context context, Bundle parameters) {
        // A fresh SyncHelper is built on each call, so no sync state carries over between
        // requests.
        SyncHelper syncHelper = new SyncHelper(context);
        if (parameters != null) {
            String countryName = parameters.getString("selected_country_name", "");
            String cityName = parameters.getString("selected_city_name", "");
            // Both names are required: for example, a country of "India" with a city of "" skips
            // the fetch entirely.
            if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(cityName)) {
                // The heimdal config is updated only when syncSelectedCityFeature returns true; a
                // false result skips the update.
                if (syncHelper.syncSelectedCityFeature(countryName, cityName)) {
                    CityFeatureGatingList.CityFeatureGating.updateHeimdalConfig(context, countryName, cityName);
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        // super.onCreate must come first because the base class injects the @Inject fields there,
        // before the plain fields below are assigned.
        super.onCreate();
        // Handlers and helpers get the application context, which outlives this service instance.
        this.context = getApplicationContext();
        preferenceUtils = new PreferenceUtils(context);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        gson = new Gson();
    }


    @Override
    public final void onHandleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            final String action = intent.getAction();

            // An action that matches no case falls through and does no work.
            switch (action) {
                case ACTION_INITIALIZE:
                    SyncHelper syncHelper = new SyncHelper(getApplicationContext());
                    syncHelper.handleActionInitialize();
                    // Records that initialization ran: a fixed sync version number and the current
                    // wall-clock time in milliseconds.
                    preferenceUtils.set("sync_version", 795);
                    preferenceUtils.set("sync_timestamp", Calendar.getInstance().getTimeInMillis());
                    HashMap<String, Object> map = new HashMap<>();
                    // Initialization sets the CleverTap profile's push flag to false, and a
                    // successful login later sets it to true; getDefaultInstance can return null,
                    // hence the check.
                    map.put("MSG-push", Boolean.FALSE);
                    CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(context, null);
                    if (cleverTapAPI != null) {
                        cleverTapAPI.pushProfile(map);
                    }
                    break;

                case LOGIN:
                    // The token is handed to the request object below, not added to this URL.
                    final String url = "https://accounts.healthservice.example/get_profile_with_token";
                    Bundle bundle = intent.getBundleExtra("com.priridex.fabric.extra.BUNDLE");
                    // No null check here, so the LOGIN intent must carry the bundle.
                    String profileToken = bundle.getString("profile_token");

                    final ProfileTokenGonRequest<LoginData> request = new ProfileTokenGonRequest<>(Request.Method.GET,
                            url, LoginData.class, profileToken, null, null, null);

                    // start() runs the queued request synchronously on this worker thread and
                    // returns its NetworkResponse; the code below allows for a null result.
                    requestTickle.add(request);
                    NetworkResponse response = requestTickle.start();

                    // Store the user's details fetched from the response
                    if (response != null && response.statusCode == 200) {
                        // The response body is turned into a string, then mapped onto LoginData by
                        // Gson.
                        String jsonString = VolleyTickle.parseResponse(response);
                        LoginData data = gson.fromJson(jsonString, LoginData.class);
                        // Proceed only if the account is not blocked
                        if (TextUtils.isEmpty(data.account_blocked) ||
                                String.valueOf(false).equalsIgnoreCase(data.account_blocked.toLowerCase())) {
                            // The account counts as unblocked when account_blocked is empty or
                            // equals "false" in any case: "False" passes, while "true" or "yes"
                            // lead to LOGIN_UNKNOWN.
                            preferenceUtils.set("profile_token", profileToken);
                            preferenceUtils.set("login_user_id", data.id);
                            preferenceUtils.set("login_user_name", data.name);
                            preferenceUtils.set("login_user_email", data.email);
                            preferenceUtils.set("login_user_mobile", data.mobile);
                            // mobile_verified arrives as a string, and parseBoolean returns true
                            // only for "true" (ignoring case), so null or "1" both store false.
                            preferenceUtils.set("login_user_mobile_verified", Boolean.parseBoolean(data.mobile_verified));
                            preferenceUtils.set("logged_in", Boolean.TRUE);
                            preferenceUtils.set("skipped_state", Boolean.TRUE);
                            preferenceUtils.set("time_zone", data.timezone);
                            preferenceUtils.set("user_has_photo", data.has_picture_uploaded);
                            preferenceUtils.set("login_user_gender", data.gender);
                            // After the preferences are written, the authorized flag and the
                            // repository's DOB, mobile and name are set from the same response.
                            authenticationHelper.get().setUserAuthorized(true);
                            accountsRepository.get().setUserDOB(data.dob);
                            accountsRepository.get().setMobileNumber(data.mobile);
                            accountsRepository.get().setName(data.name);

                            // Background workers are queued here, before the remaining network
                            // calls, so they are not held up if a later call fails.
                            ClientAuthRegistrationWorker.enqueueWork(FabricService.this);
                            // Enqueue account uuid sync worker in Salesforce
                            SalesforceAccountUUIDSyncWorker.enqueueWork(context);

                            // The tags request reads its X-PROFILE-TOKEN header back from
                            // preferences, so it must run after the profile_token write above.
                            ArrayMap<String, String> paramsMap = new ArrayMap<>();
                            PriridexStringRequest stringRequest = new PriridexStringRequest(Request.Method.GET,
                                    "https://fit.healthservice.example/api/v1/user/tags", null, paramsMap, null, null);
                            ArrayMap<String, String> headers = new ArrayMap<>();
                            headers.put("X-PROFILE-TOKEN", preferenceUtils.getStringPreference("profile_token"));
                            stringRequest.setExtraHeaders(headers);
                            // This local RequestTickle hides the injected field, so the tags call
                            // runs on its own new queue.
                            RequestTickle requestTickle = VolleyTickle.newRequestTickle(getBaseContext(), null);
                            requestTickle.add(stringRequest);
                            NetworkResponse tagsResponse = requestTickle.start();
                            // A failed tags call is ignored: selected_interests keeps its old
                            // value and login continues.
                            if (tagsResponse != null && tagsResponse.statusCode == 200) {
                                jsonString = VolleyTickle.parseResponse(tagsResponse);
                                SelectedTags selectedTags = gson.fromJson(jsonString, SelectedTags.class);
                                preferenceUtils.set("selected_interests", selectedTags.count);
                            }
                            // Setting user id to firebase crashlytics
                            LogUtils.setUserIdInCrashlytics(preferenceUtils.getStringPreference("login_user_id"));
                            // Initialize PEL Manager for User
                            PelManager.Instance.getInstance().initializeUser();
                            // The Firebase config is synced only after the user id has been set
                            // for crash logging and PEL.
                            fireBaseUtils.get().syncConfig();

                            HashMap<String, Object> profileUpdate = new HashMap<>();
                            // Now that the user is logged in, the push flag on the CleverTap
                            // profile is set back to true.
                            profileUpdate.put("MSG-push", Boolean.TRUE);
                            CleverTapAPI loginCleverTapAPI = CleverTapAPI.getDefaultInstance(context, null);
                            if (loginCleverTapAPI != null) {
                                loginCleverTapAPI.pushProfile(profileUpdate);
                            }

                            // Track the authentication with the user's status
                            boolean isSmsVerified = bundle.getInt("user_status") == 2;
                            // Verified only when user_status is exactly 2; Bundle.getInt returns 0
                            // for a missing key, so an absent status counts as not verified.
                            AccountHelper.trackAuthentication(this, isSmsVerified);

                            //insert into logindata
                            ContentValues contentValues = data.getContentValues(LoginData.UserLoginColumns.ColumnNames);
                            // The whole LoginData object is stored as a row built from its own
                            // column list.
                            getContentResolver().insert(LoginData.CONTENT_URI, contentValues);

                            // Doctor ids without a practice are queried before the delete, so they
                            // can be sent again; the delete removes every MyDoctor row, not just
                            // the matched ones.
                            String where = "practice_id IS NULL ";
                            Cursor cursor = getContentResolver().query(MyDoctors.MyDoctor.CONTENT_URI,
                                    new String[]{"practice_doctor_id"}, where, null, null);
                            getContentResolver().delete(MyDoctors.MyDoctor.CONTENT_URI, null, null);

                            if (cursor != null) {
                                final StringBuilder practiceDoctorIds = new StringBuilder();
                                // The ids are joined with commas, and the isLast check stops a
                                // trailing comma: rows 11, 12 and 13 give "11,12,13".
                                while (cursor.moveToNext()) {
                                    practiceDoctorIds.append(cursor.getString(
                                            cursor.getColumnIndex("practice_doctor_id")));
                                    if (!cursor.isLast()) {
                                        practiceDoctorIds.append(',');
                                    }
                                }
                                cursor.close();

                                // An empty result, or a null cursor, skips the POST.
                                if (practiceDoctorIds.length() > 0) {
                                    Bundle myDoctorBundle = new Bundle();
                                    myDoctorBundle.putString("practice_doctor_id", practiceDoctorIds.toString());
                                    postMyDoctors(myDoctorBundle);
                                }
                            }

                            // The success broadcast carries the status (200 here) plus the
                            // description and password copied from the input bundle.
                            sLoginIntent = new Intent(LOGIN_SUCCESS);
                            sLoginIntent.putExtra(API_STATUS_CODE, response.statusCode);
                            sLoginIntent.putExtra("login_description", bundle.getString("login_description"));
                            sLoginIntent.putExtra("login_password", bundle.getString("login_password"));

                            // Listeners are told the result before the follow-up consent, order,
                            // manifest, PHR and profile syncs below run.
                            localBroadcastManager.sendBroadcast(sLoginIntent);

                            ConsultUtils.postConsent(context);
                            OrderUtils.orderLoginSync(context, orderRequestHelper.get(), drugRequestHelperLazy.get());

                            // Sync diagnostics and plus manifests
                            ManifestDownloadService.Companion.enqueueJob(context, "diagnostics");
                            ManifestDownloadService.Companion.enqueueJob(context, "plus");

                            // Sync PHR records and reminders
                            PhrSyncService.pullRecordsAndReminders(context);

                            PhrSyncService.startAdherenceSync(context, false);

                            SyncHelper profileSync = new SyncHelper(this);
                            // A new SyncHelper bound to the service instance, not the application
                            // context, runs the profile sync.
                            profileSync.syncProfile(null);

                            //Setting up the appShortcuts for fresh Logged User.
                            appShortcutHelper.get().setupAppShortcuts(false);
                            // The migration version is updated last, after every sync above has
                            // been started.
                            appUpgradeHelper.get().updateMigrationVersion();

                        } else {
                            // Blocked account: nothing is stored, and the UNKNOWN broadcast
                            // carries the status code (200 on this path).
                            sLoginIntent = new Intent(LOGIN_UNKNOWN);
                            sLoginIntent.putExtra(API_STATUS_CODE, response.statusCode);
                            localBroadcastManager.sendBroadcast(sLoginIntent);
                        }
                    } else {
                        // Reached when no response arrived or the status was not 200; the status
                        // is added only when a response exists.
                        sLoginIntent = new Intent(LOGIN_FAILURE);
                        if (response != null) {
                            sLoginIntent.putExtra(API_STATUS_CODE, response.statusCode);
                        }
                        localBroadcastManager.sendBroadcast(sLoginIntent);
                    }
                    break;

                case APPOINTMENT:
                    // There is no null check, so APPOINTMENT intents must carry a bundle with
                    // "appt_id".
                    Bundle b = intent.getBundleExtra("com.priridex.fabric.extra.BUNDLE");
                    String apptId = b.getString("appt_id");
                    SyncHelper aSyncHelper = new SyncHelper(getApplicationContext());
                    aSyncHelper.syncAppointment(apptId);
                    break;

                case ACTION_LATEST_APPT:
                    SyncHelper latestApptHelper = new SyncHelper(getApplicationContext());
                    latestApptHelper.setUpAppointmentDataInTable();
                    break;

                case CITY_FETCH_HEIMDAL:
                    //Fetch city status for a selected city from the API
                    Bundle params = intent.getBundleExtra("com.priridex.fabric.extra.BUNDLE");
                    // Passes the application context saved in onCreate; a null bundle is allowed
                    // and handled there.
                    handleFetchCityHeimdal(context, params);
                    break;
            }
        }
    }

    /**
     * Sends the comma-joined doctor ids as a POST form parameter named practice_doctor_ids, with
     * the auth token and the stored fabric_token (empty string by default). The request goes, with
     * the shared requestTickle, to FabricTokenValidator.validateToken rather than being queued
     * directly.
     */
    public final void postMyDoctors(Bundle bundle) {
        String practiceDoctorIds = bundle.getString("practice_doctor_id");
        // A null or empty id list returns without a network call.
        if (TextUtils.isEmpty(practiceDoctorIds))
            return;

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("practice_doctor_ids", practiceDoctorIds);

        // The URL is the locale-aware health API base plus "/instant/mydoctors".
        final PriridexFabricGsonRequest<MyDoctors.MyDoctor> myDoctorRequest = new PriridexFabricGsonRequest<>(Request.Method.POST,
                Utils.getHealthApiUrlWithLocale() + "/instant/mydoctors", MyDoctors.MyDoctor.class,
                GCMUtils.getAuthToken(context), preferenceUtils.getStringPreference("fabric_token", ""),
                null, params, null, null);
        final FabricTokenValidator fabricTokenValidator = new FabricTokenValidator(getApplicationContext());
        fabricTokenValidator.validateToken(myDoctorRequest, requestTickle);
    }
}
