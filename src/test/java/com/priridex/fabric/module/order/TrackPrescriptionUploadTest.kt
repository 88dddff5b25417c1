package com.priridex.fabric.module.order

import androidx.recyclerview.widget.RecyclerView
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.phr.client.healthdrive.HealthDrivePickerActivity
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.phr.sync.SyncHelperFactory
import com.priridex.fabric.support.signIn
import com.priridex.fabric.texts
import com.priridex.fabric.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * An order that waits for its prescription (seed ord-1004, NASCENT): its tracking screen's upload action takes a
 * health record, the app sends it with the order, and the order is placed; a record the server no longer holds is
 * refused, and the app notifies the failed upload.
 */
@RunWith(AppTestRunner::class)
class TrackPrescriptionUploadTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        signIn(server)
        // The record sync the app runs after login (records are on for the city) stores the account's records.
        PreferenceUtils(app).set("logged_in", true)
        app.getSharedPreferences("feature_gating_list_pref", 0).edit().putBoolean("records", true).commit()
        SyncHelperFactory.create(app, "com.priridex.fabric.action.remoterecord.sync", null)!!.performSync(null)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun aRecordUploadedFromTrackingPlacesTheWaitingOrder() {
        val track = uploadRecordFromTracking()
        // The server attached the record's file; the order is placed and the screen shows its next steps.
        val shown = awaitScreen(track) { "Order confirmed" in it }
        assertTrue(shown.toString(), "Prescription needed" !in shown)
        val tracking = URL(server.baseUrl() + "/api/v1/consumers/orders/ord-1004").readText()
        assertTrue(tracking, "\"order_status\":\"PLACED\"" in tracking && "rx-menon.jpg" in tracking)
    }

    @Test
    fun aRecordTheServerNoLongerHoldsIsRefusedAndTheFailureNotified() {
        // The record is deleted from another device after this one synced it: the server refuses it for the order.
        (URL(server.baseUrl() + "/record/v2/entities/delete").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("X-PROFILE-TOKEN", PreferenceUtils(app).getStringPreference("profile_token"))
            outputStream.write("{\"object_identifiers\":[\"R1002\"]}".toByteArray())
            assertEquals(200, responseCode)
        }
        val track = uploadRecordFromTracking()
        // The app notifies the failure (tapping it tracks the order again); the order still waits for its prescription.
        val title = app.getString(com.priridex.order.R.string.upload_failed_title)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == title }
        assertEquals("ord-1004", shadowOf(notification.contentIntent).savedIntent.getStringExtra("extra_order_uuid"))
        awaitScreen(track) { "Prescription needed" in it }
        assertTrue(URL(server.baseUrl() + "/api/v1/consumers/orders/ord-1004").readText().contains("\"order_status\":\"NASCENT\""))
    }

    /** The waiting order's tracking screen: its upload action, the health-records source, the synced record picked. */
    private fun uploadRecordFromTracking(): OrderTrackActivity {
        val track = Robolectric.buildActivity(OrderTrackActivity::class.java,
            OrderTrackActivity.newInstance(app, "ord-1004", null)).setup().get()
        awaitScreen(track) { "Prescription needed" in it }
        tapText(track, "Upload prescription")
        // The sheet lists the sources; the records one is its last (the user scrolls to it on a small screen).
        val sheet = awaitValue { ShadowDialog.getShownDialogs().firstOrNull()?.window?.decorView }
        views(sheet).filterIsInstance<RecyclerView>().single().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        awaitValue { sheet.takeIf { "My Medvault Prescriptions" in texts(it) } }
        tapIn(sheet, "My Medvault Prescriptions")
        val pick = shadowOf(track).nextStartedActivityForResult
        assertEquals(HealthDrivePickerActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(HealthDrivePickerActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(com.priridex.order.R.id.records_recycler_view)
        awaitValue { list.takeIf { it.adapter?.itemCount == 1 }?.getChildAt(0) }.performClick()
        picker.findViewById<View>(com.priridex.order.R.id.upload_button).performClick()
        shadowOf(track).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The upload the screen started: the records (then its empty list of local images).
        runOrderService()
        runOrderService()
        return track
    }
}
