/*
 * Logs the current user out by tearing down integrations and resetting local state in a set order.
 * clearData first snapshots the profile token and auth state, then runs cleanupOnLogout for
 * sign-outs, alarms, notifications and indexes. It then resets many SharedPreferences keys and
 * clears the injected repositories. The heavier clearing of content-provider tables and web data,
 * and the server-side token deletion, goes to ClearDataSubscriber on an io thread, and its result
 * reaches OnLogoutListener on the main thread. compositeDisposable and accountsApiService are
 * internal so that ClearDataSubscriber can use them.
 */
package com.priridex.fabric.logout

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.login.LoginManager
import com.google.firebase.appindexing.FirebaseAppIndex
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.accounts.network.AccountsApiService
import com.priridex.accounts.utils.AuthenticationHelper
import com.priridex.fabric.appointment.AppointmentUtils
import com.priridex.fabric.consult.misc.ConsultUtils
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.model.LoginData
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.LatestMobAppts
import com.priridex.fabric.entity.MyDoctors
import com.priridex.fabric.module.consult.data.ConsultPreferences
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper
import com.priridex.fabric.module.order.OrderService
import com.priridex.fabric.module.order.misc.AbandonedSearchManager
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.fabric.module.order.model.DrugOrder
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.model.OrderAddress
import com.priridex.fabric.module.order.model.OrderViewData
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.model.PrescriptionImageId
import com.priridex.fabric.phr.reminder.alarm.AlarmActivity
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch
import com.priridex.fabric.utils.AppShortcutHelper
import com.priridex.feature.chats.sendbird.Chats
import com.priridex.healthfeed.ArticleTag
import com.priridex.healthfeed.FitPost
import com.priridex.pel.android.PelTracker
import com.priridex.phr.model.Profile
import com.priridex.phr.model.ReminderAdherence
import com.priridex.phr.model.Reminders
import com.priridex.phr.model.newtimeline.NewRecord
import com.priridex.phr.model.newtimeline.RecordGroup

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * This key is removed from preferences at logout, while the other keys are written as literals
 * inside clearData.
 */
private const val LAST_ADDED_RECORDGROUP_ID = "last_added_record_group_id"

/**
 * Clears the user's session and local data when the user logs out
 */
@Singleton
class LogoutHelper @Inject constructor(
    @ApplicationContext private val context: Context,// application context
    private val preferenceUtils: PreferenceUtils,// preference utils
    @Named("logout") internal val accountsApiService: AccountsApiService,
    private val abandonedSearchManager: AbandonedSearchManager,
    private val marketingRepository: MarketingRepository,
    private val searchTrackingRepository: SearchTrackingRepository,
    private val appShortcutHelper: AppShortcutHelper,
    private val accountsRepository: AccountsRepository,
    private val authenticationHelper: AuthenticationHelper,
    private val consultPreferences: ConsultPreferences,
    private val retargetSchedulerHelper: RetargetSchedulerHelper
) {
    /**
     * Shared with ClearDataSubscriber, this holds both the background clearing subscription and
     * the profile-token deletion request.
     */
    internal val compositeDisposable = CompositeDisposable()

    /**
     * @param context to clear all the account related data from app
     */
    private fun cleanupOnLogout(context: Context) {
        // Sign out from firebase
        ConsultUtils.signOutFirebase(context)

        // Stop the order service in case it is running
        val appointmentServiceIntent = Intent(context, OrderService::class.java)
        // stopService matches by component, so a running OrderService is stopped, and nothing
        // happens if none is running.
        context.stopService(appointmentServiceIntent)
        PelTracker.getInstance().onLogout()

        AppointmentUtils.cancelAllAlarmsOnLogout(context)

        // Clears the Facebook SDK login state held on the device.
        LoginManager.getInstance().logOut()

        // Cancel all scheduled medication alarm notifications
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Cancels only alarms whose PendingIntent matches this one, meaning an activity intent for
        // AlarmActivity with request code 1; alarms set with another request code or intent stay
        // scheduled.
        alarmManager.cancel(
            PendingIntent
                .getActivity(
                    context,
                    1,
                    Intent(
                        context,
                        AlarmActivity::class.java
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
        )

        retargetSchedulerHelper.cancelReminder()

        // Clear all notification for user
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        // Clear all firebase app index for user
        val firebaseAppIndex = FirebaseAppIndex.getInstance(context)
        // Removes every entry this app added to the Firebase on-device index, and the returned
        // task is not awaited.
        firebaseAppIndex.removeAll()

        //set the push to false in case of clevertap
        val props = HashMap<String, Any?>()
        // Sets the profile property to false; getDefaultInstance may return null, in which case no
        // update is sent.
        props["MSG-push"] = false as Any
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context, null)
        clevertapDefaultInstance?.pushProfile(props)

        //reset the abandoned on logout
        abandonedSearchManager.clearAbandonData()
    }

    /**
     * @param listener app event listener
     * @param plusRepository plus repository to clear data
     */
    fun clearData(listener: OnLogoutListener?, plusRepository: IPlusRepository) {
        // Get auth details before clearing data
        val pref = preferenceUtils
        // Token and auth state are read before any clearing, because the reset below blanks
        // profile_token and authenticationHelper.clear() runs later; both values are passed on to
        // ClearDataSubscriber.
        val profileToken = pref.getStringPreference("profile_token", "")
        val isAuthorized = authenticationHelper.isUserAuthorized()
        // Perform cleanup
        try {
            // Cleanup failures are logged and logout continues, so a failing integration cannot
            // stop the local reset, though a RuntimeException skips the rest of cleanupOnLogout.
            cleanupOnLogout(context)
        } catch (ex: RuntimeException) {
            LogUtils.logException(ex)
        }

        val registrationId =
            pref.getStringPreference("registration_id", "")
        // registration_id is still present here because nothing in this method resets that key.
        Chats.logout(registrationId)

        // A second PreferenceUtils built from the application context shadows the injected field;
        // the edits below go through its SharedPreferences, while pref still points to the
        // injected one.
        val preferenceUtils = PreferenceUtils(context)
        val sharedPreferences = preferenceUtils.preferences
        // These are read before the editor writes, so they hold the outgoing user's token and id,
        // which are then stored again under remove_account_id and removed_x_profile_token.
        val tokenId = sharedPreferences.getString("profile_token", "")
        val removedAccountId =
            sharedPreferences.getString("login_user_id", "")
        // One editor collects the reset, and most values are overwritten with empty, false, zero
        // or -1 rather than removed, so a later getString on such a key returns "" instead of the
        // caller's default.
        val editor = sharedPreferences.edit()
        editor.putBoolean("logged_in", false)
        editor.putString("login_user_id", "")
        editor.putBoolean("logout_state", true)
        editor.putString("login_user_email", "")
        editor.putString("login_user_mobile", "")
        editor.putString("login_user_name", "")
        editor.putString("selected_locality", "")
        editor.putBoolean("is_first_time", false)
        editor.putString("profile_token", "")
        editor.putString("fabric_token", "")
        editor.putString("time_zone", "")
        editor.putBoolean("appointment_synced", false)
        editor.putBoolean("records_synced", false)
        editor.putBoolean("rx_synced", false)
        editor.putBoolean("logged_out", true)
        editor.putString(
            "consult_status",
            "seek_consent"
        )
        editor.putInt("total_health_records_count", 0)
        editor.putInt("total_appointments_count", 0)
        editor.putInt("selected_interests", 0)
        editor.putInt("explore_banner_remind_later", 0)
        editor.remove("my_doctors_last_synced_time")
        editor.putInt(
            "user_followup_started",
            ConsultUtils.UserFollowupState.UNKNOWN.stateVal
        )
        editor.putString("order_credits_msg", null)
        editor.putString("coupon_code", "")
        editor.putString("last_longitude", "")
        editor.putString("last_latitude", "")
        editor.putInt("pref_last_address_id", -1)
        editor.putString("pref_last_longitude", "")
        editor.putString("pref_last_latitude", "")
        editor.putString("pref_last_pincode", "")
        editor.putInt("pref_last_subarea_id", 0)
        editor.putBoolean("rx_valid_prescription_shown", false)
        editor.putBoolean("is_address_avialable", false)
        editor.putLong("location_last_fetched_at", 0)
        editor.putBoolean("location_serviceabilty_flag", true)
        editor.putString("serviceability_error_message", "")
        editor.remove("pref_missing_drugs")
        // apply() here queues an asynchronous write of every edit made on this editor so far, and
        // the edits after it stay pending on the same editor until the commit below.
        editor.remove("upload_order_id_set").apply()
        editor.putString("file_record_list_key", "")
        editor.putString("ray_record_list_key", "")
        editor.putString("prescription_identifier_list_key", "")
        editor.remove("record_type")
        editor.remove("flash_mode")
        editor.remove(LAST_ADDED_RECORDGROUP_ID)
        editor.remove("is_csat_for_reminder_needed")
        editor.remove("record_init_sync_done")
        editor.remove("record_last_sync_time")
        editor.remove("records_sync_status") //sync status has to be clear
        editor.remove("sdherence_init_sync_done")
        editor.remove("adherence_last_sync_time")
        editor.remove("last_profile_sync")
        editor.remove("profile_completion_percentage")
        editor.remove("reminder_init_sync_done")
        editor.remove("reminder_last_sync_time")
        editor.remove("profile_id")
        editor.putString("remove_account_id", removedAccountId)
        editor.putString("removed_x_profile_token", tokenId)
        editor.putString("current_user_mobile", "")
        editor.putString("current_user_email", "")
        editor.putString("current_user_name", "")
        editor.putString("bundle_question_text", "")
        editor.putString("bundle_question_subject", "")
        editor.putString("bundle_selected_tags", "")
        editor.putInt("bundle_id_problem", -1)
        editor.putInt("bundle_id_doctype", -1)
        editor.remove("extra_retarget_date")
        editor.remove("pref_home_more_shown")
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        editor.commit()

        // The editor is reused after commit, so these removals form a new batch that the apply
        // below writes asynchronously.
        editor.remove("free_credit_validity")
        editor.remove("free_credit")
        editor.remove("free_credit_dismissed")
        editor.remove("consult_coupon_code")
        editor.remove("client_auth_session_registration_time_in_millis")
        editor.apply()

        // Clear reminder time mapping
        val reminderTimeMappingEditor = context.getSharedPreferences("reminder_time_mapping_pref", Context.MODE_PRIVATE)
        // Clears every key in the separate reminder_time_mapping_pref file, not just selected
        // keys.
        reminderTimeMappingEditor.edit().clear().apply()

        // Clear marketing and search tracking data
        marketingRepository.clear()

        searchTrackingRepository.clear()

        // Clear data for accounts
        accountsRepository.clear()

        authenticationHelper.clear()

        consultPreferences.clear()

        // The subscriber runs on an io thread, so the content-provider deletes, web data clearing
        // and token revocation may still be running after this method returns.
        val subscriber = ClearDataSubscriber(
            this, context, plusRepository,
            isAuthorized, profileToken
        )

        Observable.create(subscriber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    // Kept in compositeDisposable so the clearing job can be disposed with the
                    // helper's other subscriptions; disposing it before it starts makes the
                    // subscriber skip all of its work.
                    compositeDisposable.add(d)
                }

                // The emitted value carries no information, and completion is signalled through
                // onComplete.
                override fun onNext(t: Int) {
                }

                // Reached only if something other than a RuntimeException escapes
                // ClearDataSubscriber, because its steps catch RuntimeException themselves.
                override fun onError(e: Throwable) {
                    listener?.onFailed()
                }

                // Runs on the main thread once local clearing is done, while the server token
                // deletion may still be in flight.
                override fun onComplete() {
                    listener?.onLoggedOut()
                }
            })

        // Runs right after the background job is started, not after it finishes.
        appShortcutHelper.clearShortcuts()

        // Remove abha token data
        pref.remove("token_data_list")
        pref.remove("abha_access_token")
        pref.remove("last_selected_abha_address")
        pref.remove("valid_till")
        pref.remove("transaction_id")
    }

    /**
     * Both callbacks are invoked on the main thread, and at most one of them fires per clearData
     * call.
     */
    interface OnLogoutListener {
        /**
         * called when user successfully logs out of the application
         */
        fun onLoggedOut()

        /**
         * called when clearing the data fails
         */
        fun onFailed()
    }

    companion object {
        /**
         * for clearing all the data of the account related tables that represent content provider
         */
        internal fun clearContentProviderData(context: Context) {
            // Each delete passes a null selection and null arguments, asking the provider to
            // remove all rows at that URI. The calls run in sequence, so an exception stops the
            // remaining deletes and is caught by ClearDataSubscriber.
            val contentResolver = context.contentResolver
            contentResolver.delete(
                AppointmentObject.Appointment.getContentUri(),
                null,
                null
            )
            contentResolver.delete(LatestMobAppts.CONTENT_URI, null, null)
            contentResolver.delete(LoginData.CONTENT_URI, null, null)
            contentResolver.delete(MyDoctors.MyDoctor.CONTENT_URI, null, null)
            contentResolver.delete(
                OmniSuggestionMatch.getContentUri(),
                null,
                null
            )
            contentResolver.delete(Orders.Order.CONTENT_URI, null, null)
            contentResolver.delete(DrugOrder.CONTENT_URI, null, null)
            contentResolver.delete(Drugs.Drug.getContentUri(), null, null)
            contentResolver.delete(PrescriptionImageId.CONTENT_URI, null, null)
            contentResolver.delete(ArticleTag.CONTENT_URI, null, null)
            contentResolver.delete(FitPost.CONTENT_URI, null, null)
            contentResolver.delete(FitPost.POST_DETAIL_CONTENT_URI, null, null)
            contentResolver.delete(OrderAddress.CONTENT_URI, null, null)
            contentResolver.delete(Addresses.Address.CONTENT_URI, null, null)
            contentResolver.delete(OrderViewData.CONTENT_URI, null, null)
            contentResolver.delete(Profile.UserProfile.CONTENT_URI, null, null)
            contentResolver.delete(NewRecord.CONTENT_URI, null, null)
            contentResolver.delete(RecordGroup.CONTENT_URI, null, null)
            contentResolver.delete(Reminders.Reminder.CONTENT_URI, null, null)
            contentResolver.delete(ReminderAdherence.Adherence.CONTENT_URI, null, null)
        }
    }
}
