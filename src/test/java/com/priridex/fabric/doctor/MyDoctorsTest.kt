/*
 * Checks the my-doctors sync and screen against a StubServer. signIn logs an account in on the
 * server and writes the session preferences; SyncHelper.syncMyDoctors then reports whether it
 * fetched, and MyDoctorsActivity lists what the sync stored. One test removes a doctor through the
 * screen's edit mode and resyncs. The other adds a doctor from a deep-linked profile's heart and
 * waits for its row in the MyDoctors content provider before opening the list. Waits idle the main
 * looper between 10 ms sleeps.
 */
package com.priridex.fabric.doctor

import com.priridex.fabric.texts
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.entity.MyDoctors
import com.priridex.provider.profile.ui.ProviderDeeplinkActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.sync.SyncHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * My doctors: the app's sync fetches the signed-in account's doctors from the stub server into the
 * app's store, and the my-doctors screen lists them, the latest added first. Without a session the
 * sync fetches nothing. Removing a doctor in the screen's edit mode (a PATCH) drops it on the server too.
 */
@RunWith(AppTestRunner::class)
class MyDoctorsTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Issues an OTP for the mobile and logs in with it to get a token, then stores logged_in, the
     * user id and the token as profile_token in the app's preferences.
     */
    private fun signIn(mobile: String, userId: String) {
        val token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        PreferenceUtils(app).apply {
            set("logged_in", true)
            set("login_user_id", userId)
            set("profile_token", token)
        }
    }

    @Test
    fun seeMyDoctors() {
        // logged_in alone, with no user id or token, makes the sync report false.
        PreferenceUtils(app).set("logged_in", true)
        assertFalse(SyncHelper(app).syncMyDoctors(true))

        signIn("+919876543210", "1001")
        // With a full session the same call reports true, and the fetched doctors are stored for
        // the screen.
        assertTrue(SyncHelper(app).syncMyDoctors(true))

        val activity = Robolectric.buildActivity(MyDoctorsActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(android.R.id.list)
        // Waits for the adapter to exist and hold at least two rows, for at most 300 passes.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter != null && list.adapter.count >= 2) return@repeat
            Thread.sleep(10)
        }
        // getView with a null convertView builds each row fresh, and texts gathers its strings.
        val rows = (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
        assertEquals(2, rows.size)
        // The latest added doctor comes first, so Dr. Vivek Menon is row 0.
        assertTrue(rows[0].toString(), rows[0].contains("Dr. Vivek Menon"))
        assertTrue(rows[1].toString(), rows[1].contains("Dr. Ananya Rao"))

        // Edit, tick Dr. Vivek Menon and remove him: the PATCH reaches the server, the list keeps one.
        assertEquals("Edit", activity.findViewById<TextView>(R.id.edit_my_doctors).text.toString())
        activity.findViewById<View>(R.id.edit_my_doctors).performClick()
        // The list gets a measured size, so its rows exist as children and getChildAt(0) is not
        // null.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        // In edit mode an item click ticks the row; here that is row 0, Dr. Vivek Menon.
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        assertEquals("Remove", activity.findViewById<TextView>(R.id.remove_my_doctors).text.toString())
        activity.findViewById<View>(R.id.remove_my_doctors).performClick()
        // Waits until the adapter drops to one row after the remove request.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter.count == 1) return@repeat
            Thread.sleep(10)
        }
        // Each row is reduced to its first text starting with "Dr.", which is the doctor's name.
        assertEquals(listOf("Dr. Ananya Rao"), (0 until list.adapter.count).map {
            texts(list.adapter.getView(it, null, list)).first { t -> t.startsWith("Dr.") }
        })
        // A fresh sync still succeeds, and the list stays at one row, so the server no longer
        // returns the removed doctor.
        assertTrue(SyncHelper(app).syncMyDoctors(true))
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, list.adapter.count)
    }

    /** A doctor added with the profile's heart (its favourite action) is listed by my doctors. */
    @Test
    fun aDoctorAddedFromTheProfileIsListed() {
        signIn("+919876543210", "1001")
        // A deep link that names the provider by its slug.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/provider?slug=dr-kavya-shetty-dentist"))
        // ProviderDeeplinkActivity only forwards; its started intent is pinned to
        // ProviderProfileActivityV1 and run as the profile screen.
        val forwarded = shadowOf(Robolectric.buildActivity(ProviderDeeplinkActivity::class.java, link).setup().get()).nextStartedActivity
        forwarded.setClass(app, ProviderProfileActivityV1::class.java)
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, forwarded).setup().get()
        // The heart is clicked only after the profile's view model holds a providerFabricId.
        awaitUntil({ texts(profile.window.decorView) }) { profile.providerProfileViewModel.providerFabricId != null }
        shadowOf(profile).clickMenuItem(R.id.action_favorite_doctor)
        // Counts the rows behind MyDoctors.MyDoctor.CONTENT_URI until exactly one is stored; use
        // closes each cursor.
        awaitUntil { app.contentResolver.query(MyDoctors.MyDoctor.CONTENT_URI, null, null, null, null)!!.use { it.count } == 1 }

        val activity = Robolectric.buildActivity(MyDoctorsActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(android.R.id.list)
        // The list is read only once its adapter holds that single doctor.
        awaitUntil { list.adapter != null && list.adapter.count == 1 }
        assertTrue(texts(list.adapter.getView(0, null, list)).contains("Dr. Kavya Shetty"))
    }
}
