package com.priridex.fabric.module.order

import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.pdp.PdpActivity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.order.databinding.ActivityDrugCartBinding
import android.os.Looper
import com.priridex.fabric.module.order.flow.OrderFlowActivity
import com.priridex.fabric.module.order.model.DrugSummary
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.model.OrderAddress
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity
import com.priridex.fabric.support.signIn
import java.time.Duration
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import com.priridex.fabric.module.order.model.PostSplitOrderRequestModel
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity
import dagger.hilt.internal.GeneratedComponentManagerHolder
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
        awaitScreen(cart) { it.any { t -> t.startsWith("Paracetamol 500mg Tablet") } && it.any { t -> t.endsWith("32.50") } }
        DataBindingUtil.getBinding<ActivityDrugCartBinding>(cart.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .checkoutButton.performClick()
        // Nothing in the cart needs a prescription: the order flow opens at the address step with the medicine.
        val flow = shadowOf(cart).nextStartedActivity
        assertEquals(OrderFlowActivity::class.java.name, flow.component!!.className)
        assertEquals(2, flow.getIntExtra("bundle_step", -1))
        assertEquals(listOf(501), flow.getParcelableArrayListExtra<Drugs.Drug>("bundle_drugs")!!.map { it.priridexId })
    }

    @Test
    fun aPrescriptionMedicineTakesCheckoutToThePrescriptionStepAndOneOutOfStockCannotBeAdded() {
        val outOfStock = productPage("505")
        val shown = awaitScreen(outOfStock) { "Pantoprazole 40mg Tablet" in it && "Out of stock" in it }
        assertFalse("Add to cart" in shown)

        val pdp = productPage("504")
        awaitScreen(pdp) { "PRESCRIPTION REQUIRED" in it && "Add to cart" in it }
        tapText(pdp, "Add to cart")
        awaitScreen(pdp) { "1 Item | 89.0" in it }
        val cart = Robolectric.buildActivity(DrugCartActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DrugCartActivity::class.java)).setup().get()
        awaitScreen(cart) { it.any { t -> t.startsWith("Amoxicillin 500mg Capsule") } }
        DataBindingUtil.getBinding<ActivityDrugCartBinding>(cart.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .checkoutButton.performClick()
        assertEquals(1, shadowOf(cart).nextStartedActivity.getIntExtra("bundle_step", -1))
    }

    @Test
    fun anOrderPlacedForTheDeliveryOptionShowsInMyOrders() {
        signIn(server)
        val app = RuntimeEnvironment.getApplication()
        // The order as the order flow hands it on: two strips of one medicine, the chosen address.
        val order = Orders.Order().apply {
            uuid = "checkout-1"
            drugsSummary = listOf(DrugSummary().apply { drugId = 502; setQuantity(2) })
            address = OrderAddress().apply { id = 77; building = "12 MG Road"; pincode = "560001" }
        }
        // The delivery step asks the app's split API for the options and starts the slot's countdown.
        val splits = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl)
            .splitOrderApiProvider.get().getOrderSplits(PostSplitOrderRequestModel().apply {
                uuid = order.uuid; pincode = "560001"; drugList = order.drugsSummary }).blockingGet()
        val option = splits.groups!!.single()
        assertEquals(60.8, option.discountedAmount, 0.001)
        OrderApplication.instance.initOrderSlotTimer(splits.splitValidityPeriod * 60_000L, 1_000L)
        order.splitType = option.splitType

        val placing = Robolectric.buildActivity(PlaceOrderActivity::class.java,
            Intent(app, PlaceOrderActivity::class.java).putExtra("parcel_order", order)).setup().get()
        runOrderService()
        awaitScreen(placing) { "Order placed msg" in it }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val myOrders = Robolectric.buildActivity(MyOrdersActivity::class.java, shadowOf(placing).nextStartedActivity).setup().get()
        runOrderService()
        val shown = awaitScreen(myOrders) { "Paracetamol 650mg Tablet x 2" in it }
        assertTrue(shown.toString(), "Order placed" in shown && shown.any { "2001 Rs 85.80" in it })
    }

    /** The order service a screen starts, run on the main thread (Robolectric's ResultReceiver answers on the sender's thread). */
    private fun runOrderService() {
        val app = RuntimeEnvironment.getApplication()
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == OrderService::class.java.name }
        Robolectric.buildService(OrderService::class.java, intent).create().get().onHandleIntent(intent)
    }
}
