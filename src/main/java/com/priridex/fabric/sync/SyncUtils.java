/*
 * Connects the app to the Android sync framework. It keeps the int code for each sync type,
 * creates or removes the sync account, and turns a requested type into either a framework sync on
 * the first account or a direct FabricService call. The codes written under SYNC_TYPE_LABEL here
 * are read back by the adapter's onPerformSync through getEnum, so getEnum and getValue must stay
 * inverses. requestSync handles types that need no extra data, and requestSyncWithBundle handles
 * those that carry caller data. Framework-routed types are dropped silently when no account
 * exists, so createAccount must have succeeded first.
 */
package com.priridex.fabric.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.service.FabricService;

/**
 * All helpers here use the account type "com.priridex.fabric.sync" and the authority
 * "com.priridex.fabric.provider.data". They act only on the first account found.
 */
public class SyncUtils {

	/**
	 * Extras key for the int from getValue; onPerformSync reads it back with -1 as its default.
	 */
	public static final String SYNC_TYPE_LABEL = "sync_type";

	/* specifying sync type for sync adapter */
	public enum SYNC_TYPE {
		/**
		 * Declaration order does not match the int codes. QUESTION has no code, and RX is ordinal
		 * 7 but code 6, so send getValue rather than ordinal().
		 */
		INIT, LOCALITY, LOGIN, APPOINTMENT, UPGRADE, PUSH, QUESTION, RX, RECORDS, SELF_UPLOAD, ORDER, LATEST_APPT, REMINDER, CONVERSATION, MYDOCTOR, NONE;

		/**
		 * Any int outside 0 to 13 returns NONE; for example, -1 from a missing extra.
		 */
		public static SYNC_TYPE getEnum(final int index) {

			SYNC_TYPE syncType;

			switch (index) {
			case 0:
				syncType = SYNC_TYPE.INIT;
				break;

			case 1:
				syncType = SYNC_TYPE.LOCALITY;
				break;

			case 2:
				syncType = SYNC_TYPE.LOGIN;
				break;

			case 3:
				syncType = SYNC_TYPE.APPOINTMENT;
				break;

			case 4:
				syncType = SYNC_TYPE.UPGRADE;
				break;

			case 5:
				syncType = SYNC_TYPE.PUSH;
				break;

			case 6:
				syncType = SYNC_TYPE.RX;
				break;

			case 7:
				syncType = SYNC_TYPE.RECORDS;
				break;
			case 8:
				syncType = SYNC_TYPE.SELF_UPLOAD;
				break;

			case 9:
				syncType = SYNC_TYPE.ORDER;
				break;

			case 10:
				syncType = SYNC_TYPE.LATEST_APPT;
				break;
			case 11:
				syncType = SYNC_TYPE.REMINDER;
				break;

			case 12:
				syncType = SYNC_TYPE.CONVERSATION;
				break;
			case 13:
				syncType = SYNC_TYPE.MYDOCTOR;
				break;
			default:
				syncType = SYNC_TYPE.NONE;

			}
			return syncType;

		}

		/**
		 * Inverse of getEnum. QUESTION and NONE fall to default and give -1, so
		 * getEnum(getValue(QUESTION)) is NONE.
		 */
		public static int getValue(final SYNC_TYPE syncType) {

			int index;

			switch (syncType) {
			case INIT:
				index = 0;
				break;

			case LOCALITY:
				index = 1;
				break;

			case LOGIN:
				index = 2;
				break;

			case APPOINTMENT:
				index = 3;
				break;

			case UPGRADE:
				index = 4;
				break;

			case PUSH:
				index = 5;
				break;

			case RX:
				index = 6;
				break;

			case RECORDS:
				index = 7;
				break;
			case SELF_UPLOAD:
				index = 8;
				break;

			case ORDER:
				index = 9;
				break;

			case LATEST_APPT:
				index = 10;
				break;
			case REMINDER:
				index = 11;
				break;
			case CONVERSATION:
				index = 12;
				break;
			case MYDOCTOR:
				index = 13;
				break;

			default:
				index = -1;

			}
			return index;

		}
	}

	/**
	 * Does nothing if any account of this type already exists, so the name and password are used
	 * only on first creation.
	 */
	public static void createAccount(final Context context,
			final String accountName, final String accountPassword) {

		AccountManager accountManager = AccountManager.get(context);
		Account[] accountList = accountManager
				.getAccountsByType("com.priridex.fabric.sync");

		if (accountList.length == 0) {

			Account account = new Account(accountName,
					"com.priridex.fabric.sync");
			accountManager = (AccountManager) context
					.getSystemService(Context.ACCOUNT_SERVICE);

			// Syncability and the status update are applied only when addAccountExplicitly reports
			// success; on failure nothing else changes.
			if (accountManager.addAccountExplicitly(account, accountPassword,
					null)) {

				// A value of 1 marks the account as syncable for the provider authority, so the
				// framework can run the adapter for it.
				ContentResolver.setIsSyncable(account,
						"com.priridex.fabric.provider.data", 1);
				
				AppUtils.updateAccountStatus(context,1);
			}
		}
	}

	/**
	 * Returns early on a null context, a null manager or no account, and any exception is printed
	 * and swallowed. Only the first account of the type is removed, with no callback, and status 2
	 * is recorded right after the request is made.
	 */
	public static void removeAccount(final Context context) {

		if (context != null) {

			try {
				AccountManager accountManager = AccountManager.get(context);

				if (accountManager == null) {
					return;
				}
				Account[] accountList = accountManager
						.getAccountsByType("com.priridex.fabric.sync");

				if (accountList == null || accountList.length == 0) {
					return;
				}

				accountManager.removeAccount(accountList[0], null, null);
				AppUtils.updateAccountStatus(context,2);


			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public static void requestSync(final Context context,
			final SYNC_TYPE syncType) {

		AccountManager accountManager = AccountManager.get(context);
		Account[] accountList = accountManager
				.getAccountsByType("com.priridex.fabric.sync");

		Bundle bundle = new Bundle();
		// Expedited and manual flags ask the framework to treat this as a user-initiated request
		// and run it promptly.
		bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
		bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);

		// APPOINTMENT, RX, RECORDS, SELF_UPLOAD, REMINDER and MYDOCTOR go to the framework on
		// accountList[0]. INIT, LATEST_APPT and UPGRADE start FabricService and need no account.
		// Any other type, LOGIN for example, does nothing here.
		switch (syncType) {
		case APPOINTMENT:
			if (accountList.length != 0) {
				bundle.putInt(SYNC_TYPE_LABEL,
						SYNC_TYPE.getValue(SYNC_TYPE.APPOINTMENT));
				ContentResolver.requestSync(accountList[0],
						"com.priridex.fabric.provider.data", bundle);
			}

			break;

		case RX:
			if (accountList.length != 0) {
				bundle.putInt(SYNC_TYPE_LABEL, SYNC_TYPE.getValue(SYNC_TYPE.RX));
				ContentResolver.requestSync(accountList[0],
						"com.priridex.fabric.provider.data", bundle);
			}
			break;

		case INIT:
			bundle.putInt(SYNC_TYPE_LABEL, SYNC_TYPE.getValue(SYNC_TYPE.INIT));
			FabricService.startInit(context);
			break;

		case LATEST_APPT:
			bundle.putInt(SYNC_TYPE_LABEL,
					SYNC_TYPE.getValue(SYNC_TYPE.LATEST_APPT));
			FabricService.startLatestAppointmentSync(context);
			break;

		case RECORDS:

			if (accountList.length != 0) {
				bundle.putInt(SYNC_TYPE_LABEL,
						SYNC_TYPE.getValue(SYNC_TYPE.RECORDS));
				ContentResolver.requestSync(accountList[0],
						"com.priridex.fabric.provider.data", bundle);
			}
			break;

		case SELF_UPLOAD:

			if (accountList.length != 0) {

				bundle.putInt(SYNC_TYPE_LABEL,
						SYNC_TYPE.getValue(SYNC_TYPE.SELF_UPLOAD));
				// Self-upload syncs, like reminder syncs, ignore any backoff the framework holds
				// and stay eligible for retry.
				bundle.putBoolean(ContentResolver.SYNC_EXTRAS_IGNORE_BACKOFF,
						true);
				bundle.putBoolean(ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY,
						false);

				ContentResolver.requestSync(accountList[0],
						"com.priridex.fabric.provider.data", bundle);
			}
			break;
		case UPGRADE:
			bundle.putInt(SYNC_TYPE_LABEL,
					SYNC_TYPE.getValue(SYNC_TYPE.UPGRADE));
			FabricService.startUpgrade(context);
			break;

		case REMINDER:

			if (accountList.length != 0) {

				bundle.putInt(SYNC_TYPE_LABEL,
						SYNC_TYPE.getValue(SYNC_TYPE.REMINDER));
				bundle.putBoolean(ContentResolver.SYNC_EXTRAS_IGNORE_BACKOFF,
						true);
				bundle.putBoolean(ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY,
						false);

				ContentResolver.requestSync(accountList[0],
						"com.priridex.fabric.provider.data", bundle);
			}
			break;

		case MYDOCTOR:

			if (accountList.length != 0) {

				bundle.putInt(SYNC_TYPE_LABEL,
						SYNC_TYPE.getValue(SYNC_TYPE.MYDOCTOR));
				// My-doctor syncs are not retried by the framework after a failure.
				bundle.putBoolean(ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY,
						true);

				ContentResolver.requestSync(accountList[0],
						"com.priridex.fabric.provider.data", bundle);
			}
			break;
		default:
			break;

		}

	}

	/**
	 * Writes the expedited, manual and type flags into the caller's bundle itself, so the caller's
	 * object is changed and those same extras reach the adapter or service. LOCALITY and PUSH go
	 * to FabricService with this bundle. LOGIN and CONVERSATION go to the framework on the first
	 * account and are dropped if there is none. Any other type gets only the two flags and starts
	 * nothing.
	 */
	public static void requestSyncWithBundle(final Context context,
			final Bundle bundle, final SYNC_TYPE syncType) {

		AccountManager accountManager = AccountManager.get(context);
		Account[] accountList = accountManager
				.getAccountsByType("com.priridex.fabric.sync");

		bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
		bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
		
		switch (syncType) {
		case LOCALITY:

			bundle.putInt(SYNC_TYPE_LABEL,
					SYNC_TYPE.getValue(SYNC_TYPE.LOCALITY));
			FabricService.startLocalitySync(context, bundle);
			break;

		case LOGIN:
			if (accountList.length != 0) {
				bundle.putInt(SYNC_TYPE_LABEL,
						SYNC_TYPE.getValue(SYNC_TYPE.LOGIN));
				ContentResolver.requestSync(accountList[0],
						"com.priridex.fabric.provider.data", bundle);
			}
			break;

		case PUSH:

			bundle.putInt(SYNC_TYPE_LABEL, SYNC_TYPE.getValue(SYNC_TYPE.PUSH));
			FabricService.startPushSync(context, bundle);
			break;

		case CONVERSATION:
			if (accountList.length != 0) {
				bundle.putInt(SYNC_TYPE_LABEL,
						SYNC_TYPE.getValue(SYNC_TYPE.CONVERSATION));
				ContentResolver.requestSync(accountList[0],
						"com.priridex.fabric.provider.data", bundle);
			}
			break;

		}

	}

}
