package com.priridex.fabric.phr

import android.app.Service
import org.robolectric.annotation.Config
import android.content.ContentValues
import android.content.Intent
import android.widget.EditText
import androidx.preference.PreferenceManager
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.phr.reminder.AddReminderActivity
import com.priridex.fabric.phr.reminder.MyReminderActivity
import com.priridex.fabric.phr.reminder.ReminderMedicineSearchActivity
import com.priridex.fabric.phr.reminder.alarm.AlarmActivity
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService
import com.priridex.phr.model.ReminderAdherence
import com.priridex.phr.model.Reminders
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Medicine reminders through their screens: adding one, its alarm, the adherence report. */
@RunWith(AppTestRunner::class)
class ReminderScreensTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()
    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
        listOf(FabricApplication.getSharedPreference(context), PreferenceManager.getDefaultSharedPreferences(context))
            .forEach { it.edit().putBoolean("logged_in", true).putString("profile_token", token).commit() }
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allowed exact alarms
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the alarm's ringtone plays
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** The app's started services (scheduler, syncs) run as the system runs them, an IntentService's work included. */
    private fun runStartedServices() {
        while (true) {
            val intent = shadowOf(context).nextStartedService ?: return
            if (intent.component?.className?.startsWith("com.priridex.") != true) continue
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().get()
            if (service is android.app.IntentService) { // its work, as its worker thread runs it
                service.javaClass.getDeclaredMethod("onHandleIntent", Intent::class.java)
                    .apply { isAccessible = true }.invoke(service, intent)
            } else service.onStartCommand(intent, 0, 1)
        }
    }

    private fun column(uri: android.net.Uri, name: String, selection: String, vararg args: String): String? =
        context.contentResolver.query(uri, null, selection, arrayOf(*args), null)!!.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(name)) else null
        }

    /**
     * A reminder with no medicine name: the search screen refuses an empty name; a name typed that is
     * no medicine is added as an "Other" reminder (no drug type, no quantity), saved, scheduled, and
     * my reminders opens again.
     */
    @Test
    fun aReminderWithoutMedicineIsSavedAsOther() {
        val search = Robolectric.buildActivity(ReminderMedicineSearchActivity::class.java).setup().get()
        ConsultScreens.tap(search.findViewById(R.id.txt_add_reminder))
        assertNull("an empty name opens nothing", shadowOf(search).nextStartedActivity)

        search.findViewById<EditText>(R.id.edt_input).setText("Evening walk")
        ConsultScreens.tap(search.findViewById(R.id.txt_add_reminder))
        val add = shadowOf(search).nextStartedActivity
        assertEquals(AddReminderActivity::class.java.name, add.component!!.className)

        val activity = Robolectric.buildActivity(AddReminderActivity::class.java, add).setup().get()
        shadowOf(activity).optionsMenu.findItem(R.id.action_reminder_save).actionView!!.performClick()
        ConsultScreens.await("the add screen returns to my reminders") {
            shadowOf(activity).peekNextStartedActivity()?.component?.className == MyReminderActivity::class.java.name
        }
        assertEquals("Other", column(Reminders.Reminder.CONTENT_URI, "reminder_type", "reminder_name=?", "Evening walk"))
        assertNull(column(Reminders.Reminder.CONTENT_URI, Reminders.Reminder.ReminderColumns.DRUG_TYPE, "reminder_name=?", "Evening walk"))
        runStartedServices() // the local reminder sync and the scheduler
        assertEquals(1, server.records.remindersOf("1001").size)

        // Pulled back with the server's source, it opens again from my reminders.
        com.priridex.fabric.phr.sync.SyncHelperFactory.create(context, "com.priridex.fabric.action.remotereminder.sync", null)!!.performSync(null)
        val mine = Robolectric.buildActivity(MyReminderActivity::class.java).setup().get()
        runStartedServices()
        ConsultScreens.tap(ConsultScreens.shown(mine.window.decorView, "Evening walk"))
        val reopened = Robolectric.buildActivity(AddReminderActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        ConsultScreens.shown(reopened.window.decorView, "Evening walk")
    }

    /** A reminder row as the add screen stores an "Other" reminder, at the given minutes of the day. */
    private fun storeReminder(local: String, timings: String, startDay: String, quantity: String? = null, drugType: String? = null, source: String = "CLIENT") {
        context.contentResolver.insert(Reminders.Reminder.CONTENT_URI, ContentValues().apply {
            put(Reminders.Reminder.ReminderColumns.SOURCE, source)
            put("local_reminder_id", local)
            put("prescription_object_identifier", local)
            put("created_at", "$startDay 00:00:00")
            put("modified_at", "$startDay 00:00:00")
            put("time_zone", TimeZone.getDefault().id)
            put("start_date", "$startDay 00:00:00")
            put("soft_deleted", "0")
            put("reminder_type", "Other")
            put("reminder_name", "Evening walk")
            put("rrule", "FREQ=DAILY;INTERVAL=1")
            put("timings", timings)
            put("is_enabled", true)
            put("is_synced", "1")
            quantity?.let { put(Reminders.Reminder.ReminderColumns.QUANTITY, it) }
            drugType?.let { put(Reminders.Reminder.ReminderColumns.DRUG_TYPE, it) }
        })
    }

    private fun status(slot: Int) =
        column(ReminderAdherence.Adherence.CONTENT_URI, "status", "local_reminder_id=? AND time=? AND date=?", "L1", "$slot", today)

    /** The alarm rings for one slot: taken marks the slot 1, skip marks it 0, snooze leaves it and rings again later. */
    @Test
    fun alarmTakenSkipAndSnoozeMarkTheSlots() {
        val now = java.util.Calendar.getInstance().let { it.get(java.util.Calendar.HOUR_OF_DAY) * 60 + it.get(java.util.Calendar.MINUTE) }
        val (taken, skipped, snoozed) = listOf(now + 2, now + 3, now + 4)
        storeReminder("L1", "$taken,$skipped,$snoozed", today)
        ReminderSchedulerService.startScheduleToday(context, android.os.Bundle())
        runStartedServices()

        fun ring(slot: Int, button: Int) {
            val alarm = Robolectric.buildActivity(AlarmActivity::class.java,
                Intent(context, AlarmActivity::class.java).putExtra("alarm_time_id", slot)).setup().get()
            ConsultScreens.shown(alarm.window.decorView, "Evening walk")
            ConsultScreens.tap(alarm.findViewById(button))
            runStartedServices()
        }
        ring(taken, R.id.taken_btn)
        ring(skipped, R.id.skin_btn)
        ring(snoozed, R.id.snooze_btn)

        assertEquals("1", status(taken))
        assertEquals("0", status(skipped))
        assertEquals("still unmarked", "-1", status(snoozed))
        val again = shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent }.single { it.getIntExtra("alarm_snooze_count", -1) == 0 }
        assertEquals(snoozed, again.getIntExtra("alarm_time_id", -1))
    }

    /** Today's report lists a dose not yet taken with its medicine's unit (the drug type's, not the quantity's). */
    @Test
    fun todaysReportShowsTheDoseWithItsUnit() {
        val slot = java.util.Calendar.getInstance().let { it.get(java.util.Calendar.HOUR_OF_DAY) * 60 + it.get(java.util.Calendar.MINUTE) }
        storeReminder("L1", "$slot", today, quantity = "2", drugType = "Tablet")
        context.contentResolver.insert(ReminderAdherence.Adherence.CONTENT_URI, ContentValues().apply {
            put("local_reminder_id", "L1"); put("time", slot); put("date", today); put("status", -1); put("is_sync", "1")
            put("created_at", "$today 00:00:00"); put("modified_at", "$today 00:00:00")
        })
        val intent = Intent(context, com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity::class.java)
            .putExtra("date_time", today).putExtra("reminder_day", 0)
        val root = Robolectric.buildActivity(com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity::class.java, intent)
            .setup().get().window.decorView
        ConsultScreens.shown(root, "Evening walk")
        ConsultScreens.shown(root, "2 tablet(s)")
    }

    /** Yesterday's report shows each dose of the stored adherence as taken or missed, and the share taken. */
    @Config(qualifiers = "h2000dp") // room for the day's three slot rows below the stacked report views
    @Test
    fun adherenceReportShowsTakenAndMissed() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 86_400_000L))
        storeReminder("L1", "480,840,1200", day)
        mapOf(480 to 1, 840 to 0, 1200 to 1).forEach { (slot, taken) ->
            context.contentResolver.insert(ReminderAdherence.Adherence.CONTENT_URI, ContentValues().apply {
                put("local_reminder_id", "L1"); put("time", slot); put("date", day); put("status", taken); put("is_sync", "1")
                put("created_at", "$day 00:00:00"); put("modified_at", "$day 00:00:00")
            })
        }
        val intent = Intent(context, com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity::class.java)
            .putExtra("date_time", day).putExtra("reminder_day", 1)
        val root = Robolectric.buildActivity(com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity::class.java, intent)
            .setup().get().window.decorView
        ConsultScreens.shown(root, "Missed")
        val shown = ConsultScreens.texts(root)
        assertEquals(2, shown.count { it == "Taken" })
        assertEquals(1, shown.count { it == "Missed" })
        val graph = ConsultScreens.views(root).filterIsInstance<com.priridex.phr.views.CircularGraph>().single { it.isShown }
        assertEquals(66, graph.value)
    }

    /** The week's bar graph, offered at most 300 px of height, measures 300 px with no spec bits in its measured state. */
    @Test
    fun barGraphMeasuresTheHeightItIsOffered() {
        val graph = com.priridex.phr.views.BarGraph(context).apply { setBarGraph(arrayListOf(100, 50)) }
        graph.measure(android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.AT_MOST))
        assertEquals(300, graph.measuredHeightAndState)
    }

    /**
     * My reminders' adherence card opens the last 7 days (AdherenceFilterActivity): a row per day with marks, and the
     * overall share from the summed doses (3 of 4: 75), not the mean of the days. Opened offline, the sync bar's Retry
     * has a size and, tapped once online, syncs the reminders.
     */
    @Test
    fun adherenceCardOpensTheWeek() {
        fun day(back: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - back * 86_400_000L))
        storeReminder("L1", "480,1200", day(3))
        mapOf(day(3) to listOf(1, 1), day(2) to listOf(1, 0)).forEach { (date, marks) ->
            marks.zip(listOf(480, 1200)).forEach { (taken, slot) ->
                context.contentResolver.insert(ReminderAdherence.Adherence.CONTENT_URI, ContentValues().apply {
                    put("local_reminder_id", "L1"); put("time", slot); put("date", date); put("status", taken); put("is_sync", "1")
                    put("created_at", "$date 00:00:00"); put("modified_at", "$date 00:00:00")
                })
            }
        }
        val network = shadowOf(context.getSystemService(android.net.ConnectivityManager::class.java).activeNetworkInfo)
        network.setConnectionStatus(android.net.NetworkInfo.State.DISCONNECTED)
        // my reminders' remote sync as the system runs it (onStartCommand, its worker thread), so the sync bar hears how it went
        fun remoteSync() = Robolectric.buildService(com.priridex.fabric.phr.sync.PhrSyncService::class.java, generateSequence { shadowOf(context).nextStartedService }
            .first { it.action == "com.priridex.fabric.action.remotereminder.sync" }).create().startCommand(0, 1)
        val reminders = Robolectric.buildActivity(MyReminderActivity::class.java).setup().get()
        remoteSync()
        val mine = reminders.window.decorView
        ConsultScreens.shown(mine, context.getString(R.string.sync_no_internet))
        repeat(10) { // frames: the sync bar opens
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            mine.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(mine.width, mine.height, android.graphics.Bitmap.Config.ARGB_8888)))
        }
        val retry = reminders.findViewById<android.view.View>(R.id.tv_sync_retry)
        assertTrue("Retry has a size", retry.isShown && retry.height > 0)
        network.setConnectionStatus(android.net.NetworkInfo.State.CONNECTED)
        ConsultScreens.tap(retry)
        remoteSync()
        ConsultScreens.shown(mine, context.getString(R.string.reminder_sync_completed))
        ConsultScreens.tap(ConsultScreens.shown(mine, context.getString(R.string.preformance_past_seven_days)))
        val intent = shadowOf(reminders).nextStartedActivity
        val root = Robolectric.buildActivity(com.priridex.fabric.phr.reminder.adherence.AdherenceFilterActivity::class.java, intent)
            .setup().get().window.decorView
        ConsultScreens.shown(root, context.getString(R.string.weekly_report))
        ConsultScreens.shown(root, "Last 7 days")
        val shown = ConsultScreens.texts(root)
        assertEquals(listOf(100, 50).map { context.getString(R.string.percentage_placeholder, it) },
            shown.filter { it.endsWith("%") })
        assertEquals(75, ConsultScreens.views(root).filterIsInstance<com.priridex.phr.views.CircularGraph>().single { it.isShown }.value)
        // my reminders' sync (PhrSyncService's worker thread) ends before the server stops
        ConsultScreens.await("the reminder sync is done") { FabricApplication.getSharedPreference(context).getBoolean("reminder_init_sync_done", false) }
    }

    /**
     * The add screen's timings tile opens the timing picker (ReminderTimingActivity): a new reminder has three doses; one
     * more takes the next free session (10 PM), and the reminder saved rings four times a day.
     */
    @Test
    fun timingPickerAddsADose() {
        val search = Robolectric.buildActivity(ReminderMedicineSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.edt_input).setText("Evening walk")
        ConsultScreens.tap(search.findViewById(R.id.txt_add_reminder))
        val add = Robolectric.buildActivity(AddReminderActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        ConsultScreens.tap(add.findViewById(R.id.tile_timings))
        val toTiming = shadowOf(add).nextStartedActivityForResult
        val timing = Robolectric.buildActivity(com.priridex.fabric.phr.reminder.picker.ReminderTimingActivity::class.java, toTiming.intent).setup().get()
        ConsultScreens.tap(timing.findViewById(R.id.add_day_btn))
        shadowOf(timing).optionsMenu.findItem(R.id.action_set).actionView!!.performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(timing).resultCode)
        shadowOf(add).receiveResult(toTiming.intent, shadowOf(timing).resultCode, shadowOf(timing).resultIntent)
        ConsultScreens.shown(add.window.decorView, "4 times a day")
        ConsultScreens.shown(add.window.decorView, "10 AM, 2 PM, 6 PM, 10 PM")
        shadowOf(add).optionsMenu.findItem(R.id.action_reminder_save).actionView!!.performClick()
        ConsultScreens.await("the reminder is stored") { column(Reminders.Reminder.CONTENT_URI, "timings", "reminder_name=?", "Evening walk") != null }
        assertEquals(4, column(Reminders.Reminder.CONTENT_URI, "timings", "reminder_name=?", "Evening walk")!!.split(",").size)
        runStartedServices() // the local reminder sync and the scheduler
    }

    /** A reminder saved on the phone (source "Client", as the app writes it) opens for editing on a phone set to Turkish. */
    @Test
    fun aSavedReminderOpensOnATurkishPhone() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            storeReminder("L1", "480", today, source = "Client")
            val intent = Intent(context, AddReminderActivity::class.java).putExtra("reminder_id", "L1")
            val edit = Robolectric.buildActivity(AddReminderActivity::class.java, intent).setup().get()
            ConsultScreens.shown(edit.window.decorView, "Evening walk")
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** The days tile opens the recurrence picker (ReminderRecurrenceActivity): chosen days need at least one day; Monday and Wednesday make a weekly rule. */
    @Test
    fun recurrencePickerSetsWeekDays() {
        val search = Robolectric.buildActivity(ReminderMedicineSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.edt_input).setText("Evening walk")
        ConsultScreens.tap(search.findViewById(R.id.txt_add_reminder))
        val add = Robolectric.buildActivity(AddReminderActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        ConsultScreens.tap(add.findViewById(R.id.tile_days_of_week))
        val toDays = shadowOf(add).nextStartedActivityForResult
        val days = Robolectric.buildActivity(com.priridex.fabric.phr.reminder.picker.ReminderRecurrenceActivity::class.java, toDays.intent).setup().get()
        ConsultScreens.tap(days.findViewById(R.id.selected_day_btn_container))
        val set = shadowOf(days).optionsMenu.findItem(R.id.action_set).actionView!!
        set.performClick()
        ConsultScreens.shown(days.window.decorView, days.getString(R.string.select_atleast_oneday))
        ConsultScreens.tap(days.findViewById(R.id.mon_tv))
        ConsultScreens.tap(days.findViewById(R.id.wed_tv))
        set.performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(days).resultCode)
        shadowOf(add).receiveResult(toDays.intent, shadowOf(days).resultCode, shadowOf(days).resultIntent)
        shadowOf(add).optionsMenu.findItem(R.id.action_reminder_save).actionView!!.performClick()
        ConsultScreens.await("the reminder is stored") { column(Reminders.Reminder.CONTENT_URI, "rrule", "reminder_name=?", "Evening walk") != null }
        assertEquals("FREQ=WEEKLY;BYDAY=MO,WE", column(Reminders.Reminder.CONTENT_URI, "rrule", "reminder_name=?", "Evening walk"))
        runStartedServices() // the local reminder sync and the scheduler
    }
}
