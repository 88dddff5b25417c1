/*
 * Runs the app's health-records screens under Robolectric against an in-process stub server.
 * Before each test it starts the server, points the backend host property at it, and writes a
 * logged-in session into shared preferences. Robolectric only records services started by a
 * screen, so runStartedServices drains that queue and runs each app service; this lets a sync
 * reach the stub server and fill the content providers the screens read. Tests then wait with
 * ConsultScreens.await for server or phone state and check the text shown. PhoneFiles serves the
 * app's own files as content for the file-manager picker test.
 */
package com.priridex.fabric.phr

import android.app.Activity
import android.app.Service
import android.net.Uri
import com.priridex.fabric.phr.selfupload.controller.SelfUploadControllerActivity
import java.io.File
import android.content.ContentValues
import android.content.Intent
import com.priridex.phr.model.Reminders
import com.priridex.fabric.phr.reminder.MyReminderActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.widget.EditText
import com.priridex.fabric.R
import com.priridex.fabric.phr.records.recordedit.EditRecordActivity
import androidx.preference.PreferenceManager
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsActivity
import com.priridex.fabric.phr.records.share.RecordShareActivity
import org.junit.Assert.assertEquals
import android.content.ContentProvider
import android.content.DialogInterface
import android.database.MatrixCursor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import com.priridex.fabric.phr.selfupload.picker.pdfPicker.PdfPickerActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import stubserver.StubServer

/** Health-records screens against the stub server, for the seed account. */
@RunWith(AppTestRunner::class)
class RecordScreensTest {
    /**
     * Created anew by setUp for each test and stopped by tearDown.
     */
    private lateinit var server: StubServer
    /**
     * A getter, not a stored value, so it always returns the application of the test that is
     * running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        // Set before any activity or service is built, so their requests go to the stub server;
        // tearDown clears it again.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        // Logs in the seed account; the prescription and treatment-plan tests later call logIn
        // again with a second number, which overwrites the stored token.
        logIn("+919876543210")
    }

    /**
     * Goes through the stub server's OTP flow to get a profile token. The logged-in flag and token
     * go into both the app's preferences and the default preferences, and the records feature-gate
     * entry is set to true. commit, unlike apply, writes synchronously, so the values are in place
     * before the next activity reads them.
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
        // System properties outlive a test inside the JVM, so the address is cleared here before
        // the server shuts down.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** The services the screen started (the record sync) run as the system runs them. */
    private fun runStartedServices() {
        // nextStartedService removes the intent it returns, so the loop ends once the queue is
        // empty; a service run here may start further services, and the same loop picks those up.
        while (true) {
            val intent = shadowOf(context).nextStartedService ?: return
            // Intents with no component, or for classes outside the app's package, are dropped
            // from the queue without running.
            if (intent.component?.className?.startsWith("com.priridex.") != true) continue
            // Each app service is built with its own intent, created, and given one start command
            // with flags 0 and start id 1, as the system would after startService.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        }
    }

    @Test
    fun timelineShowsTheAccountsRecord() {
        // setup() takes the activity through create, start, resume and visible, which starts the
        // record sync; the decor view is the root whose texts are searched.
        val root = Robolectric.buildActivity(RecordsActivity::class.java).setup().get().window.decorView
        runStartedServices()
        // The title comes from the stub server's records, so it can only appear after
        // runStartedServices has let the sync run.
        ConsultScreens.shown(root, "Blood test report")
    }

    /** The timeline shows the record's own day (2 March) also on a phone whose zone is west of UTC. */
    @Test
    fun timelineShowsTheRecordsDayWestOfUtc() {
        // The default zone is global to the JVM, so it is saved here and restored in finally;
        // otherwise later tests would run in New York time.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val root = Robolectric.buildActivity(RecordsActivity::class.java).setup().get().window.decorView
            runStartedServices()
            ConsultScreens.shown(root, "Blood test report")
            // Looks for the day of month as two digits. 00:00 UTC on 2 March is 19:00 on 1 March
            // in New York (UTC−5), so a day taken after zone conversion would read 01 instead of
            // 02.
            ConsultScreens.shown(root, "02")
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** An "add a record" action that names no appointment id opens the records list. */
    @Test
    fun addRecordActionWithoutAppointmentIdOpensTheList() {
        // The bundle carries clinic, doctor and appointment time but no appointment id, which is
        // the case this test pins to opening the records list.
        RecordsActivity.startSelfUpload(context, android.os.Bundle().apply {
            putString("clinic_name", "Sunrise Diagnostics")
            putString("doctor_name", "Dr. Kavita Menon")
            putString("appointment_from", "2024-03-02 09:15:00")
        })
        // nextStartedActivity pops the first activity started from the application context; any
        // other target fails the class-name check.
        assertEquals(RecordsActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    /** Renaming a record group from its edit screen sends the new name (PATCH) to the server. */
    @Test
    fun renamedGroupReachesTheServer() {
        // The timeline and its sync run first, so group G1001 is on the phone before its edit
        // screen opens.
        Robolectric.buildActivity(RecordsActivity::class.java).setup()
        runStartedServices()
        val edit = Intent(context, EditRecordActivity::class.java)
            .putExtra("record_group_id", "G1001").putExtra("edit_source", "Records Group")
        val activity = Robolectric.buildActivity(EditRecordActivity::class.java, edit).setup().get()
        // Taps the title as a user would before text is typed into the title field.
        ConsultScreens.tap(activity.findViewById(R.id.title_edit))
        activity.findViewById<EditText>(R.id.title_tv).setText("CBC report March")
        // The done item has an action view, so the click goes to that view rather than through
        // onOptionsItemSelected.
        shadowOf(activity).optionsMenu.findItem(R.id.action_done).actionView!!.performClick()
        // The rename reaches the server asynchronously, so the test polls the first group of
        // account 1001 until it carries the new name.
        ConsultScreens.await("the new name is stored") { server.records.groupsOf("1001")[0]["group_name"] == "CBC report March" }
        // The server's answer is stored on the phone too (its delivery must not spill into the next test).
        ConsultScreens.await("the new name is stored on the phone") {
            // Exactly one row matching both the group id and the new name shows that the server's
            // reply was written to the phone's group table.
            context.contentResolver.query(com.priridex.phr.model.newtimeline.RecordGroup.CONTENT_URI, null, "group_id=? AND group_name=?", arrayOf("G1001", "CBC report March"), null)!!.use { it.count == 1 }
        }
    }

    /** My reminders lists a reminder stored on the phone as the add-reminder screen stores it ("Other": no medicine). */
    @Test
    fun remindersScreenListsAReminder() {
        // A fixed pattern and US locale keep the stored dates in the same yyyy-MM-dd form whatever
        // the default locale is.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Writes the row straight into the reminders provider, with the columns the add screen
        // writes. The timings are minutes of the day, as in the reminder tests, so 1200 is 20:00.
        context.contentResolver.insert(Reminders.Reminder.CONTENT_URI, ContentValues().apply {
            put(Reminders.Reminder.ReminderColumns.SOURCE, "CLIENT")
            put("local_reminder_id", "L1")
            put("prescription_object_identifier", "L1")
            put("created_at", "$today 00:00:00")
            put("modified_at", "$today 00:00:00")
            put("time_zone", TimeZone.getDefault().id)
            put("start_date", "$today 00:00:00")
            put("soft_deleted", "0")
            put("reminder_type", "Other")
            put("reminder_name", "Evening walk")
            put("rrule", "FREQ=DAILY;INTERVAL=1")
            put("timings", "1200")
            put("is_enabled", true)
            put("is_synced", "0")
        })
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allowed exact alarms
        val root = Robolectric.buildActivity(MyReminderActivity::class.java).setup().get().window.decorView
        runStartedServices()
        ConsultScreens.shown(root, "Evening walk")
        // The screen's reminder sync (PhrSyncService's worker thread) fetches from the server: it ends before the server stops.
        ConsultScreens.await("the reminder sync is done") { FabricApplication.getSharedPreference(context).getBoolean("reminder_init_sync_done", false) }
    }

    /** A PDF picked on the self-upload screen is stored, uploaded by the record sync and comes back on the timeline. */
    @Test
    fun selfUploadedPdfShowsOnTheTimeline() {
        // A small PDF-marked file in the app's files directory; only its path is handed to the
        // screen.
        val pdf = File(context.filesDir, "blood-sugar.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        // On setup the screen starts a picker for result; the test answers that request itself
        // instead of running the picker.
        val intent = Intent(context, SelfUploadControllerActivity::class.java).putExtra("arg_selfupload_type", 3)
        val activity = Robolectric.buildActivity(SelfUploadControllerActivity::class.java, intent).setup().get()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picked file comes back as a plain path Uri, not a content Uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(pdf.path)))
        ConsultScreens.tap(activity.findViewById(R.id.btn_upload))
        // Each poll runs newly started services, because the upload's sync starts only after the
        // tap has done its work. The wait ends when the account holds two groups, the earlier one
        // plus the upload.
        ConsultScreens.await("the upload's sync starts") { runStartedServices(); server.records.groupsOf("1001").size == 2 }
        // A fresh timeline and sync pull the uploaded group back from the server, and its heading
        // is then checked.
        val root = Robolectric.buildActivity(RecordsActivity::class.java).setup().get().window.decorView
        runStartedServices()
        ConsultScreens.shown(root, "Records added by you")
    }

    /** A group shared from its details screen: a too-short name is refused, then the server stores the share and the details screen says so. */
    @Test
    fun sharedGroupIsStoredAndReported() {
        Robolectric.buildActivity(RecordsActivity::class.java).setup()
        runStartedServices()
        // Waits until the sync has written at least one record row on the phone before the details
        // screen for G1001 opens.
        ConsultScreens.await("the timeline sync stored the record") {
            context.contentResolver.query(com.priridex.phr.model.newtimeline.NewRecord.CONTENT_URI, null, null, null, null)!!.use { it.count > 0 }
        }
        val intent = Intent(context, RecordDetailsActivity::class.java).putExtra("record_group_id", "G1001")
        val details = Robolectric.buildActivity(RecordDetailsActivity::class.java, intent).setup().get()
        // The share item starts RecordShareActivity for result; the test builds that activity from
        // the recorded intent rather than letting it launch.
        shadowOf(details).clickMenuItem(R.id.share)
        val opened = shadowOf(details).nextStartedActivityForResult
        val share = Robolectric.buildActivity(RecordShareActivity::class.java, opened.intent).setup().get()
        ConsultScreens.shown(share.window.decorView, context.getString(R.string.x_records, 2)) // the group's two records are chosen
        share.findViewById<EditText>(R.id.number_et).setText("+919812345678")
        // A two-letter name is tried first to hit the length check; the assertion below lists a
        // single share, so the refused attempt never reached the server.
        share.findViewById<EditText>(R.id.name_et).setText("Vi")
        shadowOf(share).clickMenuItem(R.id.action_share)
        ConsultScreens.shown(share.window.decorView, "Name is too short")
        share.findViewById<EditText>(R.id.name_et).setText("Vikram")
        shadowOf(share).clickMenuItem(R.id.action_share)
        ConsultScreens.await("the share screen closes") { share.isFinishing }
        // The server holds exactly one share: both record ids of the group, the recipient's number
        // and the accepted name.
        assertEquals(listOf(mapOf("object_identifiers" to listOf("R1001", "R1002"), "recipient_contact" to "+919812345678", "recipient_name" to "Vikram")), server.records.shares)
        // The share screen's result code and intent are passed back by hand to the details screen,
        // whose result handling then shows the shared message.
        shadowOf(details).receiveResult(opened.intent, shadowOf(share).resultCode, shadowOf(share).resultIntent)
        ConsultScreens.shown(details.window.decorView, context.getString(R.string.multiple_records_shared_msg))
    }

    /**
     * A clinic's prescription (a "ray" group's raw data) comes with the timeline sync; opened as the navigator opens it
     * (RayPrescriptionActivity, its object identifier) it shows the doctor, the clinic and the medicine with its dose.
     */
    @Test
    fun clinicPrescriptionShowsItsMedicines() {
        // Switches to the second account, whose group holds the prescription P2001 checked below.
        logIn("+919812345678")
        val timeline = Robolectric.buildActivity(RecordsActivity::class.java).setup().get()
        runStartedServices()
        ConsultScreens.await("the timeline sync stored the prescription") {
            context.contentResolver.query(com.priridex.phr.model.newtimeline.NewRecord.CONTENT_URI, null, "record_id=?", arrayOf("P2001"), null)!!.use { it.count == 1 }
        }
        // Only the object identifier is passed; the timeline activity serves as the intent's
        // context.
        val intent = Intent(timeline, com.priridex.fabric.phr.records.RayPrescriptionActivity::class.java).putExtra("object_identifier", "P2001")
        val root = Robolectric.buildActivity(com.priridex.fabric.phr.records.RayPrescriptionActivity::class.java, intent).setup().get().window.decorView
        ConsultScreens.shown(root, "Amoxicillin 250mg Capsule")
        ConsultScreens.shown(root, "Dr. Ananya Rao")
        ConsultScreens.shown(root, "Lakeview Clinic")
        // The dose line is compared through the dosage resource with amount 250 and unit mg, so
        // the check follows that resource's format.
        ConsultScreens.shown(root, context.getString(R.string.dosage, "250", "mg"))
    }

    /** A clinic's treatment plan (its group's raw data) shows its treatment; emptied on the server, the next sync leaves its card with none. */
    @Test
    fun emptiedTreatmentPlanShowsNoTreatment() {
        logIn("+919812345678")
        // Kept mutable because the test later empties its details through this same map after
        // placing it in the server's group.
        val plan = mutableMapOf<String, Any>("object_identifier" to "T2001", "group_id" to "G2001", "record_type" to "treatment_plan",
            "source" to "ray", "is_read" to true, "created_on" to "2024-05-10 11:30:00", "entity_url" to "https://records.example/record/v2/files/2/tp.pdf",
            "details" to listOf(mapOf("treatment_category_name" to "Scaling", "treatment_estimated_unit_cost" to 800, "treatment_estimated_quantity" to 1, "treatment_estimated_discount_type" to "NUMBER")))
        // Replaces the raw data of account 1002's first group with one treatment plan holding a
        // single treatment line.
        server.records.groupsOf("1002")[0]["raw_data"] = mapOf("treatment_plan" to mapOf("data" to listOf(plan)))
        Robolectric.buildActivity(RecordsActivity::class.java).setup()
        runStartedServices()
        ConsultScreens.await("the timeline sync stored the plan") {
            context.contentResolver.query(com.priridex.phr.model.newtimeline.NewRecord.CONTENT_URI, null, "record_id=?", arrayOf("T2001"), null)!!.use { it.count == 1 }
        }
        val intent = Intent(context, RecordDetailsActivity::class.java).putExtra("record_group_id", "G2001")
        val root = Robolectric.buildActivity(RecordDetailsActivity::class.java, intent).setup().get().window.decorView
        ConsultScreens.shown(root, "Scaling")
        // Empties the plan's treatment list, so the next sync receives a plan with no details.
        plan["details"] = emptyList<Any>()
        // A new timeline run syncs again, while the details screen built above stays open.
        Robolectric.buildActivity(RecordsActivity::class.java).setup()
        runStartedServices()
        // Polls the earlier details screen's texts until the treatment name is gone.
        ConsultScreens.await("the emptied plan shows no treatment") { "Scaling" !in ConsultScreens.texts(root) }
    }

    /** A PDF chosen in the file manager: a file that is no PDF is refused, a PDF is confirmed by name and handed back. */
    @Test
    fun pdfChosenInTheFileManagerIsConfirmed() {
        // Two files for the chooser: one with PDF content and a .pdf name, and a text file that
        // must be refused.
        val pdf = File(context.filesDir, "lipid-profile.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        val note = File(context.filesDir, "note.txt").apply { writeText("not a pdf") }
        // Registers PhoneFiles under the authority phone.files, so a content Uri ending in a file
        // name resolves to that file in filesDir.
        Robolectric.setupContentProvider(PhoneFiles::class.java, "phone.files")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf") // as a phone's table has it
        val upload = Robolectric.buildActivity(SelfUploadControllerActivity::class.java,
            Intent(context, SelfUploadControllerActivity::class.java).putExtra("arg_selfupload_type", 3)).setup().get()
        val picker = Robolectric.buildActivity(PdfPickerActivity::class.java, shadowOf(upload).nextStartedActivityForResult.intent).setup().get()
        // Taps the file-manager entry, checks that it asked for GET_CONTENT, and answers with the
        // file's content Uri; each call uses up one start-for-result.
        fun choose(file: File) {
            ConsultScreens.tap(picker.findViewById(R.id.file_manager))
            val chooser = shadowOf(picker).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
            shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.parse("content://phone.files/" + file.name)))
        }
        // PhoneFiles types note.txt as text/plain because its name lacks .pdf, so the picker shows
        // its format error.
        choose(note)
        ConsultScreens.shown(picker.window.decorView, context.getString(R.string.pdf_format_error))
        choose(pdf)
        // The confirmation dialog may appear after the result is handled, so the test waits for
        // any dialog before casting it.
        ConsultScreens.await("the confirmation shows") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Add \"lipid-profile.pdf\" ?", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ConsultScreens.await("the picker returns") { picker.isFinishing }
        // The result holds the file's path, which PhoneFiles reports in its _data column, not the
        // content Uri the picker was given.
        assertEquals(pdf.path, shadowOf(picker).resultIntent.data.toString())
    }

    /** A record's file card opens its gallery (RecordGalleryActivity, the record's id): its kind and its one page. */
    @Test
    fun galleryShowsTheRecordsPages() {
        // Runs the timeline sync so record R1001 is stored before its gallery opens.
        Robolectric.buildActivity(RecordsActivity::class.java).setup()
        runStartedServices()
        ConsultScreens.await("the timeline sync stored the record") {
            context.contentResolver.query(com.priridex.phr.model.newtimeline.NewRecord.CONTENT_URI, null, "record_id=?", arrayOf("R1001"), null)!!.use { it.count == 1 }
        }
        val intent = Intent(context, com.priridex.fabric.phr.records.recordgallery.RecordGalleryActivity::class.java).putExtra("record_id", "R1001")
        val root = Robolectric.buildActivity(com.priridex.fabric.phr.records.recordgallery.RecordGalleryActivity::class.java, intent).setup().get().window.decorView
        ConsultScreens.shown(root, "Report")
        // Page one of one, formatted through the page_count resource: the record has a single
        // page.
        ConsultScreens.shown(root, context.getString(R.string.page_count, 1, 1))
    }

    /** The phone's file manager as a document provider: the app's files by name, with their size, path and type. */
    class PhoneFiles : ContentProvider() {
        /**
         * Maps every Uri to the file in filesDir named by its last path segment, ignoring the rest
         * of the Uri. It throws if there is no segment or no context.
         */
        private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * The type depends only on the Uri text ending in .pdf, so a PDF under another name is
         * typed text/plain.
         */
        override fun getType(uri: Uri) = if (uri.toString().endsWith(".pdf")) "application/pdf" else "text/plain"
        /**
         * Ignores projection, selection and order, and always returns one row with name, size in
         * bytes and path. A missing file still gives a row, with length 0.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, "_data")).apply {
                addRow(arrayOf(file(uri).name, file(uri).length(), file(uri).path))
            }
        /**
         * Writes are refused: insert returns no Uri, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
