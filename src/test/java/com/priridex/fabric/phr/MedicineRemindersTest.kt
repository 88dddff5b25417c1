package com.priridex.fabric.phr

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.core.network.BackendHost
import com.priridex.phr.model.ReminderAdherence
import com.priridex.phr.model.Reminders
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService
import com.priridex.fabric.phr.sync.SyncHelperFactory
import com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity
import com.priridex.fabric.consult.ConsultScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Medicine reminders and adherence: a reminder with no medicine name (an "Other" reminder) saved
 * on the phone is scheduled for today, its alarm slot is marked taken, and the syncs carry the
 * reminder and the taken mark to the server; the reminder sync of a fresh install brings it back.
 */
@RunWith(AppTestRunner::class)
class MedicineRemindersTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
        prefs { it
            .putBoolean("logged_in", true).putString("profile_token", token).commit() }
    }

    /** The app's preferences: the copy FabricApplication keeps and the default file the utilities read. */
    private fun prefs(edit: (android.content.SharedPreferences.Editor) -> Unit) =
        listOf(FabricApplication.getSharedPreference(context), PreferenceManager.getDefaultSharedPreferences(context))
            .forEach { edit(it.edit()) }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun sync(action: String) = SyncHelperFactory.create(context, action, null)!!.performSync(null)

    /** The scheduler service handles the intent as its worker thread would. */
    private fun schedulerHandles(action: String, extras: Bundle) {
        val intent = Intent(context, ReminderSchedulerService::class.java).setAction(action).putExtras(extras)
        val service = Robolectric.buildService(ReminderSchedulerService::class.java, intent).create().get()
        ReminderSchedulerService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, intent)
    }

    private fun column(uri: android.net.Uri, name: String, selection: String, vararg args: String): String? =
        context.contentResolver.query(uri, null, selection, arrayOf(*args), null)!!.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(name)) else null
        }

    /** The row the add-reminder screen writes for an "Other" reminder (no medicine, no dosage). */
    private fun addReminder(local: String, slot: Int, now: Calendar) {
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val created = utc.format(now.time)
        context.contentResolver.insert(Reminders.Reminder.CONTENT_URI, ContentValues().apply {
            put(Reminders.Reminder.ReminderColumns.SOURCE, "CLIENT")
            put("local_reminder_id", local)
            put("prescription_object_identifier", local)
            put("created_at", created)
            put("modified_at", created)
            put("time_zone", TimeZone.getDefault().id)
            put("start_date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now.time) + " 00:00:00")
            put("soft_deleted", "0")
            put("reminder_type", "Other")
            put("reminder_name", "Evening walk")
            put("rrule", "FREQ=DAILY;INTERVAL=1")
            put("timings", slot.toString())
            put("is_enabled", true)
            put("is_synced", "0")
        })
    }

    @Test
    fun aReminderWithoutMedicineIsTakenAndSynced() {
        val now = Calendar.getInstance()
        val slot = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) // the alarm rings now
        val local = UUID.randomUUID().toString()
        addReminder(local, slot, now)

        schedulerHandles("com.priridex.fabric.action.scheduleAlarm.today", Bundle())
        assertEquals(local, column(ReminderAdherence.Adherence.CONTENT_URI, "local_reminder_id", "time=?", slot.toString()))

        sync("com.priridex.fabric.action.localreminder.sync")
        val serverId = column(Reminders.Reminder.CONTENT_URI, "reminder_id", "local_reminder_id=?", local)!!

        schedulerHandles("com.priridex.fabric.action.actionclick",
            Bundle().apply { putInt("arg_reminder_action_type", 1); putInt("alarm_time_id", slot) })
        // The adherence sync the scheduler hands to WorkManager (its network constraint waits for a
        // connectivity callback Robolectric does not send), run as PhrWorker runs it.
        sync("com.priridex.fabric.action.adherence.sync")
        val stored = server.records.adherenceOf("1001").single()
        assertEquals(serverId, stored["reminder_id"])
        assertEquals("1", stored["state"].toString())
        // The pulled mark (answered with the reminder's client_id) keeps the phone's row on its reminder.
        assertEquals("1", column(ReminderAdherence.Adherence.CONTENT_URI, "status", "time=? AND local_reminder_id=?", slot.toString(), local))

        context.contentResolver.delete(Reminders.Reminder.CONTENT_URI, null, null)
        sync("com.priridex.fabric.action.remotereminder.sync")
        assertEquals("Evening walk", column(Reminders.Reminder.CONTENT_URI, "reminder_name", "reminder_id=?", serverId))
    }

    /** A mark written with no server id (the scheduler read its reminder before the sync gave it one) is still sent. */
    @Test
    fun aMarkWrittenBeforeItsReminderSyncedReachesTheServer() {
        val local = UUID.randomUUID().toString()
        addReminder(local, 600, Calendar.getInstance())
        sync("com.priridex.fabric.action.localreminder.sync")
        context.contentResolver.insert(ReminderAdherence.Adherence.CONTENT_URI, ContentValues().apply {
            put("local_reminder_id", local); put("time", 600); put("date", "2024-05-01"); put("status", 1); put("is_sync", "0")
            put("created_at", "2024-05-01 10:00:00"); put("modified_at", "2024-05-01 10:00:00")
        })
        sync("com.priridex.fabric.action.adherence.sync")
        assertEquals(server.records.remindersOf("1001").single()["reminder_id"], server.records.adherenceOf("1001").single()["reminder_id"])
        // The day's report lists the dose once: the sent mark is marked synced, and the pulled copy lands on it.
        val report = Robolectric.buildActivity(AdherenceReportActivity::class.java,
            Intent(context, AdherenceReportActivity::class.java).putExtra("date_time", "2024-05-01").putExtra("reminder_day", 1))
        val root = report.setup().get().window.decorView
        ConsultScreens.shown(root, "Taken")
        assertEquals(1, ConsultScreens.texts(root).count { it == "Taken" })
        assertEquals("1", column(ReminderAdherence.Adherence.CONTENT_URI, "is_sync", "local_reminder_id=?", local))
    }

    @Test
    fun aReminderDeletedOnThePhoneLeavesTheServer() {
        val local = UUID.randomUUID().toString()
        addReminder(local, 600, Calendar.getInstance())
        sync("com.priridex.fabric.action.localreminder.sync")
        assertEquals(1, server.records.remindersOf("1001").size)

        // What the reminder screen's delete writes: a soft delete waiting for the sync.
        context.contentResolver.update(Reminders.Reminder.CONTENT_URI,
            ContentValues().apply { put("soft_deleted", "1"); put("is_synced", "0") }, "local_reminder_id=?", arrayOf(local))
        sync("com.priridex.fabric.action.localreminder.sync")

        assertEquals(0, server.records.remindersOf("1001").size)
        assertEquals("1", column(Reminders.Reminder.CONTENT_URI, "is_synced", "local_reminder_id=?", local))
    }
}
