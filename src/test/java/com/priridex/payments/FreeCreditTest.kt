package com.priridex.payments

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.texts
import com.priridex.payments.mypayments.HealthCashHomeActivity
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
import java.time.LocalDate

/**
 * The free credit given at sign-up (stored as the login's name step stores it): home, once resumed,
 * offers it in a popup only while it is still valid and not dismissed (`FreeCreditCheck`); the
 * popup shows the amount and the days left, and "got it" opens the health cash home.
 */
@RunWith(AppTestRunner::class)
class FreeCreditTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    private lateinit var prefs: PreferenceUtils

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        // Home's search hint retypes itself for ever: frames come as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val mobile = "+919876543210"
        val token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        prefs = PreferenceUtils(app).apply {
            set("is_initialization_complete", true)
            set("logged_in", true)
            set("profile_token", token)
            set("login_user_id", server.accounts.user(token)["id"].toString())
            set("login_user_mobile", mobile)
            set("login_user_mobile_verified", true)
            set("selected_city_id", 1)
            set("selected_city_name", "Bangalore")
            set("selected_country_code", "IN")
            set("free_credit", "100")
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Shows home for three seconds (the check runs off the main thread) and returns the free credit popup it opened. */
    private fun popupFromHome(): Intent? {
        val shown = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = shown.get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.component?.className == FreeCreditActivity::class.java.name }
            // Closed as the user leaves it: a home left resumed would take another test's AppsFlyer links.
            .also { shown.pause().stop().destroy() }
    }

    @Test
    fun validFreeCreditIsOfferedOnHomeAndLeadsToHealthCash() {
        prefs.set("free_credit_validity", LocalDate.now().plusDays(5).toString())
        val popup = Robolectric.buildActivity(FreeCreditActivity::class.java, popupFromHome()!!).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Valid through its last day: six days left.
        val days = popup.resources.getQuantityString(R.plurals.days, 6).format(6)
        val shown = texts(popup.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(popup.getString(R.string.msg_credit_detail, "100"),
            popup.getString(R.string.msg_credit_validity, days))))

        // The popup handles its actions once its subscription (made on the io scheduler) is in place.
        Thread.sleep(200)
        popup.findViewById<android.view.View>(R.id.btn_got_it).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(HealthCashHomeActivity::class.java.name, shadowOf(popup).nextStartedActivity.component?.className)
        assertTrue(popup.isFinishing)
        assertTrue(prefs.getBooleanPreference("free_credit_dismissed", false))
    }

    @Test
    fun expiredOrDismissedFreeCreditIsNotOffered() {
        prefs.set("free_credit_validity", LocalDate.now().minusDays(1).toString())
        assertNull(popupFromHome())

        prefs.set("free_credit_validity", LocalDate.now().plusDays(5).toString())
        prefs.set("free_credit_dismissed", true)
        assertNull(popupFromHome())
    }
}
