/*
 * Runs the main screen's startup and resume work for a host activity, which calls onCreate,
 * onResume, onPause and onDestroy from its own matching callbacks. onCreate restores flags from
 * the saved state, replays a notification redirect and starts background tasks. onResume first
 * consumes any stored install referral, then runs a version- or age-gated sync, then handles the
 * launch deep link. Deep links go first to webDeeplinkRouter; when it returns null, /order and
 * /consult paths are launched directly. The flags mIsIntentProcessed and mIsAppIndexLaunchDone are
 * shared between these steps, and compositeDisposable ties the free-credit check to the activity's
 * lifetime.
 */
package com.priridex.fabric;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.consult.ask.PostQueryActivity;
import com.priridex.fabric.consult.feeds.PaidConsultActivity;
import com.priridex.fabric.consult.home.MyQueriesActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.model.SuggestionLocality;
import com.priridex.fabric.core.model.SuggestionSpeciality;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.deeplink.WebDeeplinkRouter;
import com.priridex.fabric.login.viewmodels.InstallAttributesViewModel;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.misc.AppIndexSlug;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.fabric.notification.FcmManager;
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity;
import com.priridex.fabric.phr.reminder.MyReminderActivity;
import com.priridex.fabric.search.omni.OmniLocationSearchActivity;
import com.priridex.fabric.service.FabricService;
import com.priridex.payments.dortarix.DortarixHelper;

import dagger.Lazy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Holds no activity reference; every lifecycle method takes the activity as an argument, so one
 * delegate follows the life of the activity that owns it.
 */
public final class MainActivityDelegate {

  public static final String ACTION_VIEW_FEEDBACK_NOTIFICATION =
      "com.priridex.fabric.action.FEEDBACK_NOTIFICATION";

  public static final String TAG = "MainActivity";

  public static final String BUNDLE_INTENT_DATA_PROCESSED = "bundle_intent_data_processed";
  /**
   * Sixty minutes, that is 3,600,000 milliseconds.
   */
  private static final long DEVICE_DETAILS_SYNC_TIMEOUT_IN_MILLIS =
      TimeUnit.MINUTES.toMillis(60);
  public final PreferenceUtils preferenceUtils;
  public final DeepLinkRegistry deepLinkRegistry;
  public final IPlusRepository plusRepository;
  public final InternalLinkManager internalLinkManager;
  /**
   * Set once a referral link or an app index order or consult link has been acted on. While true,
   * onResume skips deep link handling and dispatch. onCreate restores it from the saved state key
   * "bundle_appindex_launched".
   */
  public boolean mIsAppIndexLaunchDone;
  /**
   * Guards the launch-intent block in onResume so it runs once per delegate. onCreate restores it
   * from BUNDLE_INTENT_DATA_PROCESSED. The consult referral branch also sets it, which makes that
   * resume skip the launch intent.
   */
  public boolean mIsIntentProcessed;

  /**
   * Dagger Lazy wrappers: each object is created on the first get() and reused after that, so a
   * launch that never needs one never builds it.
   */
  @Inject public Lazy<FcmManager> fcmManager;
  @Inject public Lazy<ViewModelFactory> viewModelFactory;
  @Inject public Lazy<FireBaseUtils> fireBaseUtils;
  @Inject public RxUploadStateRetentionHelper rxUploadStateRetentionHelper;
  @Inject public WebDeeplinkRouter webDeeplinkRouter;

  /**
   * Collects the free-credit subscriptions added on each onResume; onDestroy disposes them all
   * together.
   */
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Inject public MainActivityDelegate(
      PreferenceUtils preferenceUtils,
      DeepLinkRegistry deepLinkRegistry,
      IPlusRepository plusRepository,
      InternalLinkManager internalLinkManager) {
    this.preferenceUtils = preferenceUtils;
    this.deepLinkRegistry = deepLinkRegistry;
    this.plusRepository = plusRepository;
    this.internalLinkManager = internalLinkManager;
  }

  /**
   * Call this before onResume. The flags it restores decide whether onResume processes the launch
   * intent.
   */
  public final void onCreate(AppCompatActivity activity, Bundle savedInstanceState) {

    // TODO: Move this to somewhere else
    if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof UnCaughtException)) {
      Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException());
    }

    boolean bundleFromPhrNotification = false;

    // With no saved state, all three flags keep their default of false, so a fresh launch always
    // processes its intent.
    if (savedInstanceState != null) {
      bundleFromPhrNotification =
          savedInstanceState.getBoolean("bundle_from_phr_notification", false);
      this.mIsAppIndexLaunchDone =
          savedInstanceState.getBoolean("bundle_appindex_launched", false);
      this.mIsIntentProcessed = savedInstanceState.getBoolean(BUNDLE_INTENT_DATA_PROCESSED, false);
    }

    // initialise the location permission flag if it is not stored yet
    final SharedPreferences requestedPreferences =
        activity.getSharedPreferences("permission_requested", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = requestedPreferences.edit();
    // Writes false only when the key is absent, so a value stored earlier, true or false, is never
    // overwritten.
    if (!requestedPreferences.contains("has_location_permission")) {
      editor.putBoolean("has_location_permission", false);
      editor.apply();
    }

    // These three start calls run on every onCreate, including recreation after a configuration
    // change.
    new LocationUpdateTask(activity).execute();

    ConsultService.startActionSend(activity, new Bundle(),
        "com.priridex.fabric.action.users_init");
    ConsultService.startActionSend(activity, new Bundle(),
        "com.priridex.fabric.action.users_info");

    if (bundleFromPhrNotification) {
      // savedInstanceState cannot be null here, because bundleFromPhrNotification can only be true
      // after it was read from that bundle. A missing type reads as 0 and falls to the default
      // case.
      int phrRedirectiontype = savedInstanceState.getInt("phr_redirection_type");
      switch (phrRedirectiontype) {
        case 1:
          // Open records, passing on any pushed appointment data
          Intent intent = new Intent(activity, RecordsActivity.class);
          Bundle bundle = savedInstanceState.getBundle("push_appointment_bundle");
          if (bundle != null) {
            intent.putExtra("push_appointment_bundle", bundle);
            // Removing the bundle after forwarding it keeps it out of the saved state, so it is
            // not passed on a second time.
            savedInstanceState.remove("push_appointment_bundle");
          }
          intent.putExtra("auto_open", true);
          activity.startActivity(intent);
          break;

        case 2:
          // Open reminders
          intent = new Intent(activity, MyReminderActivity.class);
          intent.putExtra("auto_open", true);
          activity.startActivity(intent);
          break;

        case 3:
          activity.startActivity(new Intent(activity, RecordsActivity.class));
          break;
        case 4:
          // Reminder alarm: dismiss its notification and open reminders
          int notificationID = savedInstanceState.getInt("alarm_notification_id", -1);
          // The default of -1 means no id was stored; any id of 0 or more is cancelled.
          if (notificationID > -1) {
            NotificationManager nMgr =
                (NotificationManager)
                    activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            nMgr.cancel(notificationID);
          }
          activity.startActivity(new Intent(activity, MyReminderActivity.class));
          break;
        default:
          // ignore all other cases
          break;
      }
    }

    Boolean hasCountryCodeChanged =
        preferenceUtils.getBooleanPreference(
            "app_updated_do_device_subs", Boolean.FALSE);
    // Resetting the preference to false means this block runs only once each time the flag is set,
    // and every later onCreate takes the else branch.
    if (hasCountryCodeChanged) {
      fireBaseUtils.get().syncConfig();
      fcmManager.get().initFcmOnAppHome(true);
      preferenceUtils.set("app_updated_do_device_subs", Boolean.FALSE);

      if (Utils.getLastSyncVersion(preferenceUtils) <= 135) {
        BackgroundTaskManager.startTask(
            activity.getApplicationContext(),
            "type_phr_handler",
            "tag_accounts",
            null);
      }
    } else {
      fcmManager.get().initFcmOnAppHome(false);
    }

    // form the bundle needed for update device details OP
    Bundle deviceDetailsBundle = new Bundle();
    // The same device-info task is queued on every onCreate, with patching allowed.
    deviceDetailsBundle.putBoolean("bundle_is_patch_allowed", true);
    BackgroundTaskManager.startTask(
        activity,
        "type_notification_handler",
        "tag_push_notification_update_device_info",
        deviceDetailsBundle);

    // Ask for a city when none is selected
    if (TextUtils.isEmpty(LocationUtils.getSelectedCityName(activity))) {
      OmniLocationSearchActivity.start(activity, null);
    }
    // The observer is bound to the activity's lifecycle, so it stops receiving data when the
    // activity is destroyed.
    if (!plusRepository.isPlusEnabledLocal()) {
      plusRepository
          .fetchPlusDataIfEnabled(true)
          .observe(activity, new RetailUhidObserver(this, activity));
    }

    // clearing rx upload state retention data
    rxUploadStateRetentionHelper.clearRxUploadRetentionData();

    // Resets the stored health records list to an empty string on each onCreate.
    new OrderPreferences(activity).set("health_records_list_key", "");

    // prefetch dortarix data
    DortarixHelper.preFetchDortarixData(activity);

    // Set the install attributes when a profile token is stored.
    String profileToken = preferenceUtils.getStringPreference("profile_token", "");
    // An empty token skips the view model. When a token exists, ViewModelProvider scopes the view
    // model to this activity.
    if (!profileToken.isEmpty()) {
      new ViewModelProvider(activity, viewModelFactory.get())
          .get(InstallAttributesViewModel.class)
          .setInstallAttributesIfEmpty(false, profileToken, Utils.getDeviceId(activity));
    }
  }

  public final void onDestroy() {
    compositeDisposable.dispose();
  }

  /**
   * Cancels the pending requests that were tagged "MainActivity" (TAG).
   */
  public final void onPause(Activity activity) {
    FabricApplication.getInstance().cancelPendingRequests(TAG);
  }

  public final void onResume(Activity activity) {

    Boolean is_receiver_received =
        preferenceUtils.getBooleanPreference("is_referrer_received", Boolean.FALSE);

    // The three values cleared at the end of this block are cleared whether or not a route was
    // taken, so a stored referral is acted on once.
    if (is_receiver_received) {
      String isCentralReferral = preferenceUtils.getStringPreference("central_referrer_code");
      // A referral stored as central ("true", any case) only has its flags cleared here; it routes
      // nowhere.
      if (!isCentralReferral.equalsIgnoreCase(Boolean.toString(true))) {
        String referredProduct = preferenceUtils.getStringPreference("product", "");
        if ("order".equalsIgnoreCase(referredProduct)) {
          String referrerValue = preferenceUtils.getStringPreference("referrer_dl_value");
          webDeeplinkRouter.handleDeeplink(referrerValue);
        } else if (referredProduct.equalsIgnoreCase("PHR")) {
          String referrerValue = preferenceUtils.getStringPreference("referrer_code", "");
          if ("Timeline".equalsIgnoreCase(referrerValue)) {
            // PHR -> Records page
            activity.startActivity(new Intent(activity, RecordsActivity.class));
          } else if ("Reminder".equalsIgnoreCase(referrerValue)) {
            // PHR -> reminder page
            activity.startActivity(new Intent(activity, MyReminderActivity.class));
          }
        } else if (referredProduct.equalsIgnoreCase("consult")) {
          mIsIntentProcessed = true;
          String referrerValue = preferenceUtils.getStringPreference("onelink_deeplink_url");
          webDeeplinkRouter.handleDeeplink(referrerValue);
        }
      }
      preferenceUtils.set("referrer_dl_value", "");
      preferenceUtils.set("is_referrer_received", Boolean.FALSE);
      preferenceUtils.set("product", "");
    }

    boolean shouldSync = false;
    // Versions 795 and up sync only when a timestamp is stored and TimeUtils.daysBetween reports 5
    // or more. For example, a sync 6 days ago syncs, 3 days ago does not, and a zero timestamp
    // never does. Older versions always sync.
    if (795 <= Utils.getLastSyncVersion(preferenceUtils)) {
      long timestamp = preferenceUtils.getLongPreference("sync_timestamp", 0L);

      Calendar lastSyncedDateTime = null;
      if (timestamp != 0L) {
        lastSyncedDateTime = Calendar.getInstance();
        lastSyncedDateTime.setTimeInMillis(timestamp);
      }
      Calendar endDate = Calendar.getInstance();
      //No need to call this every time
      if (lastSyncedDateTime != null &&
              TimeUtils.daysBetween(lastSyncedDateTime, endDate) >= 5) {
        shouldSync = true;
      }
    } else {
      shouldSync = true;
    }

    // The sync also needs a network connection. Offline, nothing runs, and the locale check in the
    // else branch is skipped as well.
    if (shouldSync) {
      if (Utils.isNetConnected(activity.getApplicationContext())) {
        // These two steps depend on the stored last sync version: at most 53 refetches the city,
        // at most 48 deletes one speciality row.
        if (Utils.getLastSyncVersion(preferenceUtils) <= 53) {
          Bundle bundle = new Bundle();
          bundle.putString(
              "selected_country_name",
              preferenceUtils.getStringPreference("selected_country_name", ""));
          bundle.putString(
              "selected_city_name",
              preferenceUtils.getStringPreference("selected_city_name", ""));
          FabricService.startFetchCityHeimdal(activity.getApplicationContext(), bundle);
        }
        if (Utils.getLastSyncVersion(preferenceUtils) <= 48) {
          String whereClause = "name = ? ";
          String[] selectionArgsTemp =
              new String[]{"Dermatologist/Cosmetologist"};
          activity
              .getContentResolver()
              .delete(SuggestionSpeciality.CONTENT_URI, whereClause, selectionArgsTemp);
        }

        BackgroundTaskManager.startTask(
            activity.getApplicationContext(),
            "type_common_handler",
            "tag_periodic_sync",
            null);

        ConsultUtils.setCountryCode(activity, preferenceUtils.getSharedPreference());
      }
    } else {
      // Reached only when no sync is due; a changed locale clears the stored locality history.
      if (Utils.isLocaleChanged(activity)) {
        SuggestionLocality.deleteLocalityFromHistory(activity);
      }
    }

    // The flag is set before any work, so an early return or exception still leaves the intent
    // marked as processed.
    if (!mIsIntentProcessed) {
      // One time processing of any intent that launched the activity.
      mIsIntentProcessed = true;
      Intent intent = activity.getIntent();

      String copyIntentUrl;

      // A stored share URL takes the place of the launch intent, as a synthetic VIEW intent. The
      // preference is removed so the URL is replayed only once.
      if (!TextUtils.isEmpty(
          preferenceUtils.getStringPreference("install_referrer_share_url", ""))) {
        intent = new Intent();
        copyIntentUrl =
            preferenceUtils.getStringPreference("install_referrer_share_url", "");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(copyIntentUrl));
        preferenceUtils.remove("install_referrer_share_url");
      }

      if (intent != null && !mIsAppIndexLaunchDone) {
        String action = intent.getAction();
        String appIndex = deepLinkRegistry.getDeepLink();
        // The intent supplies only the action. The URL itself comes from deepLinkRegistry and is
        // URL-decoded as UTF-8 before use.
        if (Intent.ACTION_VIEW.equals(action) && !TextUtils.isEmpty(appIndex)) {
          try {
            String urlStr = (URLDecoder.decode(appIndex, "UTF-8"));
            // Links that either internalLinkManager check matches are not parsed or routed here,
            // but may still be dispatched below.
            if (!TextUtils.isEmpty(urlStr) &&
                !internalLinkManager.isInternalLink(activity, Uri.parse(urlStr))
                && !internalLinkManager.isAppsFlyerLink(urlStr)) {
              urlStr = urlStr.replace("@", "&");
              String[] performanceStringParts = urlStr.split("&");
              Map <String, String> referralParamMap = new HashMap<>();
              for (String parts : performanceStringParts) {
                String keyValues[] = parts.split("=");
                // only key=value pairs are kept
                if (keyValues.length == 2) {
                  // Keys are lower-cased but values keep their case; a repeated key keeps its last
                  // value. A part such as "x=a=b" splits into three pieces and is dropped.
                  referralParamMap.put(keyValues[0].toLowerCase(), keyValues[1]);
                }
              }
              String referralCode =  referralParamMap.get("referrercode");
              String discountPercentage =  referralParamMap.get("discount");
              String isCentralReferral =  referralParamMap.get("centralReferral".toLowerCase());

              boolean isCentralReferralLink = false;
              // The referral is stored only when all three values are present. A link that has
              // just one or two of them leaves the preferences unchanged and goes on to routing.
              if (!TextUtils.isEmpty(referralCode) && !TextUtils.isEmpty(discountPercentage) && !TextUtils.isEmpty(isCentralReferral)) {
                // Store the referral info carried by the deep link.
                preferenceUtils.set("coupon_code", referralCode);
                preferenceUtils.set("consult_coupon_code", referralCode);
                preferenceUtils.set("central_coupon_code", referralCode);
                preferenceUtils.set("referee_discount_percentage", discountPercentage);
                preferenceUtils.set("central_referrer_code", isCentralReferral);
                // Set for any complete referral, central or not, so the next onResume with a new
                // delegate state skips app index handling.
                mIsAppIndexLaunchDone = true;
                // Central referral links skip the deep link handling below.
                isCentralReferralLink = isCentralReferral.equalsIgnoreCase(Boolean.toString(true));
              }
              if (!isCentralReferralLink) {
                // A non-null result is kept in the registry and its source and coupon are
                // captured. A null result falls back to the path checks, where only /order and
                // /consult prefixes are launched; other paths are left for the dispatch below.
                String finalUrl = webDeeplinkRouter.handleDeeplink(urlStr);

                if (finalUrl != null) {
                  deepLinkRegistry.setDeepLink(finalUrl);
                  captureAttribution(finalUrl);
                } else {
                  Uri uri = Uri.parse(urlStr);
                  String path = uri.getPath();

                  if (path != null && !path.isEmpty()) {
                    if (path.startsWith("/order")) {
                      OrderGateway.launchAppIndexOrder(activity, urlStr);
                      mIsAppIndexLaunchDone = true;
                      deepLinkRegistry.clearDeepLink();
                    } else if (path.startsWith("/consult")) {
                      handleAppIndexLink(activity, urlStr);
                      mIsAppIndexLaunchDone = true;
                      deepLinkRegistry.clearDeepLink();
                    }
                  }
                }
              }
            }
          } catch (UnsupportedEncodingException e) {
            LogUtils.logException(e);
          }
        }
        // Runs for every intent that reaches this block, whether or not the URL was parsed above.
        boolean redirectedToDl = deepLinkRegistry.dispatchIfRequired(activity);

        // Clear the intent data once the deep link has been dispatched
        if (redirectedToDl) {
          // This acts on the activity's own intent, not the local one, which may be the synthetic
          // share-URL intent.
          activity.getIntent().setData(null);
        }
      }
    }

    // The three-slot array is the only link between the check and the starter: FreeCreditCheck
    // fills it on an io thread, and FreeCreditStarter reads it on the main thread. Errors go to
    // ExceptionLogConsumer.
    String[] paySlabResponse = new String[3];
    compositeDisposable.add(Single.create(new FreeCreditCheck(this, paySlabResponse))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FreeCreditStarter(activity, paySlabResponse), new ExceptionLogConsumer()));
  }

  /**
   * Records attribution and coupon first, then opens the consult screen for the slug type parsed
   * from url. If the slug does not parse, or the type has no case of its own, it clears the intent
   * data and opens url in a browser.
   */
  public final void handleAppIndexLink(Activity activity, String url) {
    Uri uri = Uri.parse(url);
    // "source" wins over the utm pair. For example, "?utm_source=mail&utm_campaign=spring" stores
    // "mail spring", and adding "&source=app" stores "app" instead.
    if (!StringUtils.isEmptyString(uri.getQueryParameter("source"))) {
      preferenceUtils.set("source_attribution", uri.getQueryParameter("source"));
    } else if (!StringUtils.isEmptyString(uri.getQueryParameter("utm_source"))) {
      preferenceUtils.set(
          "source_attribution",
          uri.getQueryParameter("utm_source") + " " + uri.getQueryParameter("utm_campaign"));
    }
    AppIndexSlug appIndexSlug = new AppIndexSlug();
    String cCode = uri.getQueryParameter("couponCode");
    if (!TextUtils.isEmpty(cCode)) {
      preferenceUtils.set("coupon_deeplink", cCode);
    }
    // On success the bundle carries "consult_app_index_type". A null bundle or a null type
    // launches nothing and does not fall back to the browser.
    if (appIndexSlug.createConsultParamFromSlug(url)) {
      if (appIndexSlug.consultDeepLinkBundle != null) {
        AppIndexSlug.AppIndexConsultType type =
            (AppIndexSlug.AppIndexConsultType)
                appIndexSlug.consultDeepLinkBundle.getSerializable("consult_app_index_type");
        // The activity's extras are copied over the slug bundle, so an extra with the same key
        // replaces the value taken from the slug.
        Bundle activityBundle = activity.getIntent().getExtras();
        if (activityBundle != null) {
          appIndexSlug.consultDeepLinkBundle.putAll(activityBundle);
        }
        // "show_tab" tells MyQueriesActivity which tab to open: 1 for private Q&A and my queries,
        // 0 for direct.
        if (type != null) {
          switch (type) {
            case PRIVATE_QNA:
            case MY_QUERIES:
              preferenceUtils.set("show_tab", 1);
              MyQueriesActivity.startActivity(appIndexSlug.consultDeepLinkBundle, activity);
              break;
            case PUBLIC_QNA:
              QnaActivity.startActivity(activity, appIndexSlug.consultDeepLinkBundle);
              break;
            case PROBLEM_DETAILS:
            case CHAT_LIST:
              PaidConsultActivity.startActivity(appIndexSlug.consultDeepLinkBundle, activity);
              break;
            case DIRECT:
              preferenceUtils.set("show_tab", 0);
              MyQueriesActivity.startActivity(appIndexSlug.consultDeepLinkBundle, activity);
              break;
            case HOME:
              PostQueryActivity.startPostQueryActivityForResult(activity, appIndexSlug.consultDeepLinkBundle);
              break;
            default:
              activity.getIntent().setData(null);
              Utils.launchWebBrowserForUrl(activity, url);
          }
        }
      }
    } else {
      activity.getIntent().setData(null);
      Utils.launchWebBrowserForUrl(activity, url);
    }
  }

  /**
   * Applies the same source and coupon rules as handleAppIndexLink to a URL that webDeeplinkRouter
   * resolved, without launching anything.
   */
  public final void captureAttribution(String finalUrl) {
    Uri uri = Uri.parse(finalUrl);
    if (!StringUtils.isEmptyString(uri.getQueryParameter("source"))) {
      preferenceUtils.set("source_attribution", uri.getQueryParameter("source"));
    } else if (!StringUtils.isEmptyString(uri.getQueryParameter("utm_source"))) {
      preferenceUtils.set(
          "source_attribution",
          uri.getQueryParameter("utm_source") + " " + uri.getQueryParameter("utm_campaign"));
    }
    String cCode = uri.getQueryParameter("couponCode");
    if (!TextUtils.isEmpty(cCode)) {
      preferenceUtils.set("coupon_deeplink", cCode);
    }
  }
}
