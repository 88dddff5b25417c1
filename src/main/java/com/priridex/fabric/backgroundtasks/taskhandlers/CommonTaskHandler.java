/*
 * Background work handler for the app's general jobs, chosen by intent action: doctor and
 * appointment syncs, one-time upgrade migrations, a periodic sync that also fills in city data,
 * and push-triggered syncs. The upgrade case compares the stored last-migration version with a
 * rising series of thresholds, so each block runs once per install, and AppUpgradeHelper then
 * writes the top threshold. The periodic and push cases finish with markSynced, which stores a
 * sync version and the current time. Sync work is delegated to a new SyncHelper built for each
 * action.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.NotificationChannels;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker;
import com.priridex.fabric.sync.SyncHelper;
import com.priridex.phr.model.Profile;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

import javax.inject.Inject;

@AndroidEntryPoint
public final class CommonTaskHandler extends BaseCommonTaskHandler {

    /**
     * Work id, distinct from AppointmentsTaskHandler's 3636002.
     */
    public static final int JOB_ID = 3636001;
    public static final String TAG_LOGIN_SYNC = "tag_login_sync";
    public static final String TAG_MY_DOCTOR_SYNC = "tag_my_doctor_sync";
    public static final String TAG_APPOINTMENTS_SYNC = "tag_appointments_sync";
    public static final String TAG_MY_DOCTOR_FORCE_SYNC = "tag_my_doctor_force_sync";
    public static final String TAG_APP_UPGRADE_JOBS = "tag_app_upgrade_jobs";
    public static final String TAG_PERIODIC_SYNC = "tag_periodic_sync";
    public static final String TAG_PUSH_FOR_SYNC = "tag_push_for_sync";

    public static final String TYPE_COMMON_HANDLER = "type_common_handler";
    /**
     * Injected as Lazy, so an AppUpgradeHelper is created only when the upgrade action first calls
     * get().
     */
    @Inject
    public Lazy<AppUpgradeHelper> appUpgradeHelper;
    @Inject
    public IPlusRepository plusRepository;
    @Inject
    public DrugRequestHelper drugRequestHelper;

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // A null action is dropped because switch on a null String would throw.
        if (intent.getAction() == null) return;
        Context context = getApplicationContext();
        switch (intent.getAction()) {
            // Login runs a doctor sync with true, the same argument as the force-sync case, and
            // then an appointment sync, in that order.
            case TAG_LOGIN_SYNC:
                SyncHelper loginSyncHelper = new SyncHelper(context);
                loginSyncHelper.syncMyDoctors(true);
                loginSyncHelper.syncAppointments();
                break;
            case TAG_MY_DOCTOR_SYNC:
                new SyncHelper(context).syncMyDoctors(false);
                break;
            case TAG_MY_DOCTOR_FORCE_SYNC:
                new SyncHelper(context).syncMyDoctors(true);
                break;
            case TAG_APPOINTMENTS_SYNC:
                new SyncHelper(context).syncAppointments();
                break;
            case TAG_APP_UPGRADE_JOBS:
                // Run each one-off migration newer than the last migrated version
                AppUpgradeHelper upgradeHelper = appUpgradeHelper.get();
                PreferenceUtils upgradePreferences = upgradeHelper.preferenceUtils;
                // A missing key reads as 0, so on first run every block below executes. With a
                // stored 229, only the blocks for 371, 706 and 737 run.
                int lastMigratedVersion = upgradePreferences
                        .getIntegerPreference("last_migration_done_version", 0);
                Context upgradeContext = upgradeHelper.context;
                if (lastMigratedVersion < 140) {
                    // Clears the stored auth key only when the last sync version is exactly 134.
                    if (Utils.getLastSyncVersion(upgradePreferences)
                            == AppUpgradeHelper.NEW_DEVICE_ID_VERSION) {
                        upgradePreferences.set("communicator_auth_key", "");
                    }
                    // Before sync version 123, the stored profile timestamp is blanked and every
                    // row under the profile content URI is deleted.
                    if (Utils.getLastSyncVersion(upgradePreferences) < 123) {
                        upgradePreferences.set("last_profile_sync", "");
                        upgradeContext.getContentResolver()
                                .delete(Profile.UserProfile.CONTENT_URI, null, null);
                    }
                    // For a logged-in user, the "pel_mp_migrated" flag is set once and
                    // initializeUser runs whether or not the flag was already set.
                    if (upgradePreferences.getBooleanPreference("logged_in", Boolean.FALSE)) {
                        if (!upgradePreferences.getBooleanPreference("pel_mp_migrated",
                                Boolean.FALSE)) {
                            upgradePreferences.set("pel_mp_migrated", Boolean.TRUE);
                        }
                        PelManager.Instance.getInstance().initializeUser();
                    }
                }
                // Independent of the block above. A logged-in user below 140 also passes this
                // test, so initializeUser runs twice.
                if (lastMigratedVersion < 174) {
                    PelManager.Instance.getInstance().initializeUser();
                }
                if (lastMigratedVersion < 194) {
                    upgradePreferences.set("coverage_live", Boolean.TRUE);
                }
                if (lastMigratedVersion < 207) {
                    new NotificationChannels(upgradeContext).reCreateNotificationChannels();
                }
                if (lastMigratedVersion < 229) {
                    // Removing these keys drops the cached doctor-sync time and speciality data.
                    upgradePreferences.remove("my_doctors_last_synced_at");
                    upgradePreferences.remove("home_speciality_json");
                    upgradePreferences.remove("first_time_specialities_stored");
                }
                if (lastMigratedVersion < 371) {
                    // Copies the name and mobile number kept in preferences into the accounts
                    // repository.
                    String userName = upgradePreferences.getStringPreference("login_user_name");
                    AccountsRepository accountsRepository = upgradeHelper.accountsRepository;
                    accountsRepository.setName(userName);
                    accountsRepository.setMobileNumber(
                            upgradePreferences.getStringPreference("login_user_mobile"));
                }
                // These two steps only enqueue workers. Whether the work succeeds does not affect
                // the version recorded below.
                if (lastMigratedVersion < 706) {
                    ClientAuthRegistrationWorker.enqueueWork(upgradeContext);
                }
                if (lastMigratedVersion < 737) {
                    SalesforceAccountUUIDSyncWorker.enqueueWork(upgradeContext);
                }
                // Runs after every block. If any step throws, the version is not written and every
                // pending block runs again next time.
                upgradeHelper.updateMigrationVersion();
                break;
            case TAG_PERIODIC_SYNC:
                SyncHelper syncHelper = new SyncHelper(context);
                syncHelper.syncPeriodic(drugRequestHelper, plusRepository);
                final PreferenceUtils preferenceUtils = new PreferenceUtils(context);
                final String country = preferenceUtils
                        .getStringPreference("selected_country_name",
                                "");
                String lastSelectedCityName = preferenceUtils
                        .getStringPreference(
                                "selected_city_name", "");
                // A stored "selected_support_email" key is taken as proof that city location data
                // is already set. Without it, GeoLocation fills it from the saved country and city
                // names, which default to "".
                boolean isCityLocationSyncDone = preferenceUtils.contains(
                        "selected_support_email");
                if (!isCityLocationSyncDone) {
                    try {
                        GeoLocation geoLocation = new GeoLocation(context);
                        geoLocation.setCityDataInSharedPref(country,
                                lastSelectedCityName);
                    } catch (RuntimeException illegalException) {
                        LogUtils.logException(illegalException);
                    }
                }
                markSynced(preferenceUtils);
                break;
            case TAG_PUSH_FOR_SYNC:
                final Bundle extras = intent.getExtras();
                String pushMessage = extras.getString("push2sync_command");
                // split drops trailing empty strings. "cm:1" gives two tokens and both syncs run.
                // "c:1" syncs only cities. "cm:" gives one token, so the else branch runs both
                // syncs, and so does "a:b:c".
                String[] tokens = pushMessage.split(":");
                SyncHelper syncpushHelper = new SyncHelper(context);
                if (tokens.length == 2) {
                    String desc = tokens[0];
                    // Letters are matched anywhere in the first token, so "mc" behaves the same as
                    // "cm", and a token with neither letter syncs nothing.
                    if (desc.contains("c")) {
                        syncpushHelper.getCities(false);
                    }
                    if (desc.contains("m")) {
                        syncpushHelper.syncMyDoctors(true);
                    }
                } else {
                    syncpushHelper.getCities(false);
                    syncpushHelper.syncMyDoctors(true);
                }
                // The local "status_synced" broadcast goes out only after the requested syncs have
                // been called.
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent("status_synced"));
                markSynced(new PreferenceUtils(context));
                break;
        }
    }

    /**
     * Writes 795 under "sync_version" and the current time in epoch milliseconds under
     * "sync_timestamp". Both the periodic and the push cases call it.
     */
    public static void markSynced(PreferenceUtils preferenceUtils) {
        preferenceUtils.set("sync_version", 795);
        preferenceUtils
                .set("sync_timestamp",
                        Calendar.getInstance().getTimeInMillis());
    }
}
