/*
 * Opens ConsultListingActivity for problem area 10 against a stub server with a logged-in user and
 * waits until that area's two doctors are on screen. It checks that a doctor from another area is
 * absent, then taps "Consult now" and checks where the resulting intent resolves and which doctor
 * id it carries.
 */
package com.priridex.fabric.module.consult.compose

import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.module.order.awaitScreen
import com.priridex.fabric.module.order.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Start a consult: the doctor list of a problem area shows its doctors; "Consult now" opens that doctor's consult profile. */
@RunWith(AppTestRunner::class)
class ConsultListingScreenTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Starts the stub server with a logged-in user; stop in tearDown undoes it.
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun theAreasDoctorsShowAndConsultNowOpensTheDoctorsProfile() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsultListingActivity::class.java)
            .putExtra(ConsultListingActivity.PROBLEM_AREA_ID, "10")
        val activity = Robolectric.buildActivity(ConsultListingActivity::class.java, intent).setup().get()
        // awaitScreen returns the text it found on screen, which the next check reuses.
        val shown = awaitScreen(activity) { "Dr. Meera Iyer" in it && "Dr. Arjun Mehta" in it }
        assert("Dr. Rohan Das" !in shown) { "a doctor of another area is listed: $shown" }

        tapText(activity, "Consult now")
        val next = shadowOf(activity).nextStartedActivity
        // Resolving through the package manager finds the target activity even though the intent
        // names it by a URI, not by a component.
        assertEquals(ConsultProfileActivity::class.java.name, activity.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        // 501 is the id of the doctor whose "Consult now" was tapped, carried as the fabric_id
        // query parameter of that URI.
        assertEquals("501", next.data!!.getQueryParameter("fabric_id"))
    }
}
