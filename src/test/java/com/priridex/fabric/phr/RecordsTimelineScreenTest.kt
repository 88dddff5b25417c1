package com.priridex.fabric.phr

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity
import com.priridex.fabric.phr.sync.PhrSyncService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The records timeline screen, opened by a logged-in user, syncs the account's records and lists them. */
@RunWith(AppTestRunner::class)
class RecordsTimelineScreenTest {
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

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun theTimelineShowsTheAccountsRecords() {
        val activity = Robolectric.buildActivity(RecordsActivity::class.java).setup().get()
        // The screen asks PhrSyncService for the remote sync; the service runs it as on a device.
        val started = shadowOf(context).nextStartedService
        if (started?.component?.className == PhrSyncService::class.java.name) {
            val service = Robolectric.buildService(PhrSyncService::class.java, started).create().get()
            PhrSyncService::class.java.getMethod("onHandleIntent", android.content.Intent::class.java).invoke(service, started)
        }
        var shown = emptyList<String>()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(activity.window.decorView)
            if ("Blood test report" in shown) break
            Thread.sleep(10)
        }
        assertTrue(shown.toString(), "Blood test report" in shown)
        assertTrue(shown.toString(), shown.any { it.contains("Asha Rao") })
    }
}
