package com.priridex.fabric.module.order

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import com.priridex.fabric.composeNodes
import com.priridex.fabric.nodeText
import com.priridex.fabric.views
import com.priridex.sdui.compose.components.common.RenderVanillaTextIconCell
import com.priridex.sdui.compose.components.common.VanillaTextIconCellContent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.Modifiers
import com.priridex.sdui.compose.model.TextType
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.search.OrderSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.priridex.pdp.PdpActivity
import stubserver.StubServer

/**
 * Browse and search medicines: the search screen sends what the user typed to the backend and lists
 * the medicines that match; a term with no match shows the no-results message.
 */
@RunWith(AppTestRunner::class)
class MedicineSearchTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun search(term: String) = Robolectric.buildActivity(OrderSearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OrderSearchActivity::class.java)
            .putExtra("should_call_again", true).putExtra("search_term", term)).setup().get()

    @Test
    fun searchListsTheMatchingMedicinesAndOpensOne() {
        val screen = search("paracetamol")
        // The list settles on the typed term's matches (an earlier answer for a shorter term may show first).
        awaitScreen(screen) { "Paracetamol 650mg Tablet" in it && "Paracetamol 500mg Tablet" in it && "Cetirizine 10mg Tablet" !in it }

        tapText(screen, "Paracetamol 500mg Tablet")
        // The product link resolves, as Android would resolve it, through the manifest's link filters.
        val productPage = shadowOf(screen).nextStartedActivity
        assertEquals(PdpActivity::class.java.name, screen.packageManager.resolveActivity(productPage, 0)!!.activityInfo.name)
        assertEquals("501", productPage.data!!.getQueryParameter("id"))
    }

    /** A medicine cell's "Read More" link (its label a placeholder the link's text fills) hands the link's press to the screen. */
    @Test
    fun aCellsReadMoreLinkIsPressed() {
        val screen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val readMore = Event()
        val pressed = mutableListOf<Event?>()
        val cta = TextType(label = "\$VAR\$", modifiers = listOf(Modifiers(displayText = "Read More", identifier = "\$VAR\$", type = "link", interactions = Interactions(onPress = readMore))))
        screen.setContent { RenderVanillaTextIconCell(VanillaTextIconCellContent(header = TextType(label = "Paracetamol 500mg Tablet"), cta = cta), onPress = { pressed += it }) }
        awaitScreen(screen) { "Read More" in it }
        // The link reads the finger's touch itself (it has no click action); the finger lands on its first letter, as the
        // test host's text layout puts every point past the first letters at the text's end.
        val link = composeNodes(screen.window.decorView).first { nodeText(it) == "Read More" }.boundsInRoot
        val compose = views(screen.window.decorView).first { it is ViewRootForTest }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            compose.dispatchTouchEvent(MotionEvent.obtain(time, time + 40L * i, action, link.left + 1f, link.center.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(readMore), pressed)
    }

    @Test
    fun aTermWithNoMatchShowsNoResults() {
        awaitScreen(search("zzxq")) { "No medicines found for \"zzxq\"" in it }
    }
}
