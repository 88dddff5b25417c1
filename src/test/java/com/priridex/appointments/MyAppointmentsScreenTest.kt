package com.priridex.appointments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.priridex.appointments.detail.AppointmentsDetailActivity
import com.priridex.appointments.listing.AppointmentsActivity
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.composeNodes
import com.priridex.fabric.nodeText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * My appointments on the app's own screens: the logged-in patient opens the list, sees her
 * appointments, taps the upcoming one and its detail screen shows the doctor, clinic and status.
 */
@RunWith(AppTestRunner::class)
class MyAppointmentsScreenTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        val token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("profile_token", token)
            set("auth_token", token)
            set("login_user_id", "1001")
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** The screen's node showing [label], once it shows. */
    private fun await(activity: Activity, label: String): SemanticsNode {
        var node: SemanticsNode? = null
        awaitUntil({ "no \"$label\"" }) {
            node = composeNodes(activity.window.decorView).firstOrNull { nodeText(it).contains(label) }
            node != null
        }
        return node!!
    }

    @Test
    fun listThenOpenAnAppointment() {
        val list = Robolectric.buildActivity(AppointmentsActivity::class.java).setup().get()
        await(list, "Dr. Rahul Menon")
        // The header: its title and, with more than one appointment, its edit button (it read "null").
        await(list, "My Appointments")
        await(list, "Edit")
        var card: SemanticsNode? = await(list, "Dr. Meera Iyer")
        while (card != null && SemanticsActions.OnClick !in card.config) card = card.parent
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The card's link, resolved as Android resolves it against the manifest.
        val next: Intent = shadowOf(list).nextStartedActivity
        val screen = list.packageManager.resolveActivity(next, 0)!!.activityInfo.name
        assertEquals(AppointmentsDetailActivity::class.java.name, screen)
        val detail = Robolectric.buildActivity(AppointmentsDetailActivity::class.java, next).setup().get()
        await(detail, "Dr. Meera Iyer, Dermatologist")
        await(detail, "Status: UPCOMING")
    }
}
