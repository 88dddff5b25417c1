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
import com.priridex.fabric.module.order.location.SaveAddressActivity
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity
import com.priridex.fabric.support.signIn
import java.time.Duration
import com.priridex.fabric.module.order.delivery.SplitOrderActivity
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.order.databinding.FragmentDeliveryOptionsBinding
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity
import com.priridex.order.databinding.ItemSplitBinding
import com.priridex.fabric.module.order.payment.PaymentStartActivity
import com.priridex.payments.PaymentOptionsActivity
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.module.order.payment.PaymentSuccessActivity
import com.priridex.payments.card.DebitCreditInputActivity
import `in`.dortarix.services.HyperServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Cart and checkout: a medicine added to the cart on its product page shows in the cart; checkout from
 * the cart goes through the delivery options and the payment summary, places the order and hands its
 * online payment to the checkout.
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
        HyperServices.chargeNextPayment(null)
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
        awaitScreen(pdp) { "1 Item | 32.50" in it }
        tapText(pdp, "View Cart")
        val cartIntent = shadowOf(pdp).nextStartedActivity
        assertEquals(DrugCartActivity::class.java.name, cartIntent.component!!.className)

        val cart = Robolectric.buildActivity(DrugCartActivity::class.java, cartIntent).setup().get()
        awaitScreen(cart) { it.any { t -> t.startsWith("Paracetamol 500mg Tablet") } && it.any { t -> t.endsWith("32.50") } }
        // Every medicine is in stock: the cart opens without asking to remove unavailable ones.
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        DataBindingUtil.getBinding<ActivityDrugCartBinding>(cart.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .checkoutButton.performClick()
        // Nothing in the cart needs a prescription: the order flow opens at the address step with the medicine.
        val flow = shadowOf(cart).nextStartedActivity
        assertEquals(OrderFlowActivity::class.java.name, flow.component!!.className)
        assertEquals(2, flow.getIntExtra("bundle_step", -1))
        assertEquals(listOf(501), flow.getParcelableArrayListExtra<Drugs.Drug>("bundle_drugs")!!.map { it.priridexId })
    }

    @Test
    fun theCartShowsItsMedicineWhenTheBannerServiceHasNoBannerForIt() {
        // The banner service answers, with no banner for the cart.
        server.on("GET", "/promo_banner") { StubServer.Reply.status(200) }
        val pdp = productPage("501")
        awaitScreen(pdp) { "Add to cart" in it }
        tapText(pdp, "Add to cart")
        awaitScreen(pdp) { "1 Item | 32.50" in it }
        val cart = Robolectric.buildActivity(DrugCartActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DrugCartActivity::class.java)).setup().get()
        awaitScreen(cart) { it.any { t -> t.startsWith("Paracetamol 500mg Tablet") } }
    }

    @Test
    fun aPrescriptionMedicineTakesCheckoutToThePrescriptionStepAndOneOutOfStockCannotBeAdded() {
        val outOfStock = productPage("505")
        val shown = awaitScreen(outOfStock) { "Pantoprazole 40mg Tablet" in it && "Out of stock" in it }
        assertFalse("Add to cart" in shown)

        val pdp = productPage("504")
        awaitScreen(pdp) { "PRESCRIPTION REQUIRED" in it && "Add to cart" in it }
        tapText(pdp, "Add to cart")
        awaitScreen(pdp) { "1 Item | 89.00" in it }
        val cart = Robolectric.buildActivity(DrugCartActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DrugCartActivity::class.java)).setup().get()
        awaitScreen(cart) { it.any { t -> t.startsWith("Amoxicillin 500mg Capsule") } }
        DataBindingUtil.getBinding<ActivityDrugCartBinding>(cart.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .checkoutButton.performClick()
        val step = shadowOf(cart).nextStartedActivity
        assertEquals(1, step.getIntExtra("bundle_step", -1))
        // The step asks first: Yes and Not now show, the upload part stays hidden.
        val flow = Robolectric.buildActivity(OrderFlowActivity::class.java, step).setup().get()
        val asked = awaitScreen(flow) { "Not now" in it }
        assertTrue(asked.toString(), "Yes" in asked && "Upload" !in asked)
        // Not now orders without one and goes on to the delivery details (no address saved yet: a new one).
        tapText(flow, "Not now")
        assertEquals(SaveAddressActivity::class.java.name, shadowOf(flow).nextStartedActivity.component!!.className)
    }

    @Config(qualifiers = "h2000dp") // the bill rows sit below the stacked summary views: room for all of them
    @Test
    fun checkoutFromTheCartGoesThroughDeliveryOptionsAndPaymentSummaryToThePayment() {
        signIn(server)
        val app = RuntimeEnvironment.getApplication()
        // The address sync the app runs after login (OrderUtils.orderLoginSync) stores the account's addresses.
        OrderService.getAddresses(app)
        runOrderService()
        assertTrue(OrderUtils.isAddressAvailable(app))

        for (id in listOf("501", "502")) {
            val pdp = productPage(id)
            awaitScreen(pdp) { "Add to cart" in it }
            tapText(pdp, "Add to cart")
            awaitScreen(pdp) { it.any { t -> t.contains("Item") && t.contains("|") } }
        }
        val cart = Robolectric.buildActivity(DrugCartActivity::class.java, Intent(app, DrugCartActivity::class.java)).setup().get()
        awaitScreen(cart) { it.any { t -> t.startsWith("Paracetamol 650mg Tablet") } }
        DataBindingUtil.getBinding<ActivityDrugCartBinding>(cart.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .checkoutButton.performClick()
        // With an address on the phone the order flow goes straight on to the delivery options.
        val flow = Robolectric.buildActivity(OrderFlowActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        val splitIntent = shadowOf(flow).nextStartedActivity
        assertEquals(SplitOrderActivity::class.java.name, splitIntent.component!!.className)
        val split = Robolectric.buildActivity(SplitOrderActivity::class.java, splitIntent).setup().get()
        val options = awaitScreen(split) { "Deliver together" in it }
        // One shipment at the catalogue's prices (62.90 of MRP 67.00) plus the delivery fee, to the synced address.
        assertTrue(options.toString(), options.any { it.endsWith("87.90") } && "Deliver to OFFICE" in options)
        val option = DataBindingUtil.getBinding<FragmentDeliveryOptionsBinding>(
            split.supportFragmentManager.fragments.single().requireView())!!.deliveryOptionsRv.getChildAt(0)
        DataBindingUtil.getBinding<ItemSplitBinding>(option)!!.splitDeliveryConfirm.performClick()
        val summaryIntent = shadowOf(split).nextStartedActivity
        assertEquals(PaymentDetailsActivity::class.java.name, summaryIntent.component!!.className)

        // The payment summary asks the server for the bill of this order's delivery option.
        val summary = Robolectric.buildActivity(PaymentDetailsActivity::class.java, summaryIntent).setup().get()
        val bill = awaitScreen(summary) { "Pay online" in it }
        assertTrue(bill.toString(), bill.containsAll(listOf("Items total (MRP)", "Rs 67.00", "- Rs 4.10", "Delivery fee", "To pay", "Rs 87.90", "Cash on delivery")))
        tapText(summary, "Pay online")

        // Placing the order for online payment: it is stored, then the payment starts for it.
        val placing = Robolectric.buildActivity(PlaceOrderActivity::class.java, shadowOf(summary).nextStartedActivity).setup().get()
        runOrderService()
        awaitScreen(placing) { "Order placed" in it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val started = generateSequence { shadowOf(placing).nextStartedActivity }.toList()
        // The one order placed opens its tracking, and its online payment starts.
        assertTrue(started.any { it.component?.className == OrderTrackIntermediateActivity::class.java.name })
        val paymentStart = started.single { it.component?.className == PaymentStartActivity::class.java.name }
        val placed = paymentStart.getStringArrayListExtra("order_uuid_list")!!.single()

        // The order's online payment is handed to the checkout, where the payments host records it unpaid.
        val starting = Robolectric.buildActivity(PaymentStartActivity::class.java, paymentStart).setup().get()
        val checkout = awaitStarted(starting)
        assertEquals(PaymentOptionsActivity::class.java.name, checkout.component!!.className)
        val payment = Robolectric.buildActivity(PaymentOptionsActivity::class.java, checkout).setup().get()
        val request = awaitValue { payment.paymentOptionViewModel.paymentRequestResponse.value }
        // ... for what the order owes, unpaid until a gateway charges it.
        assertEquals("pending", server.payments.order(request.orderId).status)
        assertEquals(87.90, server.payments.order(request.orderId).amount, 0.001)
        assertEquals("RX-7001", server.payments.order(request.orderId).productTransactionId)

        // Paying by card, which the gateway charges only because the test makes it: the order is paid.
        HyperServices.chargeNextPayment("87.90")
        val methods = payment.findViewById<RecyclerView>(com.priridex.payments.R.id.payment_options_recycler_view)
        awaitValue { methods.takeIf { it.childCount > 0 } }
        tapText(payment, "Debit / credit card")
        val cardIntent = awaitStarted(payment)
        assertEquals(DebitCreditInputActivity::class.java.name, cardIntent.component!!.className)
        val card = Robolectric.buildActivity(DebitCreditInputActivity::class.java, cardIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        for ((id, text) in listOf(com.priridex.payments.R.id.name_on_card_edit_text to "Asha Rao", com.priridex.payments.R.id.valid_upto_edit_text to "1239",
                com.priridex.payments.R.id.enter_cvv_edit_text to "123", com.priridex.payments.R.id.card_number_edit_text to "4111 1111 1111 1111")) {
            card.findViewById<EditText>(id).apply { requestFocus(); setText(text) }
        }
        awaitValue { card.makePaymentButton.takeIf { it.isEnabled } }.performClick()
        awaitValue { card.isFinishing.takeIf { it } }
        assertEquals("success", server.payments.order(request.orderId).status)
        // The card screen's answer goes back to the checkout, which checks the payment and answers the order's payment screen.
        shadowOf(payment).receiveResult(cardIntent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        awaitValue { payment.isFinishing.takeIf { it } }
        shadowOf(starting).receiveResult(checkout, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        val success = awaitStarted(starting)
        assertEquals(PaymentSuccessActivity::class.java.name, success.component!!.className)
        // The success page says so while it shows.
        assertTrue("Payment successful" in awaitScreen(Robolectric.buildActivity(PaymentSuccessActivity::class.java, success).setup().get()) { it.isNotEmpty() })
        // The order's tracking now says it was paid online, its total amount the amount paid.
        val tracking = java.net.URL(server.baseUrl() + "/api/v1/consumers/orders/" + placed).readText()
        assertTrue(tracking, "\"is_paid_online\":true" in tracking)
        assertEquals(87.90, org.json.JSONObject(tracking).getDouble("payable_amount"), 0.001)
    }

    private fun awaitStarted(activity: android.app.Activity): Intent = awaitValue { shadowOf(activity).nextStartedActivity }

    /** Offline the order can't be placed; back from that failure goes to the payment summary, which closes instead of crashing. */
    @Test
    fun backFromAnOrderThatCouldNotBePlacedLeavesWithoutACrash() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        PlaceOrderActivity.start(app, com.priridex.fabric.module.order.model.Orders.Order(), false)
        val placing = Robolectric.buildActivity(PlaceOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        placing.onBackPressed()
        val summaryIntent = shadowOf(placing).nextStartedActivity
        assertEquals(PaymentDetailsActivity::class.java.name, summaryIntent.component!!.className)
        // Brought back with no order, as CLEAR_TOP recreates it on a phone.
        assertTrue(Robolectric.buildActivity(PaymentDetailsActivity::class.java, summaryIntent).create().get().isFinishing)
    }


}
