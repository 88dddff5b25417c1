package com.priridex.fabric.module.order

import android.content.Intent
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

    @Test
    fun aTermWithNoMatchShowsNoResults() {
        awaitScreen(search("zzxq")) { "No medicines found for \"zzxq\"" in it }
    }
}
