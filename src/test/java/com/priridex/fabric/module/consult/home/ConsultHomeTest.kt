package com.priridex.fabric.module.consult.home

import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartActivity
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Start a consult: the consult home shows the paid problem areas with their fee; a card opens the consult choice. */
@RunWith(AppTestRunner::class)
class ConsultHomeTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun homeShowsTheProblemAreasAndACardOpensTheChoice() {
        val activity = Robolectric.buildActivity(ConsultHomeActivity::class.java).setup().get()
        val root = activity.window.decorView
        ConsultScreens.shown(root, "Consult a doctor online")
        ConsultScreens.shown(root, "Consult at ₹456.82")

        ConsultScreens.tap(ConsultScreens.shown(root, "General Physician"))

        // The card's link goes through the app's internal links: the choice screen answers it.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConsultChoiceStartActivity::class.java.name, activity.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        assertEquals("10", next.data!!.getQueryParameter("problem_area_id"))
    }
}
