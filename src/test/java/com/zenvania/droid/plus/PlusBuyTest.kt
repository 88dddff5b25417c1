package com.zenvania.droid.plus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.payments.PaymentOptionsActivity
import com.priridex.payments.R as PayR
import com.priridex.payments.card.DebitCreditInputActivity
import com.zenvania.droid.plus.view.PlusActivity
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
import java.time.Duration
import com.priridex.fabric.views

/**
 * Buying Plus from the app's Plus screens: a patient whose plan has expired opens Plus, then its
 * payment page, which shows the plan on sale from the stub backend; "buy now" asks the Plus host
 * for a payment request and hands it to the shared checkout (PaymentOptionsActivity): the payments
 * host records an unpaid order of the plan's price, the checkout lists the payment methods and
 * choosing the card goes on to the card form; its unpaid answer comes back through the checkout
 * (its "Please wait" closed) to Plus, which reports it to the plan's furl and shows the failure.
 */
@RunWith(AppTestRunner::class)
class PlusBuyTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919812345678"
        val token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("profile_token", token); set("auth_token", token); set("login_user_id", "1002"); set("logged_in", true)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun texts(a: Activity) = views(a.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("the screen did not get there")
    }

    @Test
    fun planOnSaleIsShownAndBuyingGoesToTheCheckout() {
        val app = RuntimeEnvironment.getApplication()
        // Plus's home first, as the app opens it: it fetches the account's Plus session.
        val home = Robolectric.buildActivity(PlusActivity::class.java, Intent(app, PlusActivity::class.java)).setup().get()
        // Without a plan it opens Plus's web page.
        await { views(home.window.decorView).filterIsInstance<android.webkit.WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        val page = Robolectric.buildActivity(PlusActivity::class.java,
            Intent(app, PlusActivity::class.java).setAction("com.zenvania.droid.plus/plus/payments")).setup().get()
        val buy = await { page.findViewById<View>(R.id.btn_buy_now)?.takeIf { it.isShown && texts(page).any { t -> t.contains("2999") } } }
        // The plan's tenure and cover, and 12 monthly payments of 275 cost 301 more than paying in full.
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("12-month plan", "Covers 2 adults and 2 children", "Save 301.0 by paying in full")))
        buy.performClick()
        val checkout = await { shadowOf(page).nextStartedActivity }
        assertEquals(PaymentOptionsActivity::class.java.name, checkout.component?.className)
        val options = Robolectric.buildActivity(PaymentOptionsActivity::class.java, checkout).setup().get()
        // The checkout asks the payments host for an order of the plan's price; no gateway has
        // charged it, so it stays unpaid and no subscription starts.
        val order = await { options.paymentOptionViewModel.paymentRequestResponse.value }
        assertEquals("pending", server.payments.order(order.orderId).status)
        assertEquals(2999.0, server.payments.order(order.orderId).amount, 0.001)
        // ... and shows the payment methods to choose from.
        val list = options.findViewById<RecyclerView>(com.priridex.payments.R.id.payment_options_recycler_view)
        val shown = await { views(list).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Debit / credit card", "UPI")) && "Payment options" in texts(options))
        // Choosing the card goes on to the card form.
        val card = views(list).filterIsInstance<TextView>().first { it.text == "Debit / credit card" }
        generateSequence<View>(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val next = await { shadowOf(options).nextStartedActivity }
        assertEquals(DebitCreditInputActivity::class.java.name, next.component?.className)

        // The card is paid; the gateway takes nothing, so the checkout's status check finds the
        // order unpaid and hands Plus the failure with the plan's confirm address (furl).
        val form = Robolectric.buildActivity(DebitCreditInputActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        mapOf(PayR.id.name_on_card_edit_text to "Asha Rao", PayR.id.valid_upto_edit_text to "1239",
            PayR.id.enter_cvv_edit_text to "123", PayR.id.card_number_edit_text to "4111 1111 1111 1111")
            .forEach { (id, text) -> form.findViewById<EditText>(id).apply { requestFocus(); setText(text) } }
        await { form.makePaymentButton.takeIf { it.isEnabled } }.performClick()
        await { form.takeIf { it.isFinishing } }
        shadowOf(options).receiveResult(next, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        await { options.takeIf { it.isFinishing } }
        assertFalse(options.paymentStatusProgressDialog.isShowing)
        shadowOf(page).receiveResult(checkout, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        // Plus reports it to the plan's confirm address, which answers that nothing was paid.
        await { texts(page).takeIf { it.contains(page.getString(R.string.payment_failed_message)) } }
        assertEquals("pending", server.payments.order(order.orderId).status)
    }
}
