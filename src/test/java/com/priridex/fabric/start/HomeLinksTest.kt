package com.priridex.fabric.start

import com.priridex.fabric.texts
import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.appointments.listing.AppointmentsActivity
import com.priridex.fabric.R
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.LauncherActivity
import com.priridex.fabric.backgroundtasks.taskhandlers.NotificationsTaskHandler
import com.priridex.fabric.fit.FitArticlesListActivity
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import org.json.JSONObject
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.landingpage.LandingPageActivity
import com.priridex.fabric.search.omni.FindAndBookActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.time.Duration
import com.priridex.fabric.views
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.composeNodes
import com.priridex.fabric.nodeText

/** A logged-in user's home: its search bar, cards and to-do card open their screens; priridex:// links handed to the launcher from outside open their screen over home; the side nav opens its screens. */
@RunWith(AppTestRunner::class)
class HomeLinksTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    private val homes = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        // Home's search hint retypes itself for ever: frames come as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
        // As the INITIALIZE and LOGIN services leave a verified user with a city.
        PreferenceUtils(app).apply {
            set("is_initialization_complete", true)
            set("logged_in", true)
            set("profile_token", token)
            set("login_user_id", server.accounts.user(token)["id"].toString())
            set("login_user_mobile", mobile)
            set("login_user_mobile_verified", true)
            set("selected_city_id", 1)
            set("selected_city_name", "Bangalore")
            set("selected_country_code", "IN")
        }
    }

    @After
    fun tearDown() {
        // A home left resumed would still take the AppsFlyer links of the next test.
        homes.forEach { it.pause().stop().destroy() }
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun doctorProfileLinkOpensTheDoctorsProfileOverHome() {
        // The profile version is Remote Config's A/B choice; its default keeps the V1 profile.
        val opened = openFromOutside("priridex://consumer/bangalore/doctor/dr-ananya-rao-dentist")!!
        assertEquals(ProviderProfileActivityV1::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        assertEquals("dr-ananya-rao-dentist", opened.getStringExtra("slug"))
    }

    @Test
    fun unknownLinkLeavesTheUserOnHome() {
        assertNull(openFromOutside("priridex://consumer/no/such/screen"))
        assertEquals("", PreferenceUtils(app).getStringPreference("pref_deep_link"))
    }

    @Test
    fun profileLinkWithoutItsParameterLeavesTheUserOnHome() {
        assertNull(openFromOutside("priridex://doctor/profile?"))
    }

    @Test
    fun sideNavAppointmentsOpensMyAppointments() {
        val home = showHome(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The profile icon of the shown app bar opens the side nav.
        val toolbar = views(home.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }
        views(toolbar).first { it is ImageButton }.performClick()
        frames(home)
        val items = home.findViewById<RecyclerView>(R.id.recycler_view_home_nav)
        frames(home)
        val row = (0 until items.childCount).map { items.getChildAt(it) }
            .first { texts(it).contains(app.getString(R.string.nav_appointments)) }
        row.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(AppointmentsActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
    }

    @Test
    fun searchBarOpensSearchThroughTheSecondSchemeLink() {
        // The search bar sends an exampleapp:// link, this app's scheme under its other name.
        val home = showHome(launch())
        views(home.window.decorView).first { it.id == R.id.card_search_bar && it.isShown }.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(FindAndBookActivity::class.java.name, screenOf(opened))
        assertEquals("true", opened.getStringExtra("open_search"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: on Robolectric's 470dp one the app bars and to-do card leave the list no height
    fun bookInClinicCardOpensFindAndBookWithItsToolbar() {
        val home = showHome(launch())
        tap(home, "Book in-clinic appointment")
        val screen = Robolectric.buildActivity(FindAndBookActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.find_doctors), screen.findViewById<TextView>(R.id.toolbar_cust_title).text.toString())
        // Its sections come from the server (the stub lacked search-home: only "Retry" showed).
        awaitUntil({ texts(screen.window.decorView) }) { frames(screen, 1); texts(screen.window.decorView).contains("Search doctors, clinics, specialities") }
    }

    @Test
    fun todoCardShowsOnHome() {
        val home = showHome(launch())
        awaitUntil({ texts(home.window.decorView) }) { frames(home, 1); texts(home.window.decorView).contains("Dr. Meera Iyer, Saturday 10:30 AM") }
    }

    @Test
    fun landingPageLinkOpensItsSectionsAndAnUnknownPageFails() {
        // Home's "Women's health" card sends this link.
        val opened = openFromOutside("priridex://consumer/landing-page?type=womens_health")!!
        assertEquals(LandingPageActivity::class.java.name, screenOf(opened))
        val page = Robolectric.buildActivity(LandingPageActivity::class.java, opened).setup().get()
        awaitUntil({ texts(page.window.decorView) }) { frames(page, 1); texts(page.window.decorView).contains("Talk to a gynecologist") }
        val unknown = Robolectric.buildActivity(LandingPageActivity::class.java, opened.putExtra("type", "no_such_page")).setup().get()
        awaitUntil({ texts(unknown.window.decorView) }) { frames(unknown, 1); texts(unknown.window.decorView).contains(app.getString(R.string.general_error)) }
        // The failure's words and its Retry are on the screen, not below it.
        val retry = unknown.findViewById<View>(R.id.retry)
        val at = IntArray(2).also { retry.getLocationInWindow(it) }
        assertTrue(retry.height > 0 && at[1] + retry.height <= unknown.window.decorView.height)
    }

    @Test
    fun backFromAMarketplacePushsListingShowsFindAndBook() {
        // The push as FcmService hands it to the notifications task (action, fcmIntent).
        val push = Intent().putExtra("type", "marketplace").putExtra("title", "Dentists near you")
            .putExtra("message", "Book a check-up this week").putExtra("dl", "priridex://consumer/search/listing?speciality=Dentist")
        Robolectric.buildService(NotificationsTaskHandler::class.java).create().get()
            .onHandleWork(Intent("tag_process_fcm_notification").putExtra("fcmIntent", push))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val under = shadowOf(notification.contentIntent).savedIntents.first()
        val screen = Robolectric.buildActivity(FindAndBookActivity::class.java, under).setup().get()
        assertEquals(app.getString(R.string.find_doctors), screen.findViewById<TextView>(R.id.toolbar_cust_title).text.toString())
    }

    @Test
    fun appointmentFeedbackPushOpensTheAppointment() {
        val push = Intent().putExtra("type", "book").putExtra("message", "appt_csat_feedback").putExtra("appointment_id", "A-5001")
            .putExtra("title_txt", "How was your visit?").putExtra("subtitle_txt", "Tell us about your visit to Dr. Meera Iyer")
        Robolectric.buildService(NotificationsTaskHandler::class.java).create().get()
            .onHandleWork(Intent("tag_process_fcm_notification").putExtra("fcmIntent", push))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("How was your visit?", shadowOf(notification).contentTitle)
        // Its tap opens the appointment's detail over home.
        val detail = Robolectric.buildActivity(AppointmentsDetailActivity::class.java, shadowOf(notification.contentIntent).savedIntents.last()).setup().get()
        awaitUntil({ composeNodes(detail.window.decorView).map { nodeText(it) } }) {
            frames(detail, 1)
            composeNodes(detail.window.decorView).any { nodeText(it).contains("Dr. Meera Iyer") }
        }
    }

    @Test
    fun appsFlyerDeferredLinkOpensOverHomeOfALoggedInUser() {
        val home = showHome(launch())
        val link = DeepLink.values(JSONObject().put("deep_link_value", "priridex://consumer/bangalore/doctor/dr-ananya-rao-dentist"))
        (app as FabricApplication)._appsFlyerDeepLinkListener.get().onDeepLinking(DeepLinkResult(link, null))
        awaitUntil { frames(home, 1); shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(ProviderProfileActivityV1::class.java.name, screenOf(shadowOf(home).nextStartedActivity))
    }

    @Test
    fun campaignOfAnInstallMapsToItsLink() {
        val install = mutableMapOf<String, Any>("is_first_launch" to "true", "media_source" to "googleadwords_int", "campaign" to "consult_fever_june")
        (app as FabricApplication)._appsFlyerConversionListener.get().onConversionDataSuccess(install)
        awaitUntil { PreferenceUtils(app).getStringPreference("pref_deep_link").isNotEmpty() }
        assertEquals("priridex://consumer/consult", PreferenceUtils(app).getStringPreference("pref_deep_link"))
    }

    @Test
    @Config(qualifiers = "w411dp-h1200dp")
    fun readAboutHealthListsEveryArticle() {
        // Home's "Read about health" card sends this link.
        val list = Robolectric.buildActivity(FitArticlesListActivity::class.java, openFromOutside("priridex://consumer/healthfeed/list")).setup().get()
        awaitUntil({ texts(list.window.decorView) }) {
            frames(list, 1)
            texts(list.window.decorView).containsAll(listOf("Five breakfasts that keep your sugar steady", "A 20-minute walk, every day"))
        }
    }

    private fun launch() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun screenOf(intent: Intent?) = intent?.let { app.packageManager.resolveActivity(it, 0)?.activityInfo?.name }

    /** Clicks the clickable view that holds the shown text, as a finger on it does. */
    private fun tap(shown: Activity, text: String) {
        // Home's sections come from the server and may show after the first frames; a user scrolls the lists to a card
        // off the screen, down and at their end back up.
        var found: View? = null
        var step = 200
        awaitUntil({ texts(shown.window.decorView) }) {
            found = views(shown.window.decorView).firstOrNull { it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) && it.text.toString() == text }
            val lists = views(shown.window.decorView).filterIsInstance<RecyclerView>()
            if (lists.none { it.canScrollVertically(step) }) step = -step
            if (found == null) lists.forEach { it.scrollBy(0, step) }
            found != null
        }
        var view: View = found!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The link goes to the launcher as a VIEW intent; returns what home opens once it shows. */
    private fun openFromOutside(link: String): Intent? {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        return shadowOf(showHome(launch)).nextStartedActivity
    }

    private fun showHome(launch: Intent): Activity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().also { homes += it }.get().also { frames() }
    }

    /** The looper runs for two seconds while the window is drawn each frame, as a display draws it. */
    private fun frames(shown: Activity? = null, count: Int = 40) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shown?.window?.decorView?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }
}
