/*
 * Hosts the home screen. It attaches the tab fragment, sends launches from notifications, install
 * referrers and deep links to the right tab or screen, and runs upgrade migrations, syncs and
 * analytics around the activity lifecycle. onCreate copies flags from the launch extras, or from
 * restored state, into savedExtras and into fields. onResume reads those flags later and removes
 * them, so each one acts only once. The shared allowNps flag decides whether the NPS survey may
 * show: deep links, PHR or order notifications and the mandatory feedback dialog clear it, and the
 * review-state chain started in maybeSyncAppointments ends in showNpsIfNeeded. Receivers follow
 * the lifecycle: the sync receiver is live between onStart and onStop, and the profile receiver
 * between onResume and onPause when the user is logged in.
 */
package com.priridex.fabric;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.AsyncQueryHandler;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.joshdholtz.sentry.Sentry;
import com.priridex.fabric.analytics.Analytics;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.analytics.EventTracker;
import com.priridex.fabric.analytics.FeatureFlags;
import com.priridex.fabric.appointment.AppointmentDoctorMapper;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.consult.ask.PostQueryActivity;
import com.priridex.fabric.consult.feeds.FeedActivity;
import com.priridex.fabric.consult.home.MyQueriesActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.paid.docData.ListPaidDocActivity;
import com.priridex.fabric.consult.paid.problemarea.PaidProblemAreasListActivity;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.deeplink.DeeplinkParser;
import com.priridex.fabric.doctor.DoctorProfileActivity;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.LatestMobAppts;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.SuggestionLocality;
import com.priridex.fabric.entity.SuggestionSpeciality;
import com.priridex.fabric.entity.appointment.Records;
import com.priridex.fabric.fit.HealthInterestsActivity;
import com.priridex.fabric.misc.AppConfig;
import com.priridex.fabric.misc.AppIndexSlug;
import com.priridex.fabric.misc.AppLogger;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.AuthUtils;
import com.priridex.fabric.misc.LocationHelper;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.misc.NpsManager;
import com.priridex.fabric.misc.PermissionUtils;
import com.priridex.fabric.notification.NotificationHelper;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.order.util.OrderAnalytics;
import com.priridex.fabric.phr.reminder.MyReminder;
import com.priridex.fabric.reviews.ReviewLoader;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.sync.SyncUtils;
import com.priridex.lib.nps.NpsCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Also acts as the cursor-loader callback for loader 700, which finds stale appointments, and is
 * passed as itself to AppUtils.loadUserFeatures.
 */
public class MainActivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks<Cursor>,
        AppUtils.AnalyticsListener {
    private SharedPreferences prefs;
    private HomeTabsFragment homeTabsFragment;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Holds the launch extras on a fresh create, or the restored state bundle after recreation.
     * Handlers remove keys from it once they have acted, and onSaveInstanceState copies whatever
     * is left, so a handled redirect is not repeated after recreation.
     */
    private Bundle savedExtras;
    private IntentFilter syncFilter;
    private SyncReceiver featureSyncReceiver;
    private NpsCallback npsFirst;
    private NpsCallback npsSecond;
    private EventParams homeAnalyticsParams;
    private EventParams screenAnalyticsParams;
    private LocalBroadcastManager localBroadcastManager;
    private Context appContext;
    /**
     * True once a deep link from the current intent has been routed, so that later onResume calls
     * skip it. onNewIntent resets it, and it survives recreation under bundle_appindex_launched.
     * For statuses 501 and 503 it also makes onResume restart LauncherActivity.
     */
    private boolean appIndexLaunched = false;
    private boolean fromOrderMedicine;
    private boolean fromNotification = false;
    /**
     * Comes from the extras or the saved state, and defaults to HomeTabsFragment. Its only use in
     * this class is to pick the notification-click label: "Feeds" (any case) gives Consult Screen,
     * anything else gives Home Screen.
     */
    private String selectedFragmentTag = "HomeTabsFragment";
    public boolean bottomLoginShown = false;
    private boolean fitRedirect = false;
    private boolean firstLaunch = false;
    /**
     * Created on the main thread in onCreate before the deferred app link fetch starts, so the
     * fetch callback can post its UI work back to the main thread.
     */
    private Handler handler;
    /**
     * True only between onStart and onStop. The appointment query result uses it so the mandatory
     * feedback dialog is not added while the activity is stopped.
     */
    private boolean started;
    private boolean fromConsult;

    /**
     * On upgrade, installs whose saved version code is 48 or lower have the defaultSpeciality
     * suggestion row deleted.
     */
    private int maxSpecialityVersion = 48;
    private String defaultSpeciality = "Dermatologist/Cosmetologist";
    /**
     * Makes refreshFeatureGating load user features at most once per activity instance, and only
     * after a call made while the user is logged in.
     */
    private boolean featureGatingLoaded = false;
    private final String notFoundText = "Not Found";
    private final String miscellaneousCategory = "miscellaneous";
    private final String deeplinkUrlKey = "Deeplink url";
    private final String deeplinkEventKey = "Deeplink event";
    private final String couponCodeKey = "couponCode";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent is ignored. Otherwise it replaces getIntent(), so that
        // handleDeeplinkIntent and the other getIntent readers see the new launch in the next
        // onResume.
        if (null != intent) {
            setIntent(intent);
            // Cleared so that the deep link of the new intent is routed again, instead of being
            // skipped as already handled.
            appIndexLaunched = false;
            Bundle extras = intent.getExtras();

            homeTabsFragment = (HomeTabsFragment) getSupportFragmentManager().findFragmentByTag
                    ("HomeTabsFragment");

            // The product is opened only if the tab fragment already exists. The extra is then
            // removed from the intent so the product is not opened a second time.
            if (extras != null && homeTabsFragment != null) {
                if (!TextUtils.isEmpty(extras.getString("product_type"))) {
                    homeTabsFragment.openProduct(extras);
                    intent.removeExtra("product_type");
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_panel);
        // prefsEditor is one editor shared by many methods, so values put in one place can be
        // written out by a later apply or commit somewhere else.
        prefs = FabricApplication.getPreferences(getApplicationContext());
        prefsEditor = this.prefs.edit();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Must come after prefs is set, because it reads the logged_in and appointment_synced
        // flags to decide whether to start the review and feedback chain.
        maybeSyncAppointments();
        appContext = getApplicationContext();
        handler = new Handler();
        ConsultService.startAction(this, new Bundle(),
                "com.priridex.fabric.action.paid.enable");
        ConsultService.startAction(this, new Bundle(),
                "com.priridex.fabric.action.users_init");
        Intent intent = getIntent();
        fitRedirect = intent.getBooleanExtra("is_a_fit_redirect", false);

        initSyncFilter();

        // On a fresh launch the intent extras are used. After recreation the saved bundle is used
        // instead, and it already holds the extras that onSaveInstanceState copied in.
        if (null == savedInstanceState) {
            savedExtras = getIntent().getExtras();
        } else {
            savedExtras = savedInstanceState;
        }

        if (null != savedExtras) {
            boolean fromPhrNotification = savedExtras.getBoolean
                    ("bundle_from_phr_notification", false);

            fromOrderMedicine = savedExtras.getBoolean
                    ("bundle_is_from_order_medicine_notification", false);

            fromConsult = savedExtras.getBoolean("is_from_consult", false);

            // Launches from PHR or order-medicine notifications must not also show the NPS survey,
            // so it is turned off for this activity instance.
            if (fromPhrNotification || fromOrderMedicine) {
                allowNps = false;
            }

            selectedFragmentTag = savedExtras.getString("selected_fragment_tag",
                    "HomeTabsFragment");

            fromNotification = savedExtras.getBoolean("bundle_is_from_notification");

            // Each notification-driven launch records a click event labelled by the selected tab.
            // Campaign tracking happens only when the payload carries a non-empty campaignId.
            if(fromNotification){
                if(selectedFragmentTag.equalsIgnoreCase("Feeds")) {
                    AppUtils.trackEvent("Growth Hack",
                            "Notification click", "Consult Screen", null);
                } else {
                    AppUtils.trackEvent("Growth Hack",
                            "Notification click", "Home Screen", null);
                }

                final String campaignId = savedExtras.
                        getString("campaignId");

                if(!TextUtils.isEmpty(campaignId)){
                    EventTracker.trackCampaign(campaignId);
                }
            }
        }

        // Restoring this flag keeps a recreated activity from routing the same deep link again
        // after a rotation.
        if (savedExtras != null) {
            appIndexLaunched = savedExtras.getBoolean("bundle_appindex_launched",
                    false);
        }

        updateSentryUser();

        // Collects launch context for HomeTabsFragment: the fit redirect, the consult origin with
        // its list of active consultations, and the order-medicine details. Missing order details
        // fall back to "Not Found".
        Bundle tabInceptorBundle = new Bundle();
        tabInceptorBundle.putBoolean("is_a_fit_redirect", fitRedirect);
        tabInceptorBundle.putBoolean("is_from_consult", fromConsult);
        if (fromConsult) {
            tabInceptorBundle.putBundle("active_consultations_list", savedExtras.getBundle
                    ("active_consultations_list"));
        }
        if (fromOrderMedicine) {
            tabInceptorBundle.putBoolean("bundle_is_from_order_medicine_notification",
                    fromOrderMedicine);
            tabInceptorBundle.putString("notification_order_med_doc_spec",
                    savedExtras.getString("notification_order_med_doc_spec", notFoundText));
            tabInceptorBundle.putString("notification_order_med_appt_time",
                    savedExtras.getString("notification_order_med_appt_time", notFoundText));
        }

        // The full launch extras are nested under bundle_tab_inceptor before product_type is
        // removed from the intent, so the fragment still sees the product requested at launch.
        tabInceptorBundle.putBundle("bundle_tab_inceptor", getIntent().getExtras());

        intent.removeExtra("product_type");
        // The last argument is passed as false. The fragment is found again by the
        // HomeTabsFragment tag in onNewIntent.
        homeTabsFragment = HomeTabsFragment.attach(getSupportFragmentManager(),
                tabInceptorBundle, false);

        AppUtils.trackAppEvent(this, "App Open", "0.05");

        // Starts loader 700, whose query in onCreateLoader finds appointment rows to prune.
        // onLoadFinished deletes them.
        getSupportLoaderManager().initLoader(
                700, null, this);

        if(!AppointmentDoctorMapper.isInitialized(this)) {

            AppointmentDoctorMapper.initialize(appContext);
        }

        // On every create the rate banner is marked not dismissed and the launch counter in
        // app_rate_prefs is increased, for example from 3 to 4.
        prefsEditor.putBoolean("rate_banner_dismissed", false).apply();
        incrementAppRateCount();


        // The deferred link can arrive after the activity has gone, so the callback posts to the
        // main-thread handler and then checks that the activity is still active before acting.
        AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(final AppLinkData appLinkData) {

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (AppUtils.isActivityActive(MainActivity.this)
                                        && null != appLinkData) {
                                    // A user who arrived through a deferred link is marked as
                                    // having seen the health-interests screen, so
                                    // maybeShowHealthInterests does not send them there.
                                    LoginUtils.savePreference(MainActivity.this,
                                            "showed_login_health_interests", true);
                                    Uri targetUri = appLinkData.getTargetUri();
                                    if (null != targetUri) {
                                        final String targetUrl = targetUri.toString();
                                        AppUtils.trackEvent(miscellaneousCategory,
                                                "deeplink opened", targetUrl, null);

                                        // screenAnalyticsParams is built in onStart, so a callback
                                        // that arrives earlier skips the analytics event but still
                                        // routes the link.
                                        if (null != screenAnalyticsParams) {
                                            screenAnalyticsParams.put(deeplinkUrlKey, targetUrl);
                                            Analytics.trackEvent(deeplinkEventKey,
                                                    screenAnalyticsParams.build());
                                        }

                                        // Only order and consult links are routed here. A link
                                        // containing both "/order" and "/consult" is treated as an
                                        // order link.
                                        if (targetUrl.contains("/order")) {
                                            handleOrderDeeplink(targetUrl);
                                        } else if (targetUrl.contains("/consult")) {
                                            handleConsultDeeplink(targetUrl);
                                        }
                                    }
                                }
                            }
                        });
                    }
        });

        // Refreshes the location on a background thread. Any exception is printed and ignored, so
        // a location failure does not affect startup.
        new AsyncTask<Void,Void,Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                LocationHelper locationHelper = new LocationHelper(MainActivity.this);
                try {
                    locationHelper.refreshLocation(false, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }
        }.execute();

        NotificationHelper.getInstance(getApplicationContext()).clearNotifications();
        AppUtils.logEvent("App Open", this);
    }

    /**
     * Reads the stored count (0 if unset), adds one, and writes it back with apply. For example, a
     * stored 0 becomes 1.
     */
    private void incrementAppRateCount() {
        SharedPreferences preferences = getSharedPreferences("app_rate_prefs",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int count = preferences.getInt("count", 0);
        count++;
        editor.putInt("count", count);
        editor.apply();
    }

    public void setNpsSecond(NpsCallback npsSecond) {
        this.npsSecond = npsSecond;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log("On Resume", "On resume");
        // Tells any NPS surveys that are showing that the screen is visible again. onPause sends
        // false to the same callbacks.
        if (null != npsFirst) {
            npsFirst.onVisibilityChanged(true);
        }
        if (null != npsSecond) {
            npsSecond.onVisibilityChanged(true);
        }
        AppEventsLogger.activateApp(this);
        handleReferrerStatus();
        // Any routed deep link blocks the NPS survey for this instance. It runs after
        // handleReferrerStatus, which may already have finished the activity.
        if (handleDeeplinkIntent()) {
            allowNps = false;
        }
        refreshFeatureGating();

        LocationHelper locationHelper = new LocationHelper(getApplicationContext());
        // Status 501 is also the default from getStatusType, so no location request is made until
        // some other status has been stored.
        if (getStatusType() != 501) {
            locationHelper.requestLocation(false, false, new LocationHelper.LocationCallback() {
                @Override
                public void onLocationReceived(LocationHelper.LocationResult locationInfo) {
                    if (AppUtils.isActivityActive(MainActivity.this)) {
                        LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(new Intent(
                                "com.priridex.fabric.action.LOCATION.UPDATED"));
                    }
                }
            });
        }

        FabricApplication.getInstance().onAppForeground();

        // The profile receiver is registered only for logged-in users. onPause unregisters it on
        // every pause.
        if (prefs.getBoolean("logged_in", false)) {
            IntentFilter profileIntentFilter = new IntentFilter();
            profileIntentFilter.addAction("com.priridex.fabric.action.profile.sync");
            profileIntentFilter.addAction("com.priridex.fabric.action.APPOINTMENT.SYNC");
            localBroadcastManager.registerReceiver(profileSyncReceiver, profileIntentFilter);
        }
        // These run on every resume, but each removes its own savedExtras keys after acting.
        // Health interests are checked last, because opening them finishes this activity.
        handlePhrRedirection();
        handleConsultTabNotification();
        maybeShowHealthInterests();
    }

    /**
     * Opens HealthInterestsActivity and finishes this screen only when it has not been shown yet,
     * consult is available in the feature-gating prefs, and no interests are selected (count 0 or
     * less). In every other case it records the screen as shown, so the check passes at most once.
     */
    private void maybeShowHealthInterests() {
        SharedPreferences featureListprefs = getSharedPreferences("feature_gating_list_pref", Context.MODE_PRIVATE);
        if (!LoginUtils.getBooleanPreference(this, "showed_login_health_interests") &&
                featureListprefs.getBoolean("is_consult_available", false) &&
                LoginUtils.getIntPreference(this, "selected_interests") <= 0) {
            openHealthInterests();
        } else {
            LoginUtils.savePreference(this, "showed_login_health_interests", true);
        }
    }

    /**
     * Starts the review-state chain only for a logged-in user whose appointments are synced, and
     * only when feedback is enabled by config and flag and the selected country is India.
     */
    private void maybeSyncAppointments() {
        if (this.prefs.getBoolean("logged_in", false)
                && this.prefs.getBoolean("appointment_synced", false)) {
                if (AppConfig.feedbackState != 0 && FeatureFlags.APPOINTMENT_FEEDBACK.isEnabled() &&
                        getSelectedCountry().equalsIgnoreCase("India")) {
                    loadReviewState();
                }
        }
    }

    private BroadcastReceiver profileSyncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the cached user profile on a profile sync broadcast. APPOINTMENT.SYNC
            // actions are received, but this branch does not act on them.
            if (intent.getAction().equals("com.priridex.fabric.action.profile.sync")) {
                FabricApplication.getInstance().refreshUserProfile();
                final String imageUrl =  "https://account-images.example/" + prefs.getString
                        ("login_user_id", "") +
                        "/original";
            }
        }
    };

    @Override
    public void onPause() {
        // Tells any NPS surveys the screen is hidden before the application is marked as in the
        // background.
        if (null != npsFirst) {
            npsFirst.onVisibilityChanged(false);
        }
        if (null != npsSecond) {
            npsSecond.onVisibilityChanged(false);
        }
        AppLogger.log("On Pause", "On pause");
        FabricApplication.getInstance().onAppBackground();
        // Pairs with the registration in onResume.
        localBroadcastManager.unregisterReceiver(profileSyncReceiver);
        super.onPause();
        AppEventsLogger.deactivateApp(this);

        // Records this screen as the last activity shown once it pauses.
        FabricApplication.getInstance().setLastActivity("MainActivity");
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        // Registered on every start and unregistered in onStop.
        localBroadcastManager.registerReceiver(featureSyncReceiver, syncFilter);
        AppUtils.setCurrentScreen("Home");
        trackHomeScreenView();
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        // Pairs with the registration in onStart.
        if (null != featureSyncReceiver) {
            localBroadcastManager.unregisterReceiver(featureSyncReceiver);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Before copying, savedExtras gets login_type set to -1, so a restored instance reads -1
        // there, whatever the launch carried.
        super.onSaveInstanceState(outState);
        if (null != savedExtras) {
            savedExtras.putInt("login_type", -1);
            outState.putAll(savedExtras);
        }
        outState.putBoolean("bundle_appindex_launched", appIndexLaunched);
        outState.putString("selected_fragment_tag",
                selectedFragmentTag);

        // Saved under bottom_login. onCreate does not read this key back into bottomLoginShown.
        outState.putBoolean("bottom_login", bottomLoginShown);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds the filter and the receiver used by onStart and onStop. It must run in onCreate
     * before the first onStart registers the receiver.
     */
    private void initSyncFilter() {
        syncFilter = new IntentFilter();
        syncFilter.addAction("status_changed");
        syncFilter.addAction("status_init_failed");
        syncFilter.addAction("internet_connected");
        syncFilter.addAction("internet_disconnected");
        syncFilter.addAction("com.priridex.fabric.action.GCM_RETRY");
        syncFilter.addAction("com.priridex.fabric.action.FEATURES.SYNC");
        // With this filter, status and connectivity actions also reach SyncReceiver, but only
        // FEATURES.SYNC and GCM_RETRY lead to any action.
        syncFilter.setPriority(2);
        featureSyncReceiver = new SyncReceiver();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    // Sync receiver for triggering UI updates from sync
    public class SyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Feature sync reloads gating and rebuilds the options menu, but only while the
            // activity is still active.
            if (intent.getAction().equals("com.priridex.fabric.action.FEATURES.SYNC")) {
                if (AppUtils.isActivityActive(MainActivity.this)) {
                    refreshFeatureGating();
                    invalidateOptionsMenu();
                }
            } else if (intent.getAction().equals("com.priridex.fabric.action.GCM_RETRY")) {
                    // A retry is scheduled only with location permission, no stored registration
                    // id and gcm_label below 5.
                    int label = prefs.getInt("gcm_label", 0);
                    if (hasLocationPermission() && TextUtils.isEmpty(AuthUtils.getRegistrationId(context))
                            && label < 5) {
                        // The delay doubles on each retry and is stored for the next one: 20000 ms
                        // the first time, then 40000, then 80000.
                        long interval = prefs.getLong("gcm_retry_time", 20000); // 20 secs
                        long wakeUpAt = SystemClock.elapsedRealtime() + interval;
                        // setting an alarm to start the service
                        final Intent gcmIntent = new Intent(MainActivity.this, FabricService.class);
                        gcmIntent.setAction("com.priridex.fabric.action.GCM_RETRY");
                        // Request code 0 with the same action and target gives the same
                        // PendingIntent each time, so a new alarm replaces any pending retry alarm
                        // instead of adding another one. ELAPSED_REALTIME alarms do not wake the
                        // device.
                        PendingIntent pendingIntent = PendingIntent.getService(context,
                                0, gcmIntent, 0);
                        AlarmManager alarmManager = (AlarmManager)(context.getSystemService(Context
                                .ALARM_SERVICE));
                        alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                                wakeUpAt, pendingIntent);

                        // updating the interval for the next time
                        SharedPreferences.Editor editPrefs = prefs.edit();
                        interval = interval * 2;
                        editPrefs.putLong("gcm_retry_time", interval);
                        editPrefs.commit();
                    }
            }
        }
    }

    /**
     * Identifies the user to Sentry and Crashlytics by email when one is stored, and otherwise by
     * user id, which can be an empty string. It also resets the selected locality.
     */
    private void updateSentryUser() {
        final String userEmail = prefs.getString("login_user_email", "");
        final String userNbr = prefs.getString("login_user_id", "");
        if (!TextUtils.isEmpty(userEmail)) {
            Sentry.setUser(userEmail);
            Crashlytics.setUserEmail(userEmail);
        } else {
            Sentry.setUser(userNbr);
            Crashlytics.setUserIdentifier(userNbr);
        }
        clearSelectedLocality();
    }

    /**
     * Runs from onStart, so every return to the screen counts as one home view. It also rebuilds
     * screenAnalyticsParams, which the deep-link tracking in onResume and the deferred-link
     * callback reuse.
     */
    private void trackHomeScreenView() {
        Analytics.init(MainActivity.this);

        Analytics.incrementCounter(getString(R.string.TOTAL_HOME_SCREEN_VIEWS));

        homeAnalyticsParams = new EventParams();

        final String userEmail = prefs.getString("login_user_email", "");

        homeAnalyticsParams.addDateProperty(getString(R.string.HOME_PAGE_VIEWED_ON));
        homeAnalyticsParams.put(getString(R.string.USER_EMAIL), userEmail);
        homeAnalyticsParams.put(getString(R.string.USER_GET_ACCOUNT_EMAIL), userEmail);

        // Track home screen views with user details
        Analytics.trackProperties(homeAnalyticsParams.build());

        screenAnalyticsParams = new EventParams();

        EventTracker.addScreenProperties(screenAnalyticsParams,
                "Home",
                "Home");
        EventTracker.addCommonProperties(screenAnalyticsParams, this);

        screenAnalyticsParams
                .put(getString(R.string.SCREEN_NAME_PROPERTY),
                        getString(R.string.HOME_SCREEN_LABEL));

        // track screen views
        Analytics.trackEvent(getString(R.string.SCREEN_VIEW_EVENT), screenAnalyticsParams.build());
    }

    /**
     * Statuses 501 and 503 only restart the launcher, and only after a deep link was routed here.
     * Status 505 handles a pending install referrer once, then runs upgrade migrations or
     * fresh-install cleanup. Any other status does nothing.
     */
    private void handleReferrerStatus() {
        switch (getStatusType()) {
            case 501:
                if (appIndexLaunched) {
                    startActivity(new Intent(this, LauncherActivity.class));
                    finish();
                }
                break;

            case 503:
                if (appIndexLaunched) {
                    startActivity(new Intent(this, LauncherActivity.class));
                    finish();
                }
                break;

            case 505:
                // The referrer's product picks the target: order goes to the order flow built from
                // referrer_dl_value, PHR goes to PHR tab 2, consult selects the Ask tab, and
                // anything else opens the referred doctor profile.
                if (prefs.getBoolean("is_referrer_received", false)) {
                    LoginUtils.savePreference(this, "showed_login_health_interests", true);
                    String product = prefs.getString("product", "");
                    if("order".equalsIgnoreCase(product)) {
                        String dlValue = prefs.getString("referrer_dl_value", "");
                        OrderGateway.startOrderActivity(this, new OrderGateway().generateRoute(dlValue, this));
                        prefsEditor.putString("referrer_dl_value", "");
                    } else if (product.equalsIgnoreCase("PHR")) {
                        openPhrTab(2);
                    } else if (product.equalsIgnoreCase("consult")) {
                        if(null != homeTabsFragment) {
                            homeTabsFragment.selectTab(getString(R.string.ask));
                        }
                    } else {
                        openReferredDoctor();
                        AppUtils.trackEvent("My Doctors", "App download on short url click", "App_Install_Ray", null);
                    }
                }

                // The referrer keys are cleared even when no referrer was received. This apply
                // also writes out the earlier put on the shared editor.
                prefsEditor.putString("referrer_dl_value", "");
                prefsEditor.putBoolean("is_referrer_received", false);
                prefsEditor.putString("product", "");
                prefsEditor.apply();

                // Upgrade work runs only when online, so an offline upgrade start skips these
                // steps for now. A fresh install instead clears locality and speciality history
                // and refreshes suggestions.
                if (AppUtils.isAppUpgraded(prefs)) {
                    if (AppUtils.isOnline(getApplicationContext())) {
                        syncCityLocation();
                        runUpgradeMigrations();
                        deleteOldSpecialities();
                        startSync(SyncUtils.SYNC_TYPE.UPGRADE);
                        ConsultUtils.handleUpgrade(appContext, prefs);
                    }
                } else {
                    if (AppUtils.isFreshInstall(appContext)) {
                        SuggestionLocality.deleteLoaclityFromHistory(appContext);
                        SuggestionSpeciality.deleteSpecialityFromHistory(appContext);
                        FabricService.refreshSuggestions(appContext);
                    }
                }
                break;
        }
    }

    /**
     * The stored doctor id and timestamp are cleared before they are checked, so each referral can
     * open a profile at most once. The profile opens only if modifiedAt is within the last 3600000
     * ms. For example, 30 minutes ago passes and two hours ago does not. modifiedAt must be
     * decimal milliseconds for Long.parseLong, and doctorId must be an int string for
     * Integer.parseInt.
     */
    private void openReferredDoctor() {
        String doctorId = prefs.getString("referrer_doctor_id", null);
        String modifiedAt = prefs.getString("referrer_modified_at", null);
        prefsEditor.putString("referrer_doctor_id", null);
        prefsEditor.putString("referrer_modified_at", null);
        prefsEditor.commit();
        if(!TextUtils.isEmpty(modifiedAt)) {
            long modifiedAtInLong = Long.parseLong(modifiedAt);
            long currentTime = System.currentTimeMillis();
            long oneHourAgo = currentTime - (3600 * 1000);
            if (!TextUtils.isEmpty(doctorId) && modifiedAtInLong > oneHourAgo) {
                final Intent doctorProfileIntent = new Intent(this, DoctorProfileActivity.class);
                Search.Doctor searchDoctor = new Search.Doctor();
                searchDoctor.doctor_id = Integer.parseInt(doctorId);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundle_doctor", searchDoctor);
                doctorProfileIntent.putExtras(bundle);
                startActivity(doctorProfileIntent);
            }
        }
    }

    private void startSync(final SyncUtils.SYNC_TYPE syncType) {
        SyncUtils.requestSync(getApplicationContext(), syncType);
    }

    private boolean hasLocationPermission() {
        return PermissionUtils.hasLocationPermission(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 203, 210, 1113 and any unlisted code return early. Only 600 and 9000 go on to the
        // resultCode check below, where result 601 with a bundle_search extra triggers
        // onSearchResult.
        final int callbackKey = requestCode;

        switch (callbackKey) {
            case 203:
                return;

            case 210:
                // Forwards the result to every non-null fragment managed by the support fragment
                // manager, since they may have started the request.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                return;

            case 600:
                break;

            case 1113:
                // MyQueriesActivity opens only when result code 1114 comes back and the activity
                // is still active.
                if (1114 == resultCode && AppUtils.isActivityActive(this)) {
                    MyQueriesActivity.start(null, this);
                }
                return;

            case 9000:
                switch (resultCode) {
                    case RESULT_OK:
                        Log.d("LocationUtils", getString(R.string.resolved));
                        break;

                    default:
                        Log.d("LocationUtils", getString(R.string.no_resolution));
                        break;
                }
                break;

            default:
                // Unlisted request codes are passed on to every attached fragment. The list is
                // null-checked before iterating.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        if (fragment != null) {
                            fragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
                return;
        }

        switch (resultCode) {
            case 601:
                if (null != data && null != data.getBundleExtra("bundle_search")) {
                    onSearchResult(data.getBundleExtra("bundle_search"));
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public android.support.v4.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
        android.support.v4.content.Loader<Cursor> loader = null;
        switch (id) {
            case 700:
                // Builds a cutoff 30 days before now. Rows match if their feedback status is 1, or
                // appt_from sorts before the cutoff, or status is CANCELLED. For example, run on
                // the 31st of a month, the cutoff is the 1st of that month. Only priridex_id is
                // projected.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -30);
                Date minusDate = calendar.getTime();
                final String IS_DELETED_APPT = "appt_feedback_status=?"
                        + " OR "
                        + "appt_from < '"
                        + AppUtils.DATE_FORMAT.format(minusDate) + "'"
                        + " OR "
                        + "status=?";

                // The cutoff date is written into the SQL text, while the feedback status "1" and
                // "CANCELLED" are bound through selectionArgs in that order.
                String selection = IS_DELETED_APPT;
                String[] selectionArgs = new String[]{String.valueOf(1), "CANCELLED"};
                String[] projection = new String[]{"priridex_id"};

                loader = new android.support.v4.content.CursorLoader(this,
                        LatestMobAppts.CONTENT_URI, projection,
                        selection,
                        selectionArgs,
                        null);
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 700:
                // Nothing is deleted for a null or empty result.
                if (null != cursor && cursor.getCount() > 0) {
                    deleteOldAppointments(cursor);
                }
                break;
        }
    }

    /**
     * Sends one asynchronous delete per matched row, keyed by its priridex_id. Each completed
     * delete logs once, so n matched rows give n log lines.
     */
    private void deleteOldAppointments(Cursor cursor) {
        if (null != cursor) {
            cursor.moveToFirst();
            final Uri contentUri = LatestMobAppts.CONTENT_URI;
            AsyncQueryHandler handler = new AsyncQueryHandler(getContentResolver()) {
                @Override
                protected void onDeleteComplete(int token, Object cookie, int result) {
                    super.onDeleteComplete(token, cookie, result);
                    Log.d("MainActivity", " Past 30 day appointment got deleted ..");
                }
            };

            // One delete per priridex_id, all sent through the same AsyncQueryHandler with token 2.
            for (int position = 0; position < cursor.getCount(); position++) {
                cursor.moveToPosition(position);
                String whereClause = "priridex_id=?";
                String[] selectionArgs = new String[]{String.valueOf(cursor.getInt(cursor.getColumnIndex(
                        "priridex_id")))};
                handler.startDelete(2, null, contentUri, whereClause, selectionArgs);
            }

        }
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<Cursor> loader) {
    }

    /**
     * Returns 501 when no status has been stored, so both handleReferrerStatus and the location
     * request in onResume treat a missing value as 501.
     */
    private int getStatusType() {
        return prefs.getInt("status_type",
                501);
    }

    private String getSelectedCountry() {
        return prefs.getString("selected_country_name", "");
    }

    /**
     * Resets the selected locality with a synchronous commit, which also writes out anything
     * pending on the shared editor, then asks for the options menu to be rebuilt.
     */
    private void clearSelectedLocality() {
        prefsEditor.putString("selected_locality", "");
        prefsEditor.commit();
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onSearchResult(Bundle searchBundle) {
        supportInvalidateOptionsMenu();
    }

    /**
     * Handles deeplink intents received from external sources
     * Returns true if intent is a deeplink one else returns false
     */
    private boolean handleDeeplinkIntent() {
        // A stored install referrer URL takes priority over the launch intent. buildReferrerIntent
        // removes it, so it is used only once.
        Intent intent = getIntent();

        if(hasInstallReferrer()) {
            intent = buildReferrerIntent();
        }

        if (intent != null) {
            String action = intent.getAction();
            String data = intent.getDataString();

            // Only VIEW intents with data are routed, and only once per intent, because
            // appIndexLaunched skips links already handled.
            if (!appIndexLaunched && !TextUtils.isEmpty(action) &&
                    "android.intent.action.VIEW".equals(action) &&
                    !TextUtils.isEmpty(data)) {
                try {
                    // UTF-8 is always supported by the platform, so the
                    // UnsupportedEncodingException catch below is not expected to run.
                    final String url = URLDecoder.decode(data, "UTF-8");
                    // screenAnalyticsParams is non-null here because onStart builds it before
                    // onResume runs. URLDecoder throws IllegalArgumentException on a malformed
                    // percent escape, and that is caught below.
                    screenAnalyticsParams.put(deeplinkUrlKey, url);
                    Analytics.trackEvent(deeplinkEventKey,
                            screenAnalyticsParams.build());
                    AppUtils.trackEvent(miscellaneousCategory,
                            "deeplink opened", url, null);

                    if (!TextUtils.isEmpty(url)) {
                        if (url.contains("/order")) {
                            handleOrderDeeplink(url);
                            appIndexLaunched = true;
                        } else if (url.contains("/consult")) {
                            handleConsultDeeplink(url);
                            appIndexLaunched = true;
                        } else {
                            DeeplinkParser dpParser = new DeeplinkParser(this, url);
                            // Links the parser has not handled go to the web view, then to the
                            // app, and otherwise to an external URL. Links the parser rejects open
                            // externally with the intent data cleared, so the next resume's data
                            // check skips them.
                            if (dpParser.isAppLink && !dpParser.isHandled) {
                                if (dpParser.isWebView) {
                                    appIndexLaunched = true;
                                } else if (!dpParser.tryOpenApp()) {
                                    clearIntentData();
                                    AppUtils.openUrl(this, url);
                                    appIndexLaunched = true;
                                } else {
                                    appIndexLaunched = true;
                                }
                            } else {
                                clearIntentData();
                                AppUtils.openUrl(this, url);
                            }
                        }
                        // Returning true tells onResume to suppress NPS, even for links that were
                        // only opened as URLs.
                        return true;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Wraps the stored referrer URL in a VIEW intent so handleDeeplinkIntent can route it like a
     * normal deep link. The key is removed with commit, so later resumes fall back to the real
     * intent.
     */
    private Intent buildReferrerIntent() {
        Intent intent = new Intent();
        String installReferrer =  prefs.getString("install_referrer_share_url", "");
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(installReferrer));
        AppUtils.trackEvent("Growth Hack",
                "Install referrer", "Doctor/Clinic profile", 1L);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("install_referrer_share_url");
        editor.commit();
        return intent;
    }

    /**
     * Returns true only when a non-empty referrer share URL is stored. A null prefs counts as no
     * referrer.
     */
    private boolean hasInstallReferrer() {
        if(null != prefs) {
            String installReferrer =  prefs.getString("install_referrer_share_url", "");
            if(!TextUtils.isEmpty(installReferrer)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes on the launch's action, and also its data for VIEW launches, so a deep link is not
     * lost while the user picks interests. This activity then finishes.
     */
    private void openHealthInterests() {
        final Intent intent = new Intent(this,
                HealthInterestsActivity.class);
        intent.putExtra("health_interest_source", "is_from_login");

        if (!TextUtils.isEmpty(getIntent().getAction())) {
            intent.setAction(getIntent().getAction());
        }

        if (!TextUtils.isEmpty(getIntent().getAction()) && "android.intent.action.VIEW".equals(getIntent
                ().getAction()) && null != getIntent().getData()) {
            intent.setData(getIntent().getData());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Looks up the appointment found by the review check. It shows mandatory feedback only on a
     * first launch while the activity is started, and always ends by offering NPS. Feedback clears
     * allowNps first, so the survey does not also appear.
     */
    private void loadAppointmentByPriridexId(final String priridexId) {
        Uri uri = AppointmentObject.Appointment.CONTENT_URI;
        String where = "priridex_id=?";
        String[] selectionArgs = new String[] {priridexId};

        AsyncQueryHandler handler = new AsyncQueryHandler(getContentResolver()) {
            @Override
            protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
                super.onQueryComplete(token, cookie, cursor);
                if (null != cursor) {
                    if (AppUtils.isActivityActive(MainActivity.this) &&
                            cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        final AppointmentObject.Appointment appointment = AppUtils.getAppointment(cursor);
                        final Search.Doctor doctor = AppUtils.getDoctor(cursor);
                        if (firstLaunch && started) {
                            showMandatoryFeedback(appointment, doctor);
                            allowNps = false;
                        }
                    }
                    // The cursor is closed here after use. showNpsIfNeeded runs whether or not the
                    // cursor was null.
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
                showNpsIfNeeded();
            }
        };

        handler.startQuery(3, null,
                uri, null,
                where, selectionArgs, null);
    }

    /**
     * Loads user features once per instance, on the first call made while the user is logged in.
     * Later calls, including those from FEATURES.SYNC broadcasts, do nothing while
     * featureGatingLoaded stays true.
     */
    public void refreshFeatureGating() {
        SharedPreferences sharedPrefs =
                getSharedPreferences("feature_gating_list_pref", Context.MODE_PRIVATE);
        if (!featureGatingLoaded &&
                prefs.getBoolean("logged_in", false)) {
            featureGatingLoaded = true;
            AppUtils.loadUserFeatures(getApplicationContext(), this);
        }
    }

    private void runUpgradeMigrations() {
        boolean isResynced = false;
        int currentVersion = AppUtils.getSavedVersionCode(prefs);

        if (currentVersion <= 44 && FabricApplication.versionCode >= 45) {
            getContentResolver().delete(Records.Record.File.CONTENT_URI, null, null);
            SyncUtils.requestSync(getApplicationContext(),
                    SyncUtils.SYNC_TYPE.RECORDS);
            isResynced = true;
        }

        if(currentVersion < 68 && FabricApplication.versionCode >= 68) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(Records.Record.File.FileColumns.MIME_TYPE, "image/*");
            getContentResolver().update(Records.Record.File.CONTENT_URI, contentValues, null, null);
        }

        if (prefs.getBoolean("logged_in", false)
                && FabricApplication.versionCode >= 44) {
            // Both flags must be true. They are reset to false before the new syncs are requested.
            if (prefs.getBoolean("appointment_synced", false)
                    && prefs.getBoolean("records_synced", false)) {
                LoginUtils.savePreference(this, "appointment_synced", false);
                LoginUtils.savePreference(this, "records_synced", false);
                SyncUtils.requestSync(getApplicationContext(),
                        SyncUtils.SYNC_TYPE.APPOINTMENT);
                if (!isResynced) {
                    SyncUtils.requestSync(getApplicationContext(),
                            SyncUtils.SYNC_TYPE.RECORDS);
                }
            }
        }
    }

    /**
     * Nothing is shown when the feedback flag is off or the activity is inactive.
     */
    private void showMandatoryFeedback(final AppointmentObject.Appointment appointment, final Search.Doctor doctor) {
        if(!FeatureFlags.APPOINTMENT_FEEDBACK.isEnabled() || !AppUtils.isActivityActive(this)) {
            return;
        }

        getSupportFragmentManager();
        final String FRAGMENT_TAG = "MandatoryFeedbackDialogFragment";
        final Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_appointment", appointment);
        bundle.putParcelable("bundle_doctor", doctor);

        // remove previous dialog if exists
        Fragment previousFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The first transaction removes any earlier feedback fragment with the same tag and goes
        // on the back stack. The second adds the new fragment with no container view, under the
        // tag that a later call will look up.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (previousFragment != null) {
            ft.remove(previousFragment);
        }
        ft.addToBackStack((String) null);
        ft.commit();

        MandatoryFeedbackFragment fragment = new MandatoryFeedbackFragment();
        fragment.setArguments(bundle);

        ft = getSupportFragmentManager().beginTransaction();
        ft.add(fragment, FRAGMENT_TAG);
        ft.commit();
    }

    /**
     * A link whose af_dp query value starts with the order scheme wins. Otherwise a link that
     * itself starts with that scheme is split on '?' and the first matching piece is routed, for
     * example the part before "?c=x". Order links that match neither case are not routed here,
     * though campaign values are still saved.
     */
    private void handleOrderDeeplink(final String intentDataUrl) {
        OrderAnalytics.logDebug("deeplink url : " + intentDataUrl);
        if (!TextUtils.isEmpty(intentDataUrl)) {
            String deeplinkUrl = intentDataUrl;

            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
            sanitizer.setAllowUnregisteredParamaters(true);
            sanitizer.parseUrl(intentDataUrl);

            String afDeeplinkValue = sanitizer.getValue("af_dp");

            String campaignId = sanitizer.getValue("c");
            String campaignSource = sanitizer.getValue("pid");

            if (null != afDeeplinkValue && afDeeplinkValue.startsWith("Priridex://order")) {
                OrderGateway.startOrderActivity(this, new OrderGateway().generateRoute(afDeeplinkValue, this));
            } else if (intentDataUrl.startsWith("Priridex://order")) {
                String[] array = intentDataUrl.split("\\?");
                for (String afVal : array) {
                    if (afVal.startsWith("Priridex://order")) {
                        deeplinkUrl = afVal;
                        break;
                    }
                }
                OrderGateway.startOrderActivity(this, new OrderGateway().generateRoute(deeplinkUrl, this));
            }

            // Saving campaign id and source
            if (!TextUtils.isEmpty(campaignId) && !TextUtils.isEmpty(campaignSource)) {
                LoginUtils.savePreference(this, "pref_campaign_id", campaignId);
                LoginUtils.savePreference(this, "pref_campaign_src", campaignSource);
            }
        }
    }

    private void handleConsultDeeplink(String intentDataUrl) {
        AppIndexSlug appIndexSlug = new AppIndexSlug();
        // A non-empty couponCode query value is kept in coupon_deeplink before routing, so it is
        // stored even when the link ends up opened as an external URL.
        final String couponCode = Uri.parse(intentDataUrl).getQueryParameter(couponCodeKey);
        if(!TextUtils.isEmpty(couponCode)) {
            prefs.edit().putString("coupon_deeplink", couponCode).apply();
        }
        if(!appIndexSlug.handleDeepLink(intentDataUrl)) {
            clearIntentData();
            AppUtils.openUrl(MainActivity.this, intentDataUrl);
        } else {
            handleAppIndexSlug(appIndexSlug, intentDataUrl);
        }
    }

    /**
     * Picks the consult screen from the parsed slug type. Every launching case except HOME and
     * FILTER first sets the consult user type to 2. A missing bundle or type does nothing, and
     * unlisted types open the URL externally.
     */
    private void handleAppIndexSlug(AppIndexSlug appIndexSlug, String data) {
        Bundle bundle = appIndexSlug.getExtras();
        if (null != bundle) {
            AppIndexSlug.AppIndexConsultType consultType =
                    (AppIndexSlug.AppIndexConsultType) bundle.getSerializable(
                            "consult_app_index_type"
                    );
            if (null != consultType) {
                switch (consultType) {
                    case QNA:
                        FabricApplication.getInstance().setConsultUserType(2);
                        Intent intentQna = new Intent(this, QnaActivity.class);
                        intentQna.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentQna.putExtras(bundle);
                        startActivity(intentQna);
                        break;
                    case NEW_QUESTION:
                        FabricApplication.getInstance().setConsultUserType(2);
                        PostQueryActivity.start(this, bundle);
                        break;
                    case HOME:
                        // HOME only switches tabs when the tab fragment exists. FILTER switches to
                        // consult and then opens the feed with the slug's filters.
                        openConsultTabIfReady();
                        break;
                    case FILTER:
                        openFeedActivity(bundle);
                        break;
                    case MY_QUERIES:
                        FabricApplication.getInstance().setConsultUserType(2);
                        MyQueriesActivity.start(null, this);
                        break;
                    case DIRECT:
                        FabricApplication.getInstance().setConsultUserType(2);
                        Intent intentDirect = new Intent(this, PaidProblemAreasListActivity.class);
                        intentDirect.putExtras(bundle);
                        startActivity(intentDirect);
                        break;
                    case DIRECT_DOCTOR_PAGE:
                        FabricApplication.getInstance().setConsultUserType(2);
                        Intent intentDirectDoc = new Intent(this, ListPaidDocActivity.class);
                        intentDirectDoc.putExtras(bundle);
                        startActivity(intentDirectDoc);
                        break;
                    default:
                        clearIntentData();
                        AppUtils.openUrl(this, data);
                        break;
                }
            }
        }
    }

    private void deleteOldSpecialities() {
        // delete the default speciality for older versions
        if (AppUtils.getSavedVersionCode(prefs) <= maxSpecialityVersion) {
            String[] selectionArgs = new String[] {defaultSpeciality};
            getContentResolver()
                    .delete(SuggestionSpeciality.CONTENT_URI, "name = ? ",
                            selectionArgs);
        }
    }

    /**
     * Sends a PHR notification launch to a PHR tab chosen by redirection type: 1 and 3 go to tab
     * 2, 2 goes to tab 3, and 4 goes to tab 4 and also opens the reminder screen. Type 3 also
     * tracks a timeline event. Both keys are then removed so the next resume does not repeat this.
     */
    private void handlePhrRedirection() {
        if(null != savedExtras) {
            if (savedExtras.getBoolean("bundle_from_phr_notification", false)) {
                switch (savedExtras.getInt("phr_redirection_type")) {
                    case 1:
                        openPhrTab(2);
                        break;
                    case 2:
                        openPhrTab(3);
                        break;
                    case 3:
                        openPhrTab(2);
                        Analytics.track("health record timeline pushed");
                        break;
                    case 4:
                        openPhrTab(4);
                        startActivity(new Intent(this, MyReminder.class));
                        break;
                }
                savedExtras.remove("phr_redirection_type");
                savedExtras.remove("bundle_from_phr_notification");
            }
        }
    }

    /**
     * Kept in a field while ReviewLoader works in the background. The callback does nothing once
     * the activity is inactive.
     */
    private ReviewLoader.ReviewCallback reviewCallback;
    private void loadReviewState() {
        reviewCallback = new ReviewLoader.ReviewCallback() {
            @Override
            public void onLoaded(Cursor cursor) {
                if (AppUtils.isActivityActive(MainActivity.this)) {
                    handleReviewCursor(cursor);
                }
            }
        };
        ReviewLoader appointmentReviewStateLoader = new ReviewLoader(getContentResolver());
        appointmentReviewStateLoader.load(reviewCallback);
    }

    /**
     * Uses only the first row: a launch_itrn_count of 0 marks a first launch, and that row's
     * priridex_id drives the appointment lookup. With no rows it goes straight to the NPS check.
     */
    private void handleReviewCursor(Cursor cursor) {
        if ((null != cursor) && cursor.getCount()>0) {
            cursor.moveToFirst();
            int launchItrnCount = cursor.getInt(cursor.getColumnIndex("launch_itrn_count"));
            int priridexId = cursor.getInt(cursor.getColumnIndex("priridex_id"));
            if (0 == launchItrnCount) {
                firstLaunch = true;
            }
            loadAppointmentByPriridexId(String.valueOf(priridexId));
        } else {
            showNpsIfNeeded();
        }
    }

    /**
     * Starts true and is cleared by notification launches, routed deep links, the mandatory
     * feedback dialog or setAllowNps. showNpsIfNeeded reads it.
     */
    private boolean allowNps = true;

    private void syncCityLocation() {
        if (null == prefs) {
            return;
        }
        // Only upgrades from saved version 53 or lower push the selected country and city to the
        // service. Unset values are sent as empty strings.
        if (AppUtils.getSavedVersionCode(prefs) <= 53) {
            String country = prefs.getString("selected_country_name", "");
            String city = prefs.getString("selected_city_name", "");
            Bundle bundle = new Bundle();
            bundle.putString("selected_country_name", country);
            bundle.putString("selected_city_name", city);
            FabricService.syncSelectedCity(getApplicationContext(), bundle);
        }
    }

    /**
     * Opens PHR through the tab fragment's product routing with the given redirection value. It
     * does nothing before the fragment exists.
     */
    public void openPhrTab(int redirectionType) {
        if(null != homeTabsFragment) {
            Bundle bundle = new Bundle();
            bundle.putString("product_type", "PHR");
            bundle.putInt("phr_redirection", redirectionType);
            homeTabsFragment.openProduct(bundle);
        }
    }

    public void openFitTab(){
        if(null != homeTabsFragment) {
            Bundle bundle = new Bundle();
            bundle.putString("product_type", "fit");
            homeTabsFragment.openProduct(bundle);
        }
    }

    /**
     * Keeps the returned callback in npsFirst, so onResume and onPause can pass visibility changes
     * to it.
     */
    private void showNpsIfNeeded() {
        if (allowNps) {
            npsFirst = NpsManager.show(this, null);
        }
    }

    /**
     * Calls the tab fragment without a null check. Callers that may run before the fragment exists
     * use openConsultTabIfReady.
     */
    public void openConsultTab() {
        Bundle bundle = new Bundle();
        bundle.putString("product_type", "consult");
        homeTabsFragment.openProduct(bundle);
    }

    public void openConsultTabIfReady() {
        if(null != homeTabsFragment) {
            openConsultTab();
        }
    }

    private void openFeedActivity(Bundle bundle) {
        if(null != homeTabsFragment) {
            openConsultTab();
            // Intent to open feed activity with required filters
            Intent intent = new Intent(this, FeedActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void handleConsultTabNotification() {
        if (null != savedExtras) {
            // The key is removed even when it was false, so a later resume never reopens the
            // consult tab from stale extras.
            if (savedExtras.getBoolean("bundle_from_consult_notification_to_consult_tab", false)) {
                openConsultTabIfReady();
            }
            savedExtras.remove("bundle_from_consult_notification_to_consult_tab");
        }
    }

    public void setAllowNps(boolean value) {
        this.allowNps = value;
    }

    public void setFirstLaunch(boolean value) {
        this.firstLaunch = value;
    }

    /**
     * Clearing the data makes the emptiness check in handleDeeplinkIntent skip this intent on
     * later resumes.
     */
    private void clearIntentData() {
        getIntent().setData(null);
    }
}
