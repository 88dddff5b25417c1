package com.priridex.fabric.phr

import android.app.Service
import android.content.Intent
import android.widget.EditText
import com.priridex.fabric.R
import com.priridex.fabric.phr.records.recordedit.EditRecordActivity
import androidx.preference.PreferenceManager
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Health-records screens against the stub server, for the seed account. */
@RunWith(AppTestRunner::class)
class RecordScreensTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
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

    /** The services the screen started (the record sync) run as the system runs them. */
    private fun runStartedServices() {
        while (true) {
            val intent = shadowOf(context).nextStartedService ?: return
            if (intent.component?.className?.startsWith("com.priridex.") != true) continue
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 1)
        }
    }

    @Test
    fun timelineShowsTheAccountsRecord() {
        val root = Robolectric.buildActivity(RecordsActivity::class.java).setup().get().window.decorView
        runStartedServices()
        ConsultScreens.shown(root, "Blood test report")
    }

    /** Renaming a record group from its edit screen sends the new name (PATCH) to the server. */
    @Test
    fun renamedGroupReachesTheServer() {
        Robolectric.buildActivity(RecordsActivity::class.java).setup()
        runStartedServices()
        val edit = Intent(context, EditRecordActivity::class.java)
            .putExtra("record_group_id", "G1001").putExtra("edit_source", "Records Group")
        val activity = Robolectric.buildActivity(EditRecordActivity::class.java, edit).setup().get()
        ConsultScreens.tap(activity.findViewById(R.id.title_edit))
        activity.findViewById<EditText>(R.id.title_tv).setText("CBC report March")
        shadowOf(activity).optionsMenu.findItem(R.id.action_done).actionView!!.performClick()
        ConsultScreens.await("the new name is stored") { server.records.groupsOf("1001")[0]["group_name"] == "CBC report March" }
    }
}
