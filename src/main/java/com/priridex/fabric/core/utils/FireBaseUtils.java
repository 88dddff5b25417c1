/*
 * Sets up and reaches Firebase for the app. init creates the default FirebaseApp when none exists,
 * runs the startup step, pushes user properties to Analytics and then loads Remote Config defaults
 * on a background thread. initializeFirebaseConfig sets every default Remote Config value and the
 * one-day minimum fetch interval, and the syncConfig and syncAndActivate variants fetch again
 * later. The key constants name Remote Config parameters shared with callers. Database, Storage
 * and Auth come from the app named by FIREBASE_NAME_CONSULT, and only the Database handle is
 * cached, in a static field.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;

import androidx.camera.camera2.internal.StartupRunnable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.priridex.fabric.core.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@SuppressWarnings("SpellCheckingInspection")
public final class FireBaseUtils {

    /**
     * Names used to look up secondary FirebaseApp instances. FIREBASE_NAME_CONSULT is the one
     * passed to FirebaseApp.getInstance by withDatabase, withStorage and withAuth.
     */
    public static final String FIREBASE_PROJECT_NAME_API_FABRIC_MOBILE = "API_FABRIC_MOBILE";
    public static final String FIREBASE_NAME_CONSULT = "[CONSULT]";

    public static final String RENDER_WITH_CLEVERTAP_API = "render_with_clevertap_api";
    public static final String CHAT_TRACKING_START_TRACK_EPOCH_TIME_ANDROID = "chat_tracking_start_track_epoch_time_android";
    public static final String CHAT_TRACKING_FAILURE_CUTOFF = "chat_tracking_failure_cutoff";
    public static final String IS_IN_APP_REVIEW_ENABLED_ANDROID = "is_in_app_review_enabled_android";

    public static final String HOME_BOOK_HEADER_TEXT = "home_book_header_text";
    public static final String HOME_CONSULT_DIRECT_HEADER_TEXT = "home_consult_direct_header_text";
    public static final String HOME_CONSULT_FREE_HEADER_TEXT = "home_consult_free_header_text";
    public static final String HOME_RECORD_HEADER_TEXT = "home_record_header_text";
    public static final String HOME_REMINDER_HEADER_TEXT = "home_reminder_header_text";
    public static final String HOME_BOOK_SUB_TEXT = "home_book_sub_text";
    public static final String HOME_CONSULT_DIRECT_SUB_TEXT = "home_consult_direct_sub_text";
    public static final String HOME_CONSULT_FREE_SUB_TEXT = "home_consult_free_sub_text";
    public static final String HOME_RECORD_SUB_TEXT = "home_record_sub_text";
    public static final String HOME_REMINDER_SUB_TEXT = "home_reminder_sub_text";
    public static final String HOME_PRIMARY_TRANSACTIONS = "home_primary_transactions";
    public static final String HOME_SECONDARY_TRANSACTIONS = "home_secondary_transactions";
    /**
     * Comma-separated default for HOME_PRIMARY_TRANSACTIONS; the secondary default is an empty
     * string.
     */
    public static final String DEFAULT_PRIMARY_TRANSACTIONS = "book_appointment,chat_online,order_medicine,book_test,ask_question,add_record,set_reminder";
    public static final String DEFAULT_SECONDARY_TRANSACTIONS = "";

    public static final String CONFIG_KEY_FREE_QNA_TITLE_HIDDEN = "consult_free_qna_title_hidden";
    public static final String CONFIG_ENABLE_PRACTOPEDIA = "enable_practopedia_v2";
    public static final String VIDEO_CALL_BAR_DURATION = "video_call_bar_duration";
    public static final String APP_RATING_MESSAGE_TEXT = "app_rating_message_text";
    public static final String APP_RATING_POSITIVE_BUTTON = "app_rating_positive_button";
    public static final String APP_RATING_NEGATIVE_BUTTON = "app_rating_negative_button";
    public static final String APP_RATING_LATER_BUTTON = "app_rating_later_button";
    public static final String CONFIG_CAN_CALL_VN_DIRECTLY = "can_call_vn_directly";
    public static final String CONFIG_PRIME_BANNER_ENABLED = "prime_banner_enabled";
    public static final String CONFIG_IS_OFFERS_ENABLED = "is_offers_enabled";
    public static final String CONFIG_TAWANG_LOCATION_ENABLED = "tawang_location_enabled";
    public static final String CONFIG_SUBSCRIBE_PROMOTION_VISIBLE = "subscribe_promotion_visible";
    public static final String CONFIG_SUBSCRIBE_PROMOTION_CHECKED = "subscribe_promotion_checked";
    public static final String REFERRAL_CREDITS_NOTE = "referral_credits_note";
    public static final String CONFIG_ORDER_VALID_PRECRIPTION_URL = "order_valid_rx_url";
    public static final String CONFIG_LAST_SUPPORTED_BUILD_NUMBER = "last_supported_build_number";
    public static final String CONFIG_CONSULT_FAQ_ENABLED = "cx_faq_enabled";
    public static final String CONFIG_CONSULT_SUPPORT_CHAT_ENABLED = "cx_chat_enabled";
    public static final String CONFIG_CONSULT_ON_DEMAND_SPECIALITIES = "Consult_On_Demand_Speciality";
    public static final String APPOINTMENT_HELP_ID_UPTO_2HRS_POST_APPOINTMENT_TIME = "appointment_help_id_upto_2hrs_post_appointment_time";
    public static final String APPOINTMENT_HELP_ID_MORE_THAN_2HRS_POST_APPOINTMENT_TIME = "appointment_help_id_more_than_2hrs_post_appointment_time";
    public static final String WHATS_APP_CONSENT_CHECKED = "preselect_whatsapp_consent";
    public static final String CONFIG_CX_RETARGET_NOTIFICATION_INTERVAL_IN_MINS = "consult_retargeting_notification_interval";
    public static final String CONFIG_CX_LISTING_BANNER_POSITION = "cx_listing_banner_max_position";

    public static final String PRIRIDEX_CARE_DETAIL_PAGE_URL_DROID = "priridex_care_detail_page_url_droid";
    public static final String UNIFIED_CSAT_SUPPORTED_VERSION_DROID = "unified_csat_supported_version_droid";
    public static final String ENABLE_SALESFORCE_SERVICE_CHAT_ANDROID = "enable_salesforce_service_chat_android";

    /**
     * Cached handle shared by all callers and filled lazily by withDatabase. It is public and
     * static, so any assignment to it changes what withDatabase returns.
     */
    public static FirebaseDatabase database = null;
    /**
     * Used only by the instance syncConfig, to refresh user properties.
     */
    public final Context appContext;

    @Inject
    public FireBaseUtils(
            @ApplicationContext final Context context
    ) {
        this.appContext = context;
    }

    /**
     * Copies three stored values into Analytics user properties: login_user_id as account_id, plus
     * the selected city and locality names. A new PreferenceUtils is built from the context on
     * each call.
     */
    public static void setUserProperties(final Context context) {
        PreferenceUtils prefUtils = new PreferenceUtils(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("account_id", prefUtils.getStringPreference("login_user_id"));
        firebaseAnalytics.setUserProperty("current_city", prefUtils.getStringPreference("selected_city_name"));
        firebaseAnalytics.setUserProperty("current_locality", prefUtils.getStringPreference("selected_locality_name"));
    }

    /**
     * Synchronized so that concurrent calls cannot both see no apps and initialize the default app
     * twice. The order matters: the default app exists before Analytics properties are written,
     * and the method returns without waiting for the background Remote Config setup.
     */
    public static synchronized void init(final Context context) {
        // A non-empty getApps list means an app already exists, so initialization is skipped. The
        // options are read from the app's resources.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.fromResource(context));
        }
        // The named apps beside the default one: FIREBASE_PROJECT_NAME_API_FABRIC_MOBILE and FIREBASE_NAME_CONSULT.
        new StartupRunnable(context, 5).run();
        setUserProperties(context);

        // shutdown lets the task already submitted run to completion and then releases the thread.
        // Each init call therefore uses and retires its own single-thread executor.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                initializeFirebaseConfig(context, new HashMap<String, Object>());
            }
        });
        executor.shutdown();
    }

    /**
     * Applies a one-day minimum fetch interval, builds the default value for each parameter, lets
     * updateValueHashMap override them, installs the result as defaults and starts a fetch. The
     * settings and defaults calls are asynchronous and are not awaited before fetch is issued.
     */
    public static void initializeFirebaseConfig(final Context context, final HashMap<String, Object> updateValueHashMap) {

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        final FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.DAYS.toSeconds(1))
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        HashMap<String, Object> defaultValueHashMap = new HashMap<String, Object>();
        defaultValueHashMap.put(HOME_BOOK_HEADER_TEXT, context.getString(R.string.home_title_find_and_book));
        defaultValueHashMap.put(HOME_CONSULT_DIRECT_HEADER_TEXT, context.getString(R.string.home_title_consult_direct));
        defaultValueHashMap.put(HOME_CONSULT_FREE_HEADER_TEXT, context.getString(R.string.home_title_consult_free));
        defaultValueHashMap.put(HOME_RECORD_HEADER_TEXT, context.getString(R.string.home_title_add_record));
        defaultValueHashMap.put(HOME_REMINDER_HEADER_TEXT, context.getString(R.string.home_title_set_reminder));
        defaultValueHashMap.put(HOME_BOOK_SUB_TEXT, context.getString(R.string.home_description_find_and_book));
        defaultValueHashMap.put(HOME_CONSULT_DIRECT_SUB_TEXT, context.getString(R.string.home_description_consult_direct));
        defaultValueHashMap.put(HOME_CONSULT_FREE_SUB_TEXT, context.getString(R.string.home_description_consult_free));
        defaultValueHashMap.put(HOME_RECORD_SUB_TEXT, context.getString(R.string.home_description_add_record));
        defaultValueHashMap.put(HOME_REMINDER_SUB_TEXT, context.getString(R.string.home_description_set_reminder));
        defaultValueHashMap.put(CONFIG_KEY_FREE_QNA_TITLE_HIDDEN, false); //By default header should not be hidden
        defaultValueHashMap.put(CONFIG_ENABLE_PRACTOPEDIA, false);
        defaultValueHashMap.put(REFERRAL_CREDITS_NOTE, context.getString(R.string.referral_healthcash_msg));
        defaultValueHashMap.put(CONFIG_SUBSCRIBE_PROMOTION_VISIBLE, true);
        defaultValueHashMap.put(CONFIG_SUBSCRIBE_PROMOTION_CHECKED, false);
        defaultValueHashMap.put(CONFIG_IS_OFFERS_ENABLED, true);
        defaultValueHashMap.put(WHATS_APP_CONSENT_CHECKED, true);
        defaultValueHashMap.put(CONFIG_CX_RETARGET_NOTIFICATION_INTERVAL_IN_MINS, 15);
        defaultValueHashMap.put("ab_test_home_segments_position", "default");
        defaultValueHashMap.put(HOME_PRIMARY_TRANSACTIONS, DEFAULT_PRIMARY_TRANSACTIONS);
        defaultValueHashMap.put(HOME_SECONDARY_TRANSACTIONS, DEFAULT_SECONDARY_TRANSACTIONS);
        defaultValueHashMap.put(CONFIG_LAST_SUPPORTED_BUILD_NUMBER, 0);
        defaultValueHashMap.put(CONFIG_CAN_CALL_VN_DIRECTLY, true);
        defaultValueHashMap.put(CONFIG_PRIME_BANNER_ENABLED, false);
        defaultValueHashMap.put(CONFIG_TAWANG_LOCATION_ENABLED, false);
        defaultValueHashMap.put(CONFIG_CONSULT_SUPPORT_CHAT_ENABLED, false);
        defaultValueHashMap.put(CONFIG_CONSULT_FAQ_ENABLED, false);
        defaultValueHashMap.put(CONFIG_ORDER_VALID_PRECRIPTION_URL, "");
        defaultValueHashMap.put(CONFIG_CX_LISTING_BANNER_POSITION, 10);
        defaultValueHashMap.put(APPOINTMENT_HELP_ID_UPTO_2HRS_POST_APPOINTMENT_TIME, 17);
        defaultValueHashMap.put(APPOINTMENT_HELP_ID_MORE_THAN_2HRS_POST_APPOINTMENT_TIME, 22);
        defaultValueHashMap.put(RENDER_WITH_CLEVERTAP_API, true);
        defaultValueHashMap.put(CHAT_TRACKING_START_TRACK_EPOCH_TIME_ANDROID, 1584297000000l);
        defaultValueHashMap.put(CHAT_TRACKING_FAILURE_CUTOFF, 4);
        defaultValueHashMap.put(IS_IN_APP_REVIEW_ENABLED_ANDROID, true);
        defaultValueHashMap.put(PRIRIDEX_CARE_DETAIL_PAGE_URL_DROID, "priridex://consumer/diagnostic?url=https://www.priridex.com/campaign/priridex-care-detail?platform=android");
        defaultValueHashMap.put(UNIFIED_CSAT_SUPPORTED_VERSION_DROID, 0);
        defaultValueHashMap.put(ENABLE_SALESFORCE_SERVICE_CHAT_ANDROID, 795);
        defaultValueHashMap.put(VIDEO_CALL_BAR_DURATION, 90);

        // Caller entries are merged last, so a key present in both maps takes the caller's value.
        // For example, passing VIDEO_CALL_BAR_DURATION with 120 replaces the default 90. init
        // passes an empty map, which leaves every default as listed.
        defaultValueHashMap.putAll(updateValueHashMap);
        firebaseRemoteConfig.setDefaultsAsync(defaultValueHashMap);

        // Cached values are reused for up to a day
        long cacheExpiration = TimeUnit.DAYS.toSeconds(1);
        // The fetch result goes to a RemoteConfigActivationListener that holds this same Remote
        // Config instance.
        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new RemoteConfigActivationListener(firebaseRemoteConfig));
    }

    /**
     * Writes the given location as the user_city user property, separate from the current_city
     * value set by setUserProperties.
     */
    public static void setUserProfileLocationInFirebase(final Context context, String userProfileLocation) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setUserProperty("user_city", userProfileLocation);
    }

    /**
     * fetchAndActivate honours the configured minimum fetch interval, unlike the syncConfig
     * variants, which fetch with a zero expiration. The caller's listener gets the task's Boolean
     * result directly.
     */
    public static void syncAndActivate(OnCompleteListener<Boolean> completeListener) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(completeListener);
    }

    /**
     * Synchronized lazy initialization: the first call resolves the named app and caches its
     * database, and later calls return the cache. FirebaseApp.getInstance throws
     * IllegalStateException when no app with that name has been initialized.
     */
    public static synchronized FirebaseDatabase withDatabase() {
        if (database == null) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance(FIREBASE_NAME_CONSULT);
            database = FirebaseDatabase.getInstance(firebaseApp);
        }
        return database;
    }

    /**
     * Unlike withDatabase, nothing is cached here: the named app is looked up on every call, and
     * the same missing-app exception applies.
     */
    @Deprecated
    public static synchronized FirebaseStorage withStorage() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance(FIREBASE_NAME_CONSULT);
        return FirebaseStorage.getInstance(firebaseApp);
    }

    /**
     * Looks up the named app on each call and returns its FirebaseAuth, caching nothing.
     */
    @Deprecated
    public static synchronized FirebaseAuth withAuth() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance(FIREBASE_NAME_CONSULT);
        return FirebaseAuth.getInstance(firebaseApp);
    }


    /**
     * Refreshes Analytics user properties from the stored preferences first. It then fetches with
     * a cache expiration of zero, so stored values are not reused, and hands the result to
     * RemoteConfigActivationListener.
     */
    public void syncConfig() {
        setUserProperties(appContext);

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Task<Void> firebaseUserTask = firebaseRemoteConfig.fetch(0);
        firebaseUserTask.addOnCompleteListener(new RemoteConfigActivationListener(firebaseRemoteConfig));
    }

    /**
     * The same zero-expiration fetch, without the user property refresh. The caller's listener is
     * wrapped in an ActivateRemoteConfigListener together with the Remote Config instance.
     */
    public static void syncConfig(OnCompleteListener<Void> completeListener) {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Task<Void> firebaseUserTask = firebaseRemoteConfig.fetch(0);
        firebaseUserTask.addOnCompleteListener(new ActivateRemoteConfigListener(firebaseRemoteConfig, completeListener));
    }
}
