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
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.adapter.SubstitutesPagingAdapter
import com.google.gson.JsonParser
import com.priridex.fabric.views
import java.io.File
import java.nio.file.Files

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

    /** Eleven in-stock substitutes fill two pages (10 a page): scrolled to the end, the list holds the second page's one after the first page. */
    @Test
    fun theSecondPageOfSubstitutesFollowsTheFirst() {
        val data = Files.createTempDirectory("server-data").also { File("stubs/server-data").copyRecursively(it.toFile()) }
        val pharmacy = data.resolve("pharmacy.json").toFile()
        val seed = JsonParser.parseString(pharmacy.readText()).asJsonObject
        val medicines = seed.getAsJsonArray("medicines")
        (1..10).forEach { i -> medicines.add(medicines.first { it.asJsonObject["id"].asInt == 506 }.deepCopy().asJsonObject.apply {
            addProperty("id", 600 + i); addProperty("mds_id", "MDS-PTZ-40-G$i"); addProperty("name", "Pantoprazole G$i Tablet"); addProperty("price", 100 + i)
        }) }
        pharmacy.writeText(seed.toString())
        server.stop()
        server = StubServer.start(0, data)
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val cartDrug = Drugs.Drug().apply {
            priridexId = 505; sku = "Pantoprazole 40mg Tablet"; mdsId = "MDS-PTZ-40-SUN"; conceptType = "drug"
            form = "tablet"; quantity = 2; isAvailable = false; substituteCount = 11
        }
        val screen = Robolectric.buildActivity(SubstitutesActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SubstitutesActivity::class.java).putExtra("extra_drug_detail", cartDrug)).setup().get()
        awaitScreen(screen) { it.any { t -> t.startsWith("Pan 40 Tablet") } }
        val list = views(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        awaitScreen(screen) { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount > 11 }
        // The prescribed medicine's row and the eleven substitutes, each once: the second page holds the dearest.
        assertEquals(listOf("Pan 40 Tablet") + (1..10).map { "Pantoprazole G$it Tablet" },
            (1 until list.adapter!!.itemCount).map { (list.adapter as SubstitutesPagingAdapter).getItem(it)?.sku })
    }
}
