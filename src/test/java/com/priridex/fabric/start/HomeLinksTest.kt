package com.priridex.fabric.start

import com.priridex.fabric.texts
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.priridex.appointments.listing.AppointmentsActivity
import com.priridex.fabric.R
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
import com.priridex.fabric.views

/** A logged-in user's home: priridex:// links handed to the launcher from outside open their screen over home; the side nav opens its screens. */
@RunWith(AppTestRunner::class)
class HomeLinksTest {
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
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().get().also { frames() }
    }

    /** The looper runs for two seconds while the window is drawn each frame, as a display draws it. */
    private fun frames(shown: Activity? = null) = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shown?.window?.decorView?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }
}
