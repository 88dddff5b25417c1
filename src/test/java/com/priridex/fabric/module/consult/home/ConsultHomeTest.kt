package com.priridex.fabric.module.consult.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartActivity
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Start a consult: the consult home shows the paid problem areas with their fee; a card opens the consult choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FabricApplication::class)
class ConsultHomeTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        server.accounts.issueOtp("+919876543210")
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("profile_token",
            server.accounts.logIn("+919876543210", server.accounts.lastOtp("+919876543210"), ""))
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shown(root: View, text: String, timeout: Int = 500): TextView {
        repeat(timeout) {
            shadowOf(Looper.getMainLooper()).idle()
            views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }?.let { return it as TextView }
            Thread.sleep(10)
        }
        error("\"$text\" not shown; shown: " + views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text })
    }

    @Test
    fun homeShowsTheProblemAreasAndACardOpensTheChoice() {
        val activity = Robolectric.buildActivity(ConsultHomeActivity::class.java).setup().get()
        val root = activity.window.decorView
        shown(root, "Consult a doctor online")
        shown(root, "Consult at ₹456.82")
        val card = shown(root, "General Physician")

        var clickable: View = card
        while (!clickable.hasOnClickListeners() && clickable.parent is View) clickable = clickable.parent as View
        clickable.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConsultChoiceStartActivity::class.java.name, next.component!!.className)
        assertEquals("10", next.extras!!.get("problem_area_id"))
    }
}
