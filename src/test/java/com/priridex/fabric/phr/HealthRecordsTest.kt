/*
 * Tests health-record sync against a stub server. setUp logs in, writes the login flag and token
 * into both preference stores, and turns on the records feature gate. storeUpload inserts a group
 * row and a record row in one two-table bulk insert through the app's content provider. sync runs,
 * on the calling thread, whichever helper the factory returns for an action string. timeline reads
 * (group id, detail) pairs back from the group-record join. One test uploads and pulls a record
 * back; the other checks a missing file and a refused upload.
 */
package com.priridex.fabric.phr

import android.content.ContentValues
import androidx.preference.PreferenceManager
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.DBUtils
import com.priridex.fabric.phr.misc.PhrUtils
import com.priridex.fabric.phr.sync.SyncHelperFactory
import com.priridex.phr.model.newtimeline.RecordGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File

/**
 * Health records: a self-uploaded record (stored locally as the upload screen stores it) is sent
 * page by page by the local record sync, takes the server's ids, and the timeline sync of a
 * fresh install of the same account brings it back beside the account's other records.
 */
@RunWith(AppTestRunner::class)
class HealthRecordsTest {
    private lateinit var server: StubServer
    /**
     * Fetched on each use rather than stored, so it always refers to the application of the
     * running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
        // Goes through prefs so the token lands in both stores the app reads.
        prefs { it
            .putBoolean("logged_in", true).putString("profile_token", token).commit() }
        // The "records" gate lives in its own preferences file, separate from the two stores
        // above.
        context.getSharedPreferences("feature_gating_list_pref", 0).edit().putBoolean("records", true).commit()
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

    /**
     * The !! throws if the factory has no helper for the action; otherwise the result is
     * performSync's boolean.
     */
    private fun sync(action: String) =
        SyncHelperFactory.create(context, action, null)!!.performSync(null)

    /**
     * Each pair is (group_id, detail) for one record row, in the order the provider returns them.
     */
    private fun timeline(): List<Pair<String, String>> {
        val rows = mutableListOf<Pair<String, String>>()
        context.contentResolver.query(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null, null, null, null)!!.use {
            while (it.moveToNext()) {
                rows += it.getString(it.getColumnIndexOrThrow("group_id")) to it.getString(it.getColumnIndexOrThrow("detail"))
            }
        }
        return rows
    }

    /** Stores a record of these files the way the upload screen stores it (group row, record row). */
    private fun storeUpload(id: String, vararg files: File, groupId: String = "LOCAL-g$id") {
        // For an id not starting with LOCAL, only the id is written, so the record joins an
        // existing group. A LOCAL id gets the full group description a new upload has.
        val group = if (!groupId.startsWith("LOCAL")) ContentValues().apply { put(RecordGroup.RecordGroupColumn.GROUP_ID, groupId) }
        else ContentValues().apply {
            put(RecordGroup.RecordGroupColumn.GROUP_ID, groupId)
            put(RecordGroup.RecordGroupColumn.GROUP_CREATED_AT, "2024-05-01 00:00:01")
            put(RecordGroup.RecordGroupColumn.GROUP_NAME, "Records added by you")
            put(RecordGroup.RecordGroupColumn.DATE, "2024-05-01")
            put(RecordGroup.RecordGroupColumn.PATIENT_NAME, "Asha Rao")
            put(RecordGroup.RecordGroupColumn.SOURCE, "self_upload")
        }
        val record = ContentValues().apply {
            put("group_id", groupId)
            put("record_id", "LOCAL-r$id")
            // The detail text comes from PhrUtils, built from the file paths; after upload the
            // test expects stub file URLs to appear in it.
            put("detail", PhrUtils.getRecordRawDetail(ArrayList(files.map { it.path }), groupId, "LOCAL-r$id", "2024-05-01 00:00:01", "prescription", "self_upload"))
            put("read_status", false)
            put("record_type", "prescription")
            // The second test expects "-1" to still be there after a refused upload.
            put("sync_state", "-1")
        }
        // Bulk-insert path of the provider that writes two linked tables; each table and its key
        // column are named in the path.
        val uri = DBUtils.BASE_CONTENT_URI.buildUpon().appendPath("two_table_bulk_insert")
            .appendPath("record_group").appendPath(RecordGroup.RecordGroupColumn.GROUP_ID).appendPath("0").appendPath("1")
            .appendPath("newrecord").appendPath("record_id").appendPath("1").appendPath("2").build()
        // Both rows must be inserted, so the count is exactly 2.
        assertEquals(2, context.contentResolver.bulkInsert(uri, arrayOf(group, record)))
    }

    /**
     * Writes 64 bytes (0 to 63) so the file exists and is non-empty for the upload.
     */
    private fun file(name: String) = File(context.filesDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    @Test
    fun aSelfUploadedRecordReachesTheServerAndComesBackInTheTimeline() {
        storeUpload("1", file("scan.jpg"))

        assertTrue(sync("com.priridex.fabric.action.localrecord.sync"))
        // single() requires exactly one timeline row after the upload.
        val uploaded = timeline().single()
        // The LOCAL group id is replaced by the server's id, which this test expects to start with
        // "G".
        assertTrue(uploaded.first.startsWith("G"))
        assertTrue(uploaded.second.contains(server.baseUrl() + "/record/v2/files/"))

        // A second upload the same day joins that group (the upload screen reuses it), on the server too.
        storeUpload("2", file("scan2.jpg"), groupId = uploaded.first)
        assertTrue(sync("com.priridex.fabric.action.localrecord.sync"))
        // The server's copy of that group holds both files, one from each upload.
        assertEquals(2, (server.records.groupsOf("1001").single { it["group_id"] == uploaded.first }["file_data"] as List<*>).size)

        // The result of the remote sync is not asserted; the timeline check below covers it.
        sync("com.priridex.fabric.action.remoterecord.sync")
        val groups = timeline().map { it.first }.toSet()
        // The pulled timeline holds the account's existing group and the uploaded one, with no
        // leftover LOCAL groups.
        assertEquals(setOf("G1001", uploaded.first), groups)
    }

    @Test
    fun aRecordWhoseFilesAreGoneIsDroppedAndARefusedUploadWaitsForTheNextSync() {
        // This file is never written, so the record points at a path that does not exist.
        storeUpload("1", File(context.filesDir, "deleted.jpg"))
        storeUpload("2", file("kept.jpg"))
        // The token is replaced after both rows are stored, so only the upload is refused, not the
        // local writes.
        prefs { it.putString("profile_token", "expired").commit() }

        sync("com.priridex.fabric.action.localrecord.sync")

        // The record with the missing file is removed, and the other keeps its LOCAL group id
        // because its upload was refused.
        val left = timeline().single()
        assertEquals("LOCAL-g2", left.first)
        assertTrue(left.second.contains("kept.jpg"))
        context.contentResolver.query(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null, null, null, null)!!.use {
            it.moveToFirst()
            // sync_state is unchanged, so the record is still waiting for the next sync.
            assertEquals("-1", it.getString(it.getColumnIndexOrThrow("sync_state")))
        }
    }
}
