package com.priridex.fabric.support

import android.app.Activity
import android.os.AsyncTask
import com.priridex.fabric.controller.R
import com.priridex.fabric.controller.ratings.ui.AppRatingTask
import com.priridex.fabric.controller.ratings.ui.RatingAlertActivity
import com.priridex.fabric.core.inapp.review.InAppReviewHelper
import com.priridex.fabric.core.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Rate the app: after a booking the rating dialog is offered; "report an issue" takes the user to
 * the help centre and the answer is kept, so the dialog is not offered again on the next booking;
 * an answer kept by an older app version is asked again once 45 days have passed. The store's own
 * review flow (the served Play review package) needs the Play Store: without it the flow reports
 * that it was not shown, which sends its callers to the app's own rating dialog.
 */
@RunWith(AppTestRunner::class)
class RateTheAppTest {

    private fun ratingAfterBooking(host: Activity): android.content.Intent? {
        val task = AppRatingTask(host, AppRatingTask.APPOINTMENT_BOOKED_TAG, 7).execute()
        awaitUntil("the rating check") { task.status == AsyncTask.Status.FINISHED }
        return shadowOf(host).nextStartedActivityForResult?.intent
    }

    @Test
    fun reportingAnIssueOpensTheHelpCentreAndIsRemembered() {
        // An Indian user: the help centre's segments screen is offered to them (others get email support).
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("selected_country_name", "India")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val offered = ratingAfterBooking(host)!!
        assertEquals(RatingAlertActivity::class.java.name, offered.component!!.className)
        val rating = launch<RatingAlertActivity>(offered)

        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.report_issue).performClick()

        assertEquals(SupportSegmentsActivity::class.java.name, shadowOf(rating).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(rating.isFinishing)
        val stored = PreferenceUtils(RuntimeEnvironment.getApplication()).getStringPreference("rating_dialog_key")
        assertTrue(stored, stored.contains("<RATING_DIALOG_BUTTON_PRESSED:Hate>"))
        assertNull(ratingAfterBooking(host))
    }

    @Test
    fun anAnswerGivenOnAnOlderVersionIsAskedAgainAfter45Days() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = PreferenceUtils(RuntimeEnvironment.getApplication())
        fun answered(daysAgo: Int, versionCode: Int) {
            val shown = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'").format(java.util.Date(System.currentTimeMillis() - daysAgo * 86_400_000L))
            prefs.set("rating_dialog_key", "<RATING_DIALOG_TRIGGERED_EVENT:orderComplete><RATING_DIALOG_LAST_SHOWN:$shown>" +
                "<RATING_DIALOG_BUTTON_PRESSED:Later><APP_VERSION_CODE:$versionCode><DIALOG_ALREADY_SHOWN:true>")
        }

        answered(daysAgo = 60, versionCode = 700)
        assertEquals(RatingAlertActivity::class.java.name, ratingAfterBooking(host)!!.component!!.className)
        answered(daysAgo = 10, versionCode = 700)
        assertNull(ratingAfterBooking(host))
        answered(daysAgo = 60, versionCode = 795)
        assertNull(ratingAfterBooking(host))
    }

    @Test
    fun anAnswerKeptWithoutAVersionCodeIsAskedAgainAfter45Days() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shown = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'").format(java.util.Date(System.currentTimeMillis() - 60 * 86_400_000L))
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("rating_dialog_key",
            "<RATING_DIALOG_TRIGGERED_EVENT:orderComplete><RATING_DIALOG_LAST_SHOWN:$shown><RATING_DIALOG_BUTTON_PRESSED:Love>")
        assertEquals(RatingAlertActivity::class.java.name, ratingAfterBooking(host)!!.component!!.className)
    }

    @Test
    fun withoutThePlayStoreTheStoresReviewIsNotShown() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val review = InAppReviewHelper(RuntimeEnvironment.getApplication())
        review.initInAppReview() // Remote Config's default turns it on: the store is asked for a review
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        var shown: Boolean? = null
        review.launchInAppReviewFlow(host) { shown = it }
        assertEquals(false, shown)
    }
}
