package com.priridex.fabric.phr

import android.content.ContentValues
import androidx.preference.PreferenceManager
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File

/**
 * Health records: a self-uploaded record (stored locally as the upload screen stores it) is sent
 * page by page by the local record sync, takes the server's ids, and the timeline sync of a
 * fresh install of the same account brings it back beside the account's other records.
 */
@RunWith(RobolectricTestRunner::class)
class HealthRecordsTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean("logged_in", true).putString("profile_token", token).commit()
        context.getSharedPreferences("feature_gating_list_pref", 0).edit().putBoolean("records", true).commit()
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun sync(action: String) =
        SyncHelperFactory.create(context, action, null)!!.performSync(null)

    private fun timeline(): List<Pair<String, String>> {
        val rows = mutableListOf<Pair<String, String>>()
        context.contentResolver.query(RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI, null, null, null, null)!!.use {
            while (it.moveToNext()) {
                rows += it.getString(it.getColumnIndexOrThrow("group_id")) to it.getString(it.getColumnIndexOrThrow("detail"))
            }
        }
        return rows
    }

    @Test
    fun aSelfUploadedRecordReachesTheServerAndComesBackInTheTimeline() {
        val scan = File(context.filesDir, "scan.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val group = ContentValues().apply {
            put(RecordGroup.RecordGroupColumn.GROUP_ID, "LOCAL-g1")
            put(RecordGroup.RecordGroupColumn.GROUP_CREATED_AT, "2024-05-01 00:00:01")
            put(RecordGroup.RecordGroupColumn.GROUP_NAME, "Records added by you")
            put(RecordGroup.RecordGroupColumn.DATE, "2024-05-01")
            put(RecordGroup.RecordGroupColumn.PATIENT_NAME, "Asha Rao")
            put(RecordGroup.RecordGroupColumn.SOURCE, "self_upload")
        }
        val record = ContentValues().apply {
            put("group_id", "LOCAL-g1")
            put("record_id", "LOCAL-r1")
            put("detail", PhrUtils.getRecordRawDetail(arrayListOf(scan.path), "LOCAL-g1", "LOCAL-r1", "2024-05-01 00:00:01", "prescription", "self_upload"))
            put("read_status", false)
            put("record_type", "prescription")
            put("sync_state", "-1")
        }
        val uri = DBUtils.BASE_CONTENT_URI.buildUpon().appendPath("two_table_bulk_insert")
            .appendPath("record_group").appendPath(RecordGroup.RecordGroupColumn.GROUP_ID).appendPath("0").appendPath("1")
            .appendPath("newrecord").appendPath("record_id").appendPath("1").appendPath("2").build()
        assertEquals(2, context.contentResolver.bulkInsert(uri, arrayOf(group, record)))

        assertTrue(sync("com.priridex.fabric.action.localrecord.sync"))
        val uploaded = timeline().single()
        assertTrue(uploaded.first.startsWith("G"))
        assertTrue(uploaded.second.contains(server.baseUrl() + "/record/v2/files/"))

        sync("com.priridex.fabric.action.remoterecord.sync")
        val groups = timeline().map { it.first }.toSet()
        assertEquals(setOf("G1001", uploaded.first), groups)
    }
}
