/*
 * Hosts a sync adapter that the Android sync framework binds to and calls on its own threads. Each
 * request carries an int sync type in its extras, which onPerformSync maps through
 * SyncUtils.SYNC_TYPE.getEnum and hands to one helper. Most helpers build a fresh AppConfig, mark
 * it as coming from the sync adapter and run one sync on it. They also store it as syncTask so
 * that a cancel can reach the running work. The locality and push paths also write shared
 * preferences or pass a status intent to localBroadcast.a.
 */
package com.priridex.fabric.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.joshdholtz.sentry.Sentry;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.misc.AppConfig;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.AppLogger;

/**
 * @description This service exposes the fabric sync adapter to the android
 *              sync framework. The sync adapter syncs fabric data such as
 *              appointments, records, reminders and conversations.
 */

public class FabricDataSyncAdapterService extends Service {

	/**
	 * Built once in onCreate and reused for every bind, so all clients share one adapter and its
	 * binder.
	 */
	private SyncAdapter syncAdapter = null;
	private final Object lock = new Object();
	private SharedPreferences prefs;
	/**
	 * Shared by saveCitySelection; its puts take effect only when commit is called.
	 */
	private SharedPreferences.Editor prefsEditor;

	@Override
	public void onCreate() {

		super.onCreate();
		
		// Preferences are loaded before the adapter is built, because saveCitySelection and
		// syncPush read prefs and prefsEditor from inside the adapter.
		prefs = FabricApplication.getPreferences(getApplicationContext());
		prefsEditor = prefs.edit();

		synchronized (lock) {
			if (syncAdapter == null) {
				syncAdapter = new SyncAdapter(getApplicationContext(), true);
			}
		}
	}

	@Override
	public IBinder onBind(final Intent intent) {

		// Get the object that allows external processes to call onPerformSync()
		// The object is created in the base class code when the
		// SyncAdapter(Context context, boolean autoInitialize) constructor is
		// called with true.

		return syncAdapter.getSyncAdapterBinder();
	}

	/**
	 * @description Implementation of AbstractThreadedSyncAdapter for syncing
	 *              data to server
	 * 
	 */
	private class SyncAdapter extends AbstractThreadedSyncAdapter {

		private Context context;
		@SuppressWarnings("unused")
		private boolean cancelled;
		private LocalBroadcastManager localBroadcast;
		/**
		 * Holds the AppConfig most recently started by a helper, and each helper overwrites it, so
		 * onSyncCanceled cancels only the latest one. saveCitySelection never sets it.
		 */
		private AppConfig syncTask;

		public SyncAdapter(final Context context, final boolean autoInitialize) {

			super(context, autoInitialize);

			this.context = context;

			localBroadcast = LocalBroadcastManager
					.getInstance(getApplicationContext());
		}

		// Marks the sync as cancelled and stops the running task, if any.
		@Override
		public void onSyncCanceled() {

			cancelled = true;

			// syncTask is null only until a helper that sets it has run on this adapter. Before
			// that, a cancel just records the flag.
			if (syncTask != null)
				syncTask.cancel();

			super.onSyncCanceled();

		}

		/**
		 * 
		 * Invoked when a sync request has been received. Dispatches the work
		 * according to the sync type stored in the extras.
		 * 
		 * @param account
		 *            The account for which a synchronisation request has been
		 *            received.
		 * 
		 * @param extras
		 *            Bundle Extras for the sync request, holding the sync type
		 *            and its data.
		 * 
		 * @param authority
		 *            The content provider authority for a syncadapter's content
		 *            provider.
		 * @param provider
		 *            client of the content provider
		 * @param syncResult
		 *            result of the sync
		 * 
		 * */
		@Override
		public void onPerformSync(final Account account, final Bundle extras,
				final String authority, final ContentProviderClient provider,
				final SyncResult syncResult) {

			AppLogger.log(null,
					"onPerformSync");

			// A missing label reads as -1, which getEnum maps to NONE, so the request falls to the
			// default branch. LATEST_APPT also ends up there, since it has no case.
			int syncType = extras.getInt(SyncUtils.SYNC_TYPE_LABEL, -1);

			// getEnum returns a value for every int, so this switch never receives null.
			switch (SyncUtils.SYNC_TYPE.getEnum(syncType)) {
			// INIT, RX, QUESTION and ORDER are accepted but start no work here.
			case INIT:
				break;

			case APPOINTMENT:
				AppLogger.log("test", "in onSync appt on syncAdapter");
				syncAppointments();

				break;

			case RX:
				break;
			case LOCALITY:
				saveCitySelection(extras);

				break;
			case QUESTION:
				break;
			case REMINDER:
				syncReminder(syncResult);
				break;

			case UPGRADE:
				syncUpgrade();
				break;
			case ORDER:
				break;

			case LOGIN:
				syncLogin(extras, syncResult);
				break;
			case MYDOCTOR:
				syncMyDoctor();
				break;
			case RECORDS:
				syncRecords();

				break;

			case SELF_UPLOAD:

				syncSelfUpload(syncResult);

				break;
			case PUSH:
				syncPush(extras);
				break;

			case CONVERSATION:
				syncConversation(extras);
				break;

			default:
				break;
			}
		}

		private void syncSelfUpload(final SyncResult syncResult) {
			AppUtils.logMessage("Sync Adapter Sync Self uploaded Records");

			// Stored in syncTask before the upload starts, so a cancel that arrives during the
			// upload reaches it.
			AppConfig config = syncTask = new AppConfig(
					getApplicationContext());

			config.setFromSyncAdapter(true);
			config.uploadSelfRecords(syncResult, null);

		}

		private void syncReminder(final SyncResult syncResult) {
			AppConfig config = syncTask = new AppConfig(
					getApplicationContext());

			config.setFromSyncAdapter(true);
			config.syncReminders(syncResult);

		}

		/**
		 * Copies the city and region fields from the extras into preferences under matching
		 * "selected_" keys, and tags Sentry with the city name. A missing int extra reads as 0.
		 */
		private void saveCitySelection(final Bundle data) {

			int cityLocalId = data
					.getInt("bundle_city_local_id");
			int cityId = data.getInt("bundle_city_id");
			String cityName = data.getString("bundle_city_name");

			prefsEditor.putInt("selected_city_local_id",
					cityLocalId);
			prefsEditor.putInt("selected_city_id", cityId);
			prefsEditor
					.putString("selected_city_name", cityName);
			Sentry.setTag("city", cityName);

			String countryName = data
					.getString("bundle_country_name");
			prefsEditor.putString("selected_country_name",
					countryName);

			String currency = data
					.getString("bundle_currency");
			prefsEditor.putString("selected_currency",
					currency);

			String helpline = data
					.getString("bundle_helpline");
			prefsEditor.putString("selected_helpline",
					helpline);

			String timeZone = data
					.getString("bundle_timezone");
			prefsEditor
					.putString("selected_timezone", timeZone);

			String timeZoneOffset = data
					.getString("bundle_timezone_offset");
			prefsEditor.putString(
					"selected_timezone_offset",
					timeZoneOffset);

			// The first commit writes the selection synchronously, so it is stored before the
			// status key is set and before the "status_changed" intent is passed to
			// localBroadcast.a.
			prefsEditor.commit();

			AppConfig config = new AppConfig(
					getApplicationContext());

			prefsEditor.putInt("status_type",
					505).commit();

			Intent intent = new Intent("status_changed");

			localBroadcast.a(intent);

		}

		/**
		 * Runs the appointment, record, my-doctor and reminder syncs one after another on this
		 * sync thread, and extras is not read. Each step replaces syncTask, so a cancel reaches
		 * whichever step is running at that moment.
		 */
		private void syncLogin(final Bundle extras, final SyncResult syncResult) {

			syncAppointments();
			syncRecords();
			syncMyDoctor();
			syncReminder(syncResult);

		}

		private void syncMyDoctor() {

			AppLogger.log(null,
					"Sync Adapter Sync Appointments");

			AppConfig config = syncTask = new AppConfig(
					getApplicationContext());
			config.setFromSyncAdapter(true);
			config.syncMyDoctors();
		}

		private void syncAppointments() {

			AppLogger.log(null,
					"Sync Adapter Sync Appointments");

			AppConfig config = syncTask = new AppConfig(
					getApplicationContext());
			config.setFromSyncAdapter(true);
			config.syncAppointments();
		}

		private void syncRecords() {

			AppConfig config = syncTask = new AppConfig(
					getApplicationContext());
			config.setFromSyncAdapter(true);
			config.syncRecords();
		}

		/**
		 * Unlike most helpers, this one and syncPush do not call setFromSyncAdapter on their
		 * AppConfig.
		 */
		private void syncUpgrade() {

			AppConfig config = syncTask = new AppConfig(
					getApplicationContext());

			config.upgradeData();
		}

		private void syncPush(final Bundle extras) {

			String command = extras
					.getString("push2sync_command");

			// Splits the command on ':' into symbols and a value. For example, "cs:12" gives
			// symbols "cs" and value "12", which triggers the appointment and Rx push syncs.
			String commands[] = command.split(":");
			

			// Any other number of parts skips the whole push, including the "status_synced"
			// intent. Examples are "c" with no colon or "c:1:2".
			if (commands.length == 2) {

				String value = commands[1];
				String symbols = commands[0];

				AppConfig config = syncTask = new AppConfig(
						getApplicationContext());

				// Symbols are tested as substrings, so one command can trigger several syncs,
				// which run in the order c, s, l, m.
				if (symbols.contains("c")) {
					config.syncAppointmentsFromPush(false);
				}

				if (symbols.contains("s")) {
					config.syncRxFromPush(false);
				}

				if (symbols.contains("l")) {

					int cityId = prefs.getInt(
							"selected_city_id", 0);
					if (TextUtils.isDigitsOnly(value)) {
						int nCityId = Integer.valueOf(value);

					}
				}

				if (symbols.contains("m")) {
					config.syncMyDoctors();
				}
				// Reached for every two-part command once the requested syncs return, even when no
				// symbol matched.
				Intent intent = new Intent("status_synced");

				localBroadcast.a(intent);

			}
		}

		private void syncConversation(final Bundle extras) {
			AppConfig config = syncTask = new AppConfig(
					getApplicationContext());
			// The whole extras bundle is passed unchanged to syncConversation.
			config.setFromSyncAdapter(true);
			config.syncConversation(extras);
		}

	}
}
