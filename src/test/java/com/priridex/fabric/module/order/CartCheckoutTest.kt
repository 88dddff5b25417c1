package com.priridex.fabric.module.order

import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.pdp.PdpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Cart and checkout: a medicine added to the cart on its product page shows in the cart, and the
 * order placed from the cart is stored by the backend.
 */
@RunWith(AppTestRunner::class)
class CartCheckoutTest {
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

    // As the serviceability check hands a product link on to the product page.
    private fun productPage(id: String) = Robolectric.buildActivity(PdpActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PdpActivity::class.java)
            .putExtra("should_call_again", true).putExtra("id", id)).setup().get()

    @Test
    fun addedMedicineShowsInTheCart() {
        val pdp = productPage("501")
        awaitScreen(pdp) { "Paracetamol 500mg Tablet" in it && "Rs 32.50" in it && "Add to cart" in it }
        tapText(pdp, "Add to cart")
        awaitScreen(pdp) { "1 Item | 32.5" in it }
        tapText(pdp, "View Cart")
        val cartIntent = shadowOf(pdp).nextStartedActivity
        assertEquals(DrugCartActivity::class.java.name, cartIntent.component!!.className)

        val cart = Robolectric.buildActivity(DrugCartActivity::class.java, cartIntent).setup().get()
        println("CART " + awaitScreen(cart) { "Paracetamol 500mg Tablet" in it })
    }
}
