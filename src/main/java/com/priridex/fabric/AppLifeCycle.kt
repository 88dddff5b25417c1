/*
 * Application-wide activity lifecycle callbacks, provided as one injected instance, that react to
 * each activity as it moves through its states. On creation they acknowledge notification opens
 * through a background task, track CleverTap notification interactions as an analytics event, and
 * pass launch extras to the marketing repository. They also keep a preference set while
 * PlusActivity exists; destroying that activity clears it. Pause and resume toggle a secure window
 * flag and the foreground state read by isAppInForeground. On start, every screen except the
 * launcher, logout, city selection and onboarding screens calls
 * LogoutActivity.startForeRemoteLogout when a logged-in user is no longer authorized.
 */
package com.priridex.fabric

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import com.clevertap.android.sdk.CleverTapAPI
import com.zenvania.droid.plus.view.PlusActivity
import com.priridex.accounts.utils.AuthenticationHelper
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.logout.LogoutActivity
import com.priridex.fabric.misc.NewCitySelectionActivity
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.objectContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLifeCycle @Inject constructor(
    private val preferenceUtils: PreferenceUtils,
    private val marketingRepository: MarketingRepository,
    private val authenticationHelper: AuthenticationHelper
) : Application.ActivityLifecycleCallbacks {
    /**
     * Only pause and resume set this. When one activity replaces another, the old one pauses
     * before the new one resumes, so the value ends up true.
     */
    private var inForeground = false

    fun isAppInForeground(): Boolean {
        return inForeground
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.intent?.let { intent ->
            if (intent.getBooleanExtra("is_from_notification", false)) {
                intent.getBundleExtra("acknowledgment_bundle")?.let {
                    BackgroundTaskManager.startTask(
                        activity.applicationContext,
                        "type_notification_handler",
                        "tag_push_notification_open_acknowledge",
                        it
                    )
                }
                // Removing the bundle from the intent stops a recreated activity that reads the
                // same intent from starting the acknowledgment task again.
                intent.removeExtra("acknowledgment_bundle")
            }

            if (CleverTapAPI.getNotificationInfo(intent.extras).fromCleverTap) {
                val event = Event()
                event.category = "Notification"
                event.action = "Interacted"
                event.objectContext() {
                    intent.extras?.keySet()?.forEach {key ->
                        if (key != "is_from_notification" && intent.extras != null && intent.extras!!.getString(key) != null) {
                            put(key, intent.extras!!.getString(key)!!)
                        }
                    }
                }
                PelManager.instance.trackEvent(event)
            }

        }

        // This runs for every created activity, not only notification opens. The extras feed the
        // marketing transaction attributes before removeMarketingAttributes runs on the same
        // bundle.
        activity.intent.extras?.run {
            marketingRepository.setTransactionAttributes(this)
            MarketingAttributes.removeMarketingAttributes(this)
        }
        // Class names are compared rather than types, so only PlusActivity itself sets the in-flow
        // preference, not a subclass.
        if (activity.componentName.className == PlusActivity::class.java.canonicalName) {
            preferenceUtils["pref_rx_is_in_flow"] = true
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.componentName.className == PlusActivity::class.java.canonicalName) {
            preferenceUtils["pref_rx_is_in_flow"] = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Keep the screen content out of the recents preview while paused
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        inForeground = false
    }

    override fun onActivityResumed(activity: Activity) {
        // Clearing here undoes the flag set in onActivityPaused, so the flag holds only between a
        // pause and the next resume.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        inForeground = true
    }

    override fun onActivityStarted(activity: Activity) {
        // These screens skip the authorization check, which also keeps LogoutActivity from
        // launching the logout again.
        if ((activity is LauncherActivity) ||
            activity is LogoutActivity ||
            activity is NewCitySelectionActivity ||
            activity is NewOnBoardingActivity
        ) {
            return
        }
        // Only users stored as logged in are checked; a missing preference reads as false and
        // skips the check.
        if (preferenceUtils.getBooleanPreference("logged_in", false)) {
            if (!authenticationHelper.isUserAuthorized()) {
                LogoutActivity.startForeRemoteLogout(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}
}
