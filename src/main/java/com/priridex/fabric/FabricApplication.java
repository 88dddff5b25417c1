/*
 * Application class that Hilt treats as the app's entry point, wiring all startup in onCreate and
 * holding shared process-wide objects. onCreate gathers Firebase Remote Config defaults from the
 * feature modules into one map, initializes module singletons, and passes them helpers taken from
 * injected Lazy fields. It then registers lifecycle, deep-link, push and error hooks. Hilt fills
 * the @Inject fields during super.onCreate(), so no field is read before that call and
 * getInstance() returns null until onCreate assigns it. Outside startup it lazily builds a Volley
 * request queue and several image loaders, and holds chat-screen state that onTrimMemory clears.
 */
package com.priridex.fabric;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.loader.content.AsyncTaskLoader;
import androidx.preference.PreferenceManager;
import androidx.work.Configuration;

import com.android.volley.plus.Request;
import com.android.volley.plus.RequestQueue;
import com.android.volley.plus.VolleyLog;
import com.android.volley.plus.cache.DiskLruBasedCache;
import com.android.volley.plus.toolbox.Volley;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.amp.CTPushAmpListener;
import com.zenvania.droid.plus.common.utils.PlusFireBaseUtils;
import com.github.anrwatchdog.ANRWatchDog;
import com.google.android.gms.analytics.Tracker;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.diagnostics.DiagnosticsApplication;
import com.priridex.fabric.consult.ConsultDeepLinkHandler;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.deeplink.PriridexAppsFlyerDeepLinkListener;
import com.priridex.fabric.controller.marketing.PriridexAppsFlyerConversionListener;
import com.priridex.fabric.core.CoreApplication;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.facebook.FacebookHelper;
import com.priridex.fabric.core.interfaces.phr.IPhrHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.interfaces.root.IGalleryHelper;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.core.model.HealthDriveRecordLists;
import com.priridex.fabric.core.notification.NotificationChannels;
import com.priridex.fabric.core.utils.CoroutineUtils;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.fit.misc.HealthfeedFirebaseUtils;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayABTestUtil;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.notification.FcmManager;
import com.priridex.fabric.notification.utils.PushNotificationUtils;
import com.priridex.fabric.search.resulthelpers.CallCtaListingABTestUtil;
import com.priridex.fabric.search.resulthelpers.FindAndBookAbTestUtils;
import com.priridex.fabric.search.resulthelpers.LimitedChoiceABTestUtil;
import com.priridex.fabric.utils.NavigationHelper;
import com.priridex.fabric.utils.RemoteLogoutHelper;
import com.priridex.feature.chats.sendbird.Chats;
import com.priridex.home.utils.DoctorSearchAbTestUtils;
import com.priridex.payments.PaymentsApplication;
import com.priridex.phr.PhrApplication;
import com.priridex.salesforce.utils.SalesforceFirebaseUtil;

import dagger.Lazy;
import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * CTPushAmpListener routes CleverTap push-amp payloads to onPushAmpPayloadReceived, and
 * Configuration.Provider makes WorkManager build workers through the injected HiltWorkerFactory.
 */
@HiltAndroidApp
public class FabricApplication extends FabricApplicationBase implements CTPushAmpListener, Configuration.Provider {

    public static final String COMM_AUTH_HEADER = "X-COMM-AUTH-TOKEN";
    public static final String NONCE = "nonce";
    /**
     * Memory-cache fractions passed to setMemCacheSizePercent: most loaders use 0.5, the fit
     * loader 0.3 and the doctor-profile loader 0.25.
     */
    public static final float MEM_CACHE_SIZE_PERCENT_30 = 0.3f;
    public static final float MEM_CACHE_SIZE_PERCENT_50 = 0.5f;
    public static final float MEM_CACHE_SIZE_PERCENT_25 = 0.25f;
    /**
     * Default Volley tag applied when no tag is given, and the tag to pass to
     * cancelPendingRequests to cancel those requests.
     */
    public static final String TAG = "FabricVolley";
    /**
     * Assigned in onCreate after super.onCreate(), so any read before that sees null.
     */
    public static FabricApplication instance;
    /**
     * Filled on the first call to getSharedPreference; later calls reuse it and ignore their
     * context.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Each Lazy builds its dependency on the first get(), and later get() calls return that same
     * object, so startup only builds what onCreate touches.
     */
    @Inject
    public Lazy<PhrApplication> _phrApplication;

    @Inject
    public Lazy<FacebookHelper> _facebookHelper;

    @Inject
    public Lazy<AccountsRepository> _accountsRepository;

    @Inject
    public Lazy<ConsultPreferences> consultPreferences;

    @Inject
    public Lazy<DeepLinkRegistry> _deeplinkRegistry;

    @Inject
    public Lazy<IPlusRepository> _plusRepository;

    @Inject
    public Lazy<PriridexAppsFlyerConversionListener> _appsFlyerConversionListener;

    @Inject
    public Lazy<PriridexAppsFlyerDeepLinkListener> _appsFlyerDeepLinkListener;

    @Inject
    public Lazy<NavigationHelper> _navigationHelper;

    /**
     * Injected directly rather than as Lazy, because onCreate hands this object straight to
     * BookApplication.
     */
    @Inject
    public ProviderProfileAbTestUtils providerProfileAbTestUtils;

    @Inject
    public Lazy<FcmManager> _fcmManager;

    @Inject
    public Lazy<AppLifeCycle> _appLifeCycle;

    @Inject
    public Lazy<AppLifeCycleObserver> appLifeCycleObserver;

    @Inject
    public Lazy<PreferenceUtils> preferenceUtils;

    @Inject
    public Lazy<RemoteLogoutHelper> _remoteLogoutHelper;

    @Inject
    public Lazy<NetworkUtils> _networkUtils;

    @Inject
    public Lazy<HomeNavigator> _homeNavigator;

    @Inject
    public Lazy<IPhrHelper> _phrHelper;

    @Inject
    public Lazy<IGalleryHelper> _galleryHelper;

    @Inject
    public Lazy<MarketingRepository> _marketingRepository;

    /**
     * The qualifier selects the health-drive loader binding, which onCreate passes to
     * OrderApplication.
     */
    @Inject
    @Named("health_drive")
    public Lazy<AsyncTaskLoader<HealthDriveRecordLists>> _healthDriveLoader;

    @Inject
    public Lazy<FirebaseAnalyticsManager> firebaseAnalyticsManager;

    /**
     * Read by getWorkManagerConfiguration, so WorkManager workers get Hilt-injected dependencies.
     */
    @Inject
    public HiltWorkerFactory workerFactory;

    /**
     * Stays null until getRequestQueue first runs; cancelPendingRequests checks it directly for
     * that reason.
     */
    public RequestQueue requestQueue;
    /**
     * Set by the chat screen through its setter and forced to false by onTrimMemory when the UI is
     * hidden.
     */
    public boolean consultChatScreenAliveStatus;
    public int chatThreadId;

    public SimpleImageLoader practiceLoader;
    public SimpleImageLoader attachmentLoader;
    private SimpleImageLoader galleryPracticeLoader;
    public SimpleImageLoader recordLoader;
    public SimpleImageLoader reminderThumbImageLoader;
    public SimpleImageLoader imageLoader;
    public SimpleImageLoader profileImageLoader;
    public SimpleImageLoader recordGalleryFetcher;
    public SimpleImageLoader fitImageLoader;
    public SimpleImageLoader doctorProfileImageLoader;

    /**
     * The lock only guards this read; it does not wait for onCreate, so early callers get null.
     */
    public static synchronized FabricApplication getInstance() {
        return instance;
    }

    @Deprecated
    public static SharedPreferences getSharedPreference(Context _context) {
        // The first caller's context decides which preferences are loaded; later calls return the
        // cached object.
        if (null == sharedPreferences) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(_context);
        }
        return sharedPreferences;
    }

    /**
     * Returns the Volley request queue.
     */
    public final RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built on first use with the application context, so the queue is not tied to any
            // activity and is reused for every later request.
            requestQueue = Volley.newRequestQueue(getApplicationContext(), null);
        }
        return requestQueue;
    }

    public final SimpleImageLoader getGalleryPracticeLoader() {
        // Every loader getter follows this pattern: the first call builds cache params with its
        // own directory name, sets the memory fraction, caps the decode size and enables caching,
        // and later calls return the same instance.
        if (galleryPracticeLoader == null) {
            // "practice_image" differs from getPracticeLoader's "practice_thumbs", so the two
            // loaders keep separate disk caches even though their settings match.
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(getApplicationContext(), "practice_image");
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_50);
            galleryPracticeLoader = new SimpleImageLoader(getApplicationContext(), cacheParams);
            // Images are limited to 512x512 pixels, as in the practice, attachment, reminder and
            // record loaders.
            galleryPracticeLoader.setMaxImageSize(512, 512);
            galleryPracticeLoader.setCacheEnabled(true);
        }
        return galleryPracticeLoader;
    }

    public final SimpleImageLoader getPracticeLoader() {
        if (practiceLoader == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(getApplicationContext(), "practice_thumbs");
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_50);
            practiceLoader = new SimpleImageLoader(getApplicationContext(), cacheParams);
            practiceLoader.setMaxImageSize(512, 512);
            practiceLoader.setCacheEnabled(true);
        }
        return practiceLoader;
    }

    public final SimpleImageLoader getAttachmentLoader() {
        if (attachmentLoader == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(getApplicationContext(), "attachement_cache_dir");
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_50);
            attachmentLoader = new SimpleImageLoader(getApplicationContext(), cacheParams);
            attachmentLoader.setMaxImageSize(512, 512);
            attachmentLoader.setCacheEnabled(true);
        }
        return attachmentLoader;
    }

    public final SimpleImageLoader getReminderThumbImageLoader() {
        if (reminderThumbImageLoader == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(getApplicationContext(), "reminder_thumbs");
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_50);
            reminderThumbImageLoader = new SimpleImageLoader(getApplicationContext(), cacheParams);
            reminderThumbImageLoader.setMaxImageSize(512, 512);
            reminderThumbImageLoader.setCacheEnabled(true);
        }
        return reminderThumbImageLoader;
    }

    public final SimpleImageLoader getRecordLoader() {
        if (recordLoader == null) {
            // Own directory: practice_thumbs belongs to the practice loader, and record requests carry profile headers.
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(getApplicationContext(), "record_thumbs");
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_50);
            recordLoader = new SimpleImageLoader(getApplicationContext(), cacheParams);
            recordLoader.setMaxImageSize(512, 512);
            recordLoader.setCacheEnabled(true);
        }
        return recordLoader;
    }

    public final SimpleImageLoader getImageLoader() {
        if (imageLoader == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(
                    getApplicationContext(), "thumbs");
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_50); // set memory cache
            imageLoader = new SimpleImageLoader(getApplicationContext(), cacheParams);
            // The smallest cap of any loader, used with the shared "thumbs" directory.
            imageLoader.setMaxImageSize(100, 100); // set 100x100 max pixels constraint
            imageLoader.setCacheEnabled(true);
        }
        return imageLoader;
    }

    public final SimpleImageLoader getProfileImageLoader() {
        if (profileImageLoader == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(
                    getApplicationContext(), "user_profile_original");
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_50); // set memory cache
            profileImageLoader = new SimpleImageLoader(getApplicationContext(), cacheParams);
            // The profile, record-gallery, fit and doctor-profile loaders all use the larger
            // 1024x1024 cap.
            profileImageLoader.setMaxImageSize(1024, 1024); // set 1024x1024 max pixels constraint
            profileImageLoader.setCacheEnabled(true);
        }
        return profileImageLoader;
    }

    public final SimpleImageLoader getRecordGalleryFetcher() {
        if (recordGalleryFetcher == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(
                    getApplicationContext(), "selfupload_image");
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_50);
            recordGalleryFetcher = new SimpleImageLoader(getApplicationContext(),
                    cacheParams);
            recordGalleryFetcher.setMaxImageSize(1024, 1024); // set 1024x1024 max pixels constraint
            recordGalleryFetcher.setCacheEnabled(true);
        }
        return recordGalleryFetcher;
    }

    public final SimpleImageLoader getFitImageLoader() {
        if (fitImageLoader == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(
                    getApplicationContext(), "fit");
            // A 0.3 memory fraction here, below the 0.5 used by most loaders.
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_30);
            fitImageLoader = new SimpleImageLoader(getApplicationContext(),
                    cacheParams);
            fitImageLoader.setMaxImageSize(1024, 1024); // set 1024x1024 max pixels constraint
            fitImageLoader.setCacheEnabled(true);
        }
        return fitImageLoader;
    }

    public final SimpleImageLoader getDoctorProfileImageLoader() {
        if (doctorProfileImageLoader == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams = new DiskLruBasedCache.ImageCacheParams(
                    this, "bgs");
            // At 0.25, the smallest memory fraction of all the loaders.
            cacheParams.setMemCacheSizePercent(MEM_CACHE_SIZE_PERCENT_25);
            doctorProfileImageLoader = new SimpleImageLoader(this,
                    cacheParams);
            doctorProfileImageLoader.setMaxImageSize(1024, 1024); // set 1024x1024 max pixels constraint
            // The only loader built with setCacheEnabled(false); every other getter passes true.
            doctorProfileImageLoader.setCacheEnabled(false);
        }
        return doctorProfileImageLoader;
    }

    /**
     * Adds the specified request to the global queue, if tag is specified then it is used else
     * Default TAG is used.
     */
    public final <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        // getRequestQueue creates the queue first if no request has been added yet.
        getRequestQueue().add(req);
    }

    /**
     * Adds the specified request to the global queue using the Default TAG.
     */
    public final <T> void addToRequestQueue(Request<T> req) {
        // set the default tag
        req.setTag(TAG);
        // Always uses the default tag, so cancelPendingRequests(TAG) cancels these requests along
        // with any added with an empty tag.
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue().add(req);
    }

    /**
     * Cancels all pending requests by the specified TAG, it is important
     * to specify a TAG so that the pending/ongoing requests can be cancelled.
     */
    public final void cancelPendingRequests(Object tag) {
        // Skips cancelling when no queue exists rather than creating one, since nothing can be
        // pending before the first add.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    @NonNull
    @NotNull
    @Override
    public final Configuration getWorkManagerConfiguration() {
        // A new Configuration is built on every call, always with the injected worker factory.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    public final boolean getConsultChatScreenAliveStatus() {
        return consultChatScreenAliveStatus;
    }

    public final void setConsultChatScreenAliveStatus(boolean _status) {
        consultChatScreenAliveStatus = _status;
    }

    public final int getChatThreadId() {
        return chatThreadId;
    }

    public final void setChatThreadId(int threadId) {
        this.chatThreadId = threadId;
    }

    @Deprecated
    @NonNull
    public final Tracker getGoogleAnalyticsTracker() {
        // The first get() creates the Tracker; later calls return the same one.
        return googleAnalyticsTracker.get();
    }

    /**
     * Declared below its getter; field order does not affect when Hilt injects it.
     */
    @Inject
    public Lazy<Tracker> googleAnalyticsTracker;

    /**
     * Returns Unit so it can be handed to CoroutineUtils.globalLaunch as a method reference in
     * onCreate.
     */
    public final Unit initializeTracker() {
        // Called only to force the Tracker to be created; the result is discarded.
        getGoogleAnalyticsTracker();
        // Both AppsFlyer listeners come from Lazy fields, so they are created here.
        AppsFlyerUtils.init(this, _appsFlyerConversionListener.get(), _appsFlyerDeepLinkListener.get());
        return Unit.INSTANCE;
    }

    @Override
    public final void onCreate() {
        // Runs before super.onCreate(), so it happens before Hilt injection and cannot depend on
        // any injected field.
        ActivityLifecycleCallback.register(this);
        // Hilt injects the fields here; every Lazy.get() below relies on that.
        super.onCreate();

        Chats.init(this);
        // From here on getInstance() returns this object; Chats.init above runs while it is still
        // null.
        instance = this;

        FireBaseUtils.init(this);

        ANRWatchDog watchDog = new ANRWatchDog();
        // Only ANRs on the main thread are reported, and each one is sent to Crashlytics as a
        // non-fatal exception.
        watchDog.setReportMainThreadOnly();
        watchDog.setANRListener(error -> FirebaseCrashlytics.getInstance().recordException(error));
        watchDog.start();

        // Defaults are merged with putAll in the order below, and a later source overwrites any
        // key already in the map. For example, a key set by OrderApplication and again by
        // HomeScreenAbTestUtils ends up with the HomeScreen value.
        HashMap<String, Object> defaultConfiguration = new HashMap<>();
        defaultConfiguration.putAll(OrderApplication.Instance.getInstance().getFirebaseRemoteConfig(this));
        defaultConfiguration.putAll(DiagnosticsApplication.Instance.getInstance().getFirebaseRemoteConfig(this));
        // An anonymous HashMap subclass with an instance initializer, used to add a single default
        // inline.
        defaultConfiguration.putAll(new HashMap<String, Object>() {{
            put("ab_test_facebook_login_android", true);
        }});

        defaultConfiguration.putAll(FindAndBookAbTestUtils.getFirebaseRemoteConfigDefaultValues());
        defaultConfiguration.putAll(ProviderProfileAbTestUtils.getFirebaseRemoteConfigDefaultValues());
        defaultConfiguration.putAll(ConsultAbTestUtils.getFirebaseRemoteConfigDefaultValues());
        defaultConfiguration.putAll(PlusFireBaseUtils.INSTANCE.getDefaultValues());
        defaultConfiguration.putAll(HealthfeedFirebaseUtils.INSTANCE.getDefaultValues());
        defaultConfiguration.putAll(HomeScreenAbTestUtils.getFirebaseRemoteConfigDefaultValues());
        defaultConfiguration.putAll(LimitedChoiceABTestUtil.getFirebaseRemoteConfigDefaultValues());
        defaultConfiguration.putAll(SalesforceFirebaseUtil.getFirebaseRemoteConfigDefaultValues());

        // These direct puts overwrite the same keys from any earlier source, but the three putAll
        // calls after them could still replace them.
        defaultConfiguration.put("is_rx_enabled", true);
        defaultConfiguration.put("is_dx_enabled", true);
        defaultConfiguration.put("log_extra_events_properties", false);
        defaultConfiguration.put("ab_test_pcd_v1_doctor_listing_card_droid", "ab_test_pcd_v1_doctor_card_applicable_badge");
        defaultConfiguration.putAll(QuickPayABTestUtil.getFirebaseRemoteConfigDefaultValues());
        defaultConfiguration.putAll(CallCtaListingABTestUtil.getFirebaseRemoteConfigDefaultValues());
        defaultConfiguration.putAll(DoctorSearchAbTestUtils.getFirebaseRemoteConfigDefaultValues());
        // All defaults are gathered into the one map before this single call.
        FireBaseUtils.initializeFirebaseConfig(this, defaultConfiguration);

        // CoreApplication is initialized before the Order, Payments and Consult modules. Its
        // helpers are then supplied through setters because they come from injected Lazy fields.
        CoreApplication.Instance.getInstance().initialize(this);
        CoreApplication.Instance.getInstance().setRemoteLogoutHelper(_remoteLogoutHelper.get());
        CoreApplication.Instance.getInstance().setNetworkUtils(_networkUtils.get());
        CoreApplication.Instance.getInstance().setHomeNavigator(_homeNavigator.get());

        // OrderApplication is initialized first, then given its PHR, gallery, navigation and
        // health-drive dependencies through setters.
        OrderApplication orderApplication = OrderApplication.Instance.getInstance();
        orderApplication.initialize(this);
        orderApplication.setPhrHelper(_phrHelper.get());
        orderApplication.setGalleryHelper(_galleryHelper.get());
        orderApplication.setHomeNavigator(_homeNavigator.get());
        orderApplication.setHealthDriveLoader(_healthDriveLoader.get());
        PaymentsApplication.Instance.getInstance().initialize(this);
        ConsultApplication.Instance.getInstance().initialize(this);

        // The stored login id feeds both Crashlytics and PelManager, so both use the same user id
        // for this session.
        String loggedInUserId = preferenceUtils.get().getStringPreference("login_user_id");
        LogUtils.setUserIdInCrashlytics(loggedInUserId);

        PelManager.Instance.getInstance().initialize(getApplicationContext(), _marketingRepository.get(), preferenceUtils.get(), loggedInUserId);

        //To support the vector drawables in earlier platforms
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        CoroutineUtils.globalLaunch(this::initializeTracker);

        // The Places key is read from a string resource rather than being fixed in code.
        String apiKey = getString(R.string.places_api_key);
        Places.initializeWithNewPlacesApiEnabled(getApplicationContext(), apiKey);

        // The callback is empty, so any app-link data passed to it is ignored here.
        _facebookHelper.get().initFacebookSdk(appLinkData -> { });
        // The same _appLifeCycle object is unregistered in onTerminate.
        registerActivityLifecycleCallbacks(_appLifeCycle.get());

        NotificationChannels notificationChannels = new NotificationChannels(
                getApplicationContext());
        notificationChannels.createNotificationChannels();

        // BookApplication and the consult handler below share one registry, because Lazy.get()
        // returns the same instance each time.
        BookApplication.Instance.getInstance().setDeepLinkRegistry(_deeplinkRegistry.get(), providerProfileAbTestUtils);
        final ConsultDeepLinkHandler consultDeepLinkHandler = new ConsultDeepLinkHandler();
        _deeplinkRegistry.get().registerDeepLinkHandler(consultDeepLinkHandler);
        _phrApplication.get().initialize();
        CookieSyncManager.createInstance(this);
        // RxJava sends errors it cannot deliver to this handler; without one they would go to the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler());

        //Initialize fcm on application start.
        _fcmManager.get().initFcmOnApplication();
        // Observes the lifecycle of the whole process rather than any single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifeCycleObserver.get());
        // Called with true on every process start.
        consultPreferences.get().shouldShowBatteryOptimizationDialog(true);

        //setting up the clever tap push amp
        CleverTapAPI cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext(), null);
        // getDefaultInstance can return null, and this check lets startup go on without the
        // push-amp listener.
        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance.setCTPushAmpListener(this);
        }
    }

    //for push amp payloads from clever tap
    @Override
    public final void onPushAmpPayloadReceived(Bundle bundle) {
        // Push-amp payloads go through the same handler as FCM notifications.
        PushNotificationUtils.handleFcmNotification(FabricApplication.this,bundle);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // Android does not call onTerminate on production devices, so this cleanup only runs in
        // emulated processes.
        if (_appLifeCycle != null) {
            unregisterActivityLifecycleCallbacks(_appLifeCycle.get());
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI is hidden, so the chat screen is
        // no longer treated as alive once the app is in the background.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setConsultChatScreenAliveStatus(false);
        }
    }
}
