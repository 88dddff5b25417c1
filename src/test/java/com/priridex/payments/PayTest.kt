package com.priridex.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.widget.EditText
import android.widget.TextView
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.payments.card.DebitCreditInputActivity
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.SubOrder
import com.priridex.payments.model.parseUpiInstalledApps
import org.json.JSONObject
import com.priridex.payments.upi.view.UpiActivity
import com.google.android.material.textfield.TextInputLayout
import com.priridex.payments.network.PaymentsService
import `in`.dortarix.services.HyperServices
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.fabric.module.order.awaitScreen
import com.priridex.fabric.module.order.awaitValue
import com.priridex.fabric.module.order.model.DrugSummary
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.model.PostSplitOrderRequestModel
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity
import com.priridex.fabric.module.order.tapText
import com.priridex.fabric.module.order.runOrderService
import com.priridex.fabric.module.order.OrderApplication
import java.util.concurrent.TimeUnit
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity
import com.priridex.fabric.module.order.payment.PaymentStartActivity
import com.priridex.fabric.module.order.details.OrderDetailsActivity
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.fabric.support.signIn
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Paying an order on the card and UPI screens, as the checkout hands it over: the pay button stays
 * off while the card number is empty; a typed card is looked up, sent to the payments SDK and, as
 * the SDK pays nothing here, comes back unpaid with the order still owed; only when the test makes
 * the SDK charge the amount owed does the order become paid. A UPI id is checked before it can pay.
 */
@RunWith(AppTestRunner::class)
class PayTest {
    private lateinit var server: StubServer
    private lateinit var request: PaymentResponseObject
    private lateinit var order: PaymentRequestResponse
    private lateinit var service: PaymentsService

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919876543210"
        val prefs = PreferenceUtils(app)
        prefs.set("profile_token", server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), ""))
        prefs.set("login_user_id", "1001")
        // The order the checkout (PaymentOptionsActivity.requestPaymentOrder) asks for.
        val retrofit = Retrofit.Builder().baseUrl("https://paymentsapi.example/")
            .client(OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val accounts = AccountsRepositoryImpl(retrofit.create(AccountsApiService::class.java), prefs, AccountsPreferences(app))
        request = PaymentResponseObject(currency = "INR", firstName = "Asha", userPhone = mobile,
            productTransactionId = "CONSULT-7", suborders = listOf(SubOrder(amount = "499", name = "Online consult")))
        service = retrofit.create(PaymentsService::class.java)
        val payments = PaymentRepository(service, accounts, SchedulerProvider())
        order = payments.requestPayment(request).blockingGet()
    }

    @After
    fun tearDown() {
        HyperServices.chargeNextPayment(null)
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        error("the screen did not get there")
    }

    private fun DebitCreditInputActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).apply { requestFocus(); setText(text) }
    }

    /** Opens the card screen with the order and fills the card; the number is typed last. */
    private fun payByCard(cardNumber: String): DebitCreditInputActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DebitCreditInputActivity::class.java)
            .putExtra("response", order).putExtra("request", request).putExtra("final_payable_amount", 499.0)
        val activity = Robolectric.buildActivity(DebitCreditInputActivity::class.java, intent).setup().get()
        // The form stays locked while the payments SDK starts (DebitCreditInputActivity: 5 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The CVV help waits for "What's this?".
        assertFalse(activity.cvvHelpLayout.isShown)
        activity.type(R.id.name_on_card_edit_text, "Asha Rao")
        activity.type(R.id.valid_upto_edit_text, "1329")
        activity.type(R.id.enter_cvv_edit_text, "123")
        assertFalse(activity.makePaymentButton.isEnabled)
        activity.type(R.id.card_number_edit_text, cardNumber)
        await { activity.cardType != null }
        assertTrue(activity.makePaymentButton.isEnabled)
        // Month 13 is refused: no payment, and the expiry's label says which field in its error colour.
        activity.makePaymentButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isFinishing)
        assertEquals("pending", server.payments.order(order.orderId).status)
        assertEquals("Valid thru (MM/YY)", activity.validUptoLabel.text.toString())
        assertEquals(activity.getColor(R.color.red_error), activity.validUptoLabel.currentTextColor)
        activity.type(R.id.valid_upto_edit_text, "1239")
        activity.makePaymentButton.performClick()
        await { activity.isFinishing }
        return activity
    }

    @Test
    fun cardPaymentComesBackUnpaid() {
        val activity = payByCard("4111 1111 1111 1111")
        assertEquals("VISA", activity.cardType!!.payload!!.cardType)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(result.getStringExtra("dortarix_error"))
        assertEquals("pending", server.payments.order(order.orderId).status)
    }

    @Test
    fun cardPaymentChargedByTheGatewayIsPaid() {
        HyperServices.chargeNextPayment("499.00")
        val activity = payByCard("4111 1111 1111 1111")
        assertNull(shadowOf(activity).resultIntent.getStringExtra("dortarix_error"))
        assertEquals("success", server.payments.order(order.orderId).status)
    }

    /**
     * Back from the background (or a gateway screen), a card typed then is still looked up, and
     * its type outlives the process through the screen's saved state.
     */
    @Test
    fun aCardTypedAfterTheScreenCameBackIsLookedUp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DebitCreditInputActivity::class.java)
            .putExtra("response", order).putExtra("request", request).putExtra("final_payable_amount", 499.0)
        val controller = Robolectric.buildActivity(DebitCreditInputActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        controller.pause().stop().restart().start().resume()
        val activity = controller.get()
        activity.type(R.id.card_number_edit_text, "4111 1111 1111 1111")
        await { activity.cardType != null }
        // The system parcels the saved state when it lets the process go.
        val saved = Bundle().also { controller.saveInstanceState(it) }
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = Robolectric.buildActivity(DebitCreditInputActivity::class.java, intent)
            .setup(parcel.readBundle(javaClass.classLoader)).get()
        assertEquals("VISA", restored.cardType!!.payload!!.cardType)
    }

    @Test
    fun upiIdIsCheckedThenThePaymentComesBackUnpaid() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UpiActivity::class.java)
            .putExtra("order_id", order.orderId).putExtra("payment_request_response", order)
            .putExtra("payment_response_object", request).putExtra("amount_to_pay", 499.0)
        val activity = Robolectric.buildActivity(UpiActivity::class.java, intent).setup().get()
        val pay = activity.findViewById<TextView>(R.id.button_pay)
        val vpa = activity.findViewById<EditText>(R.id.vpa_text_input_edit_text)
        val layout = activity.findViewById<TextInputLayout>(R.id.vpa_text_input_layout)
        // The field sits in its input layout, which names it and shows its error under it.
        assertSame(vpa, layout.editText)
        assertFalse(layout.hint.isNullOrBlank())
        vpa.setText("asha@1")
        await { layout.error != null }
        assertEquals(activity.getString(R.string.invalid_vpa), layout.error.toString())
        assertFalse(pay.isEnabled)
        // The installed UPI apps' lookup (5 s after the screen opens) leaves Pay off for the refused id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(pay.isEnabled)

        vpa.setText("asha.rao@okbank")
        await { pay.isEnabled }
        pay.performClick()
        await { activity.isFinishing }
        assertNotNull(shadowOf(activity).resultIntent.getStringExtra("dortarix_error"))
        assertEquals("pending", server.payments.order(order.orderId).status)
    }

    /** The UPI apps lookup answered with an error (a payload without its app list) lists no apps. */
    @Test
    fun anErrorAnswerToTheUpiAppsLookupListsNoApps() {
        assertEquals(0, JSONObject("""{"error":true,"payload":{"status":"user_aborted"}}""").parseUpiInstalledApps().size)
    }

    /** An order the server refuses closes the checkout with a failure instead of leaving it waiting. */
    @Test
    fun anOrderTheServerRefusesClosesTheCheckoutFailed() {
        val app = RuntimeEnvironment.getApplication()
        val done = "https://consult.example/payments/CONSULT-9"
        val valid = PaymentResponseObject(currency = "INR", firstName = "Asha", userEmail = "asha@mail.example",
            userPhone = "+919876543210", key = "priridex", signature = "sig-9", details = "Online consult", surl = done,
            furl = done, curl = done, productTransactionId = "CONSULT-9", suborders = listOf(SubOrder(amount = "120", name = "Online consult")))
        PreferenceUtils(app).set("profile_token", "expired")
        val checkout = Robolectric.buildActivity(PaymentOptionsActivity::class.java,
            Intent(app, PaymentOptionsActivity::class.java).putExtra("request", valid)).setup().get()
        await { checkout.isFinishing }
        val failed = shadowOf(checkout).resultIntent.getParcelableExtra<com.priridex.payments.model.PaymentWebResponse>("gateway_response")!!
        assertEquals("network error", failed.message)
    }

    /**
     * Health cash that covers the order pays it at the checkout: unticked it takes nothing off; the
     * saved option (the last used UPI id) is picked, health cash ticked, and "Pay using credits"
     * applies it on the server and pays the order with it, which closes the checkout paid.
     */
    @Test
    fun healthCashPaysTheOrderThroughASavedOption() {
        val app = RuntimeEnvironment.getApplication()
        // The UPI id checked on an earlier payment is the account's last used one.
        val token = PreferenceUtils(app).getStringPreference("profile_token")
        service.validateVpa(token, "asha.rao@okbank").blockingGet()
        val done = "https://consult.example/payments/CONSULT-8"
        val small = PaymentResponseObject(currency = "INR", firstName = "Asha", userEmail = "asha@mail.example",
            userPhone = "+919876543210", key = "priridex", signature = "sig-8", details = "Online consult", surl = done,
            furl = done, curl = done, productTransactionId = "CONSULT-8", suborders = listOf(SubOrder(amount = "120", name = "Online consult")))
        val checkout = Robolectric.buildActivity(PaymentOptionsActivity::class.java,
            Intent(app, PaymentOptionsActivity::class.java).putExtra("request", small)).setup().get()
        awaitScreen(checkout) { "asha.rao@okbank" in it }
        val credits = checkout.findViewById<android.widget.CheckBox>(R.id.payment_credits)
        assertEquals("\u20B9120.0", checkout.totalAmountText.text.toString())
        assertEquals("Apply Priridex credits (120.0)", credits.text.toString())

        tapText(checkout, "asha.rao@okbank")
        credits.performClick()
        val pay = checkout.findViewById<TextView>(R.id.make_payment_button)
        assertEquals("Pay using credits", pay.text.toString())
        pay.performClick()
        await { checkout.isFinishing }
        val paid = shadowOf(checkout).resultIntent.getParcelableExtra<com.priridex.payments.model.PaymentWebResponse>("gateway_response")!!
        assertEquals("success", paid.status)
        val recorded = server.payments.byTransaction("CONSULT-8")
        assertEquals("success", recorded.status)
        // The 120 of health cash is spent: 30 is left.
        assertEquals(30f, service.getPriridexCredits(token).blockingGet().payload.priridexWalletBalance!!, 0.001f)
    }

    /**
     * The order summary's Apply opens the offers for the order; a typed coupon comes back applied to the bill,
     * and the checkout then asks what the summary asks: medicines less the coupon, plus delivery.
     */
    @Config(qualifiers = "h2000dp")
    @Test
    fun aCouponTypedFromTheOrderSummaryIsTakenOffThePayment() {
        val app = RuntimeEnvironment.getApplication()
        signIn(server)
        val order = Orders.Order().apply {
            uuid = java.util.UUID.randomUUID().toString()
            address = OrderUtils.getOrderAddress(Addresses.Address().apply { addressId = 1; label = "Office" })
            drugsSummary = listOf(DrugSummary().apply { drugId = 501; setQuantity(16) })
        }
        val splits = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl)
            .splitOrderApiProvider.get().getOrderSplits(PostSplitOrderRequestModel().apply {
                uuid = order.uuid; pincode = "560038"; drugList = order.drugsSummary }).blockingGet()
        order.splitType = splits.groups!!.single().splitType
        // The delivery option's slot is held for its validity, as the delivery options screen holds it; an order
        // is placed only within it.
        OrderApplication.instance.initOrderSlotTimer(TimeUnit.MINUTES.toMillis(splits.splitValidityPeriod.toLong()), 1000)
        val summary = Robolectric.buildActivity(PaymentDetailsActivity::class.java,
            Intent(app, PaymentDetailsActivity::class.java).putExtra("extra_order", order)).setup().get()
        awaitScreen(summary) { "Pay online" in it }
        tapText(summary, "Apply")
        val offersIntent = shadowOf(summary).nextStartedActivity
        assertEquals(OffersListActivity::class.java.name, offersIntent.component!!.className)
        val offers = Robolectric.buildActivity(OffersListActivity::class.java, offersIntent).setup().get()
        awaitScreen(offers) { "Offers" in it }
        offers.findViewById<EditText>(com.priridex.fabric.R.id.coupon_code_et).setText("RX15")
        tapText(offers, "Apply")
        awaitValue { offers.takeIf { it.isFinishing } }
        shadowOf(summary).receiveResult(offersIntent, shadowOf(offers).resultCode, shadowOf(offers).resultIntent)
        // 16 x 32.50 = 520.00, 15% off = 78.00, plus the delivery fee of 25.00.
        val bill = awaitScreen(summary) { "Coupon RX15" in it }
        assertTrue(bill.toString(), "Rs 467.00" in bill)

        // "Pay online" places the order (its coupon applied) through OrderService, whose started service a test
        // runs itself; the order's payment then goes to the checkout, which the payments host records at 467.
        tapText(summary, "Pay online")
        val placing = Robolectric.buildActivity(PlaceOrderActivity::class.java, shadowOf(summary).nextStartedActivity).setup().get()
        runOrderService()
        awaitScreen(placing) { "Order placed" in it }
        val paymentStart = awaitValue {
            generateSequence { shadowOf(placing).nextStartedActivity }.firstOrNull { it.component?.className == PaymentStartActivity::class.java.name }
        }
        val starting = Robolectric.buildActivity(PaymentStartActivity::class.java, paymentStart).setup().get()
        val checkout = Robolectric.buildActivity(PaymentOptionsActivity::class.java,
            awaitValue { shadowOf(starting).nextStartedActivity }).setup().get()
        val paymentRequest = awaitValue { checkout.paymentOptionViewModel.paymentRequestResponse.value }
        assertEquals(467.00, server.payments.order(paymentRequest.orderId).amount, 0.001)
        // The order's details (its tracking's "View details") ask the same, the coupon taken off.
        val router = Robolectric.buildActivity(OrderTrackIntermediateActivity::class.java, OrderTrackIntermediateActivity.newInstance(
            app, paymentStart.getStringArrayListExtra("order_uuid_list")!!.single(), null)).setup().get()
        val track = Robolectric.buildActivity(OrderTrackActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        awaitScreen(track) { "Order placed" in it }
        track.findViewById<android.view.View>(com.priridex.order.R.id.view_details_btn).performClick()
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(track).nextStartedActivityForResult.intent).setup().get()
        val shown = awaitScreen(details) { "To pay" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Coupon RX15", "- Rs 78.00", "Rs 467.00")))
    }
}
