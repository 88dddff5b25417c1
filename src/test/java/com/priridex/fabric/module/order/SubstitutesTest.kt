package com.priridex.fabric.module.order

import android.app.Activity
import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.cart.SubstitutesActivity
import com.priridex.fabric.module.order.model.Drugs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Substitutes of a cart medicine that is out of stock: the screen lists the in-stock medicines of the same
 * composition and form, and the one chosen goes back to the cart in its place, for the same quantity.
 */
@RunWith(AppTestRunner::class)
class SubstitutesTest {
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

    @Test
    fun anOutOfStockBrandIsSwappedForASubstitute() {
        // The cart's medicine as the cart hands it to the screen (DrugCartActivity: SubstitutesActivity.start).
        val cartDrug = Drugs.Drug().apply {
            priridexId = 505; sku = "Pantoprazole 40mg Tablet"; mdsId = "MDS-PTZ-40-SUN"; conceptType = "drug"
            form = "tablet"; quantity = 2; isAvailable = false; substituteCount = 1
        }
        val screen = Robolectric.buildActivity(SubstitutesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SubstitutesActivity::class.java).putExtra("extra_drug_detail", cartDrug)).setup().get()
        val shown = awaitScreen(screen) { it.any { t -> t.startsWith("Pan 40 Tablet") } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Pantoprazole 40mg Tablet", "Unavailable", "Alkem", "Composition: Pantoprazole 40mg")))
        // Same composition but a capsule: not a substitute of a tablet.
        assertFalse(shown.toString(), shown.any { it.contains("Pantocid") })
        tapText(screen, "Select")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val chosen = shadowOf(screen).resultIntent.getParcelableExtra<Drugs.Drug>("extra_drug_detail")!!
        assertEquals(506, chosen.priridexId)
        assertEquals(2, chosen.quantity)
        assertEquals(505, chosen.substitutedFor!!.priridexId)
    }
}
