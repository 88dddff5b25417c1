package com.priridex.fabric.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.LauncherActivity
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import java.time.Duration

/** priridex:// links handed to the launcher from outside, for a logged-in user: home opens, then the link's screen. */
@RunWith(AppTestRunner::class)
class ExternalLinkTest {
    private lateinit var server: StubServer
    private lateinit var app: Application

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

    /** The link goes to the launcher as a VIEW intent; returns what home opens once it shows. */
    private fun openFromOutside(link: String): Intent? {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        val main: Activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return shadowOf(main).nextStartedActivity
    }
}
