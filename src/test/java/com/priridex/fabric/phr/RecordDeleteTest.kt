/*
 * Tests record-group deletion against a stub server. logIn writes a stub-issued token into both
 * preference stores and enables the records gate; setUp uses the first account, and the clinic
 * test switches to a second one. Each test opens the records screen so it starts the timeline
 * sync. runStartedServices runs those services, then the test waits for stored records. It then
 * opens a group's details, picks delete, confirms the dialog and waits for the server to drop the
 * group. The clinic test then drives the reason screen and hands its result back to the details
 * screen.
 */
package com.priridex.fabric.phr

import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsActivity
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity
import com.priridex.fabric.phr.records.RecordDeleteReasonActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Deleting a record group from its details screen (confirmed: the server drops it) and the delete-reason screen. */
@RunWith(AppTestRunner::class)
class RecordDeleteTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own stub server.
     */
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        logIn("+919876543210")
    }

    /**
     * Each call overwrites the token in both stores, so a later call replaces the earlier account.
     */
    private fun logIn(mobile: String) {
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
        listOf(FabricApplication.getSharedPreference(context), PreferenceManager.getDefaultSharedPreferences(context))
            .forEach { it.edit().putBoolean("logged_in", true).putString("profile_token", token).commit() }
        context.getSharedPreferences("feature_gating_list_pref", 0).edit().putBoolean("records", true).commit()
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Robolectric records started services without running them, so this loop runs them itself. It
     * pops each queued intent and skips those whose class is outside the com.priridex. package. It
     * builds each remaining service and calls startCommand with flags 0 and start id 1. It returns
     * when the queue is empty.
     */
    private fun runStartedServices() {
        while (true) {
            val intent = shadowOf(context).nextStartedService ?: return
            // The != true check also skips intents that have no component.
            if (intent.component?.className?.startsWith("com.priridex.") != true) continue
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        }
    }

    @Test
    fun deletedGroupLeavesTheServer() {
        // Opening the records screen is what queues the sync service that runStartedServices then
        // runs.
        Robolectric.buildActivity(RecordsActivity::class.java).setup()
        runStartedServices()
        // Waits until the NewRecord table holds at least one row, so the details screen finds the
        // group.
        ConsultScreens.await("the timeline sync stored the group") {
            context.contentResolver.query(com.priridex.phr.model.newtimeline.NewRecord.CONTENT_URI, null, null, null, null)!!.use { it.count > 0 }
        }
        val details = Intent(context, RecordDetailsActivity::class.java).putExtra("record_group_id", "G1001")
        val activity = Robolectric.buildActivity(RecordDetailsActivity::class.java, details).setup().get()
        // The delete menu item raises the confirmation dialog that the positive button below
        // accepts.
        shadowOf(activity).clickMenuItem(R.id.delete)
        ConsultScreens.await("the confirmation shows") { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the server-side deletion is checked; the local rows are not inspected.
        ConsultScreens.await("the group is deleted on the server") { server.records.groupsOf("1001").isEmpty() }

    }

    /** A clinic's group (source "ray", not a self-upload) is deleted, then the reason screen opens: it sends nothing until a reason is chosen. */
    @Test
    fun deletedClinicGroupAsksAReason() {
        // Switches to a second account, whose timeline holds the clinic group used below.
        logIn("+919812345678")
        Robolectric.buildActivity(RecordsActivity::class.java).setup()
        runStartedServices()
        ConsultScreens.await("the timeline sync stored the group") {
            context.contentResolver.query(com.priridex.phr.model.newtimeline.NewRecord.CONTENT_URI, null, null, null, null)!!.use { it.count > 0 }
        }
        val details = Intent(context, RecordDetailsActivity::class.java).putExtra("record_group_id", "G2001")
        val activity = Robolectric.buildActivity(RecordDetailsActivity::class.java, details).setup().get()
        shadowOf(activity).clickMenuItem(R.id.delete)
        ConsultScreens.await("the confirmation shows") { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ConsultScreens.await("the group is deleted on the server and the reason screen asked for") {
            // The peek leaves the for-result intent queued, so the line below can take it.
            server.records.groupsOf("1002").isEmpty() && shadowOf(activity).peekNextStartedActivityForResult() != null
        }
        // Pops the intent that the peek above found.
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecordDeleteReasonActivity::class.java.name, ask.intent.component!!.className)
        assertEquals(setOf("R2001", "P2001"), ask.intent.getStringArrayListExtra("object_identifiers")!!.toSet()) // the file and the prescription
        val reason = Robolectric.buildActivity(RecordDeleteReasonActivity::class.java, ask.intent).setup().get()
        // Tapping submit with no reason selected must leave the screen open.
        ConsultScreens.tap(reason.findViewById(R.id.submit)) // no reason chosen: nothing is sent
        assertFalse(reason.isFinishing)
        reason.findViewById<android.widget.CompoundButton>(R.id.reason_3rb).isChecked = true
        ConsultScreens.tap(reason.findViewById(R.id.submit))
        ConsultScreens.await("the server accepts the reason") { reason.isFinishing }
        // Passes the reason screen's result code and intent back to the details screen, as the
        // system would on return.
        shadowOf(activity).receiveResult(ask.intent, shadowOf(reason).resultCode, shadowOf(reason).resultIntent)
        assertTrue(activity.isFinishing) // the details screen of the deleted group closes
    }
}
