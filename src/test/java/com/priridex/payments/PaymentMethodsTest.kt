/*
 * Runs each non-card payment screen of the checkout under Robolectric against a local StubServer
 * and checks that none of them settles the order. setUp logs a mobile number in on the server,
 * stores the token and asks the server for a 640 order through the same PaymentRepository call the
 * checkout makes. Each test then opens one screen with that order in its extras, presses pay,
 * waits for the screen to finish or move on, and reads both the result intent and the server's
 * record of the order. The server and BackendHost.PROPERTY exist only for one test: setUp creates
 * them and tearDown removes them.
 */
package com.priridex.payments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.texts
import com.priridex.payments.amazonpay.view.AmazonPayActivity
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.SubOrder
import com.priridex.payments.netbanking.NetBankingActivity
import com.priridex.payments.network.PaymentsService
import com.priridex.payments.olamoney.view.OlaMoneyActivity
import com.priridex.payments.paypal.view.PaypalActivity
import com.priridex.payments.phonepe.ui.PhonePeActivity
import com.priridex.payments.databinding.FragmentPhonePeOtpBinding
import androidx.databinding.DataBindingUtil
import com.priridex.payments.simpl.view.SimplActivity
import com.priridex.payments.webview.PaymentWebViewActivity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The other payment methods of the checkout, each opened with the order as the checkout
 * (PaymentOptionsActivity) hands it over: none of them can take money here (the payments SDK
 * stand-in, the PayPal gateway page and the wallets answer unpaid; no PhonePe wallet can be
 * linked), so each comes back through its own callbacks without a payment and the order stays owed.
 */
@RunWith(AppTestRunner::class)
class PaymentMethodsTest {
    /**
     * A new server each test, so every status read here sees only this test's order.
     */
    private lateinit var server: StubServer
    /**
     * The payment details the order was requested with; screens get them back as the request
     * extra.
     */
    private lateinit var request: PaymentResponseObject
    /**
     * The server's answer to requestPayment; its orderId is the key for every server lookup below.
     */
    private lateinit var order: PaymentRequestResponse

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919876543210"
        val prefs = PreferenceUtils(app)
        // The token comes from a full OTP login on the server, not from a literal string, so calls
        // that carry it belong to that account.
        prefs.set("profile_token", server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), ""))
        prefs.set("login_user_id", "1001")
        // The order the checkout (PaymentOptionsActivity.requestPaymentOrder) asks for.
        val retrofit = Retrofit.Builder().baseUrl("https://paymentsapi.example/")
            .client(OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val accounts = AccountsRepositoryImpl(retrofit.create(AccountsApiService::class.java), prefs, AccountsPreferences(app))
        // One suborder of 640 makes the order's amount 640, the same figure given as amount_to_pay
        // and final_payable_amount below.
        request = PaymentResponseObject(currency = "INR", firstName = "Asha", userPhone = mobile,
            productTransactionId = "ORDER-77", suborders = listOf(SubOrder(amount = "640", name = "Medicines")))
        // blockingGet makes setUp wait until the order exists on the server, before any screen
        // opens.
        order = PaymentRepository(retrofit.create(PaymentsService::class.java), accounts, SchedulerProvider())
            .requestPayment(request).blockingGet()
    }

    @After
    fun tearDown() {
        // Cleared so a later test cannot reach a server that has already stopped.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Extras for the wallet screens, which share their keys apart from the offer text. Each test
     * names its screen's offer key, and the value is left empty.
     */
    private fun walletExtras(offerKey: String) = Bundle().apply {
        putString("order_id", order.orderId)
        putParcelable("payment_request_response", order)
        putParcelable("payment_response_object", request)
        // Must match the suborder's 640; Ola Money's pay button text is checked against this
        // value.
        putDouble("amount_to_pay", 640.0)
        putString(offerKey, "")
    }

    /**
     * setup() takes the screen through create, start and resume; the looper then runs six seconds
     * of virtual time before the screen is returned.
     */
    private fun <T : Activity> open(type: Class<T>, extras: Bundle): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The payments SDK starts first (the screens wait 5 s for it).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        return activity
    }

    /**
     * The wallet screens share this id; net banking's button is make_payment_button instead.
     */
    private fun payButton(activity: Activity) = activity.findViewById<TextView>(R.id.button_pay)

    /**
     * An order that nothing paid or cancelled reads "pending"; a cancelled one reads "failure", as
     * the Amazon Pay and PayPal back tests assert.
     */
    private fun assertStillOwed() = assertEquals("pending", server.payments.order(order.orderId).status)

    @Test
    fun netBankingPaysAChosenBankAndComesBackUnpaid() {
        // Net banking reads different keys (bundle_request_*, final_payable_amount), so
        // walletExtras does not fit it.
        val activity = open(NetBankingActivity::class.java, Bundle().apply {
            putParcelable("bundle_request_response", order)
            putParcelable("bundle_request_details", request)
            putDouble("final_payable_amount", 640.0)
        })
        // The popular banks of the gateway's list; paying waits for one to be chosen.
        val banks = activity.findViewById<RecyclerView>(R.id.rv_bank_options)
        // Polls until the bank rows are bound, because the list fills after the screen opens.
        awaitUntil({ texts(banks) }) { texts(banks).contains("State Bank") }
        assertTrue(texts(banks).toString(), texts(banks).containsAll(listOf("State Bank", "Union Bank")))
        // A bank that must not appear among the shown rows.
        assertTrue(texts(banks).none { it == "Coastal Bank" })
        // The field under them that opens the full list says what it is for.
        assertFalse(banks.findViewById<TextView>(R.id.et_search).hint.isNullOrBlank())
        val pay = activity.findViewById<TextView>(R.id.make_payment_button)
        assertFalse(pay.isEnabled)
        // The matching view may be only a label, so the search walks up its parents to the first
        // one with a click listener, the row, and clicks that.
        generateSequence<View>(banks.findViewWithTextOf("State Bank")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(pay.isEnabled)
        pay.performClick()
        // The gateway is chosen for the order and the payments SDK asked; its unpaid answer goes to
        // NetBankingActivity.onActivityResult, which closes the screen and hands it to the checkout to verify.
        awaitUntil { activity.isFinishing }
        // The gateway stored on the server shows that choosing it reached the backend before the
        // SDK answered.
        assertEquals("DORTARIX", server.payments.order(order.orderId).gateway)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(result.getBooleanExtra("extra_is_from_dortarix_callback", false))
        assertEquals("Net Banking", result.getStringExtra("extra_payment_option"))
        assertStillOwed()
    }

    @Test
    fun simplComesBackUnpaid() {
        val activity = open(SimplActivity::class.java, walletExtras("simpl_offer_text"))
        payButton(activity).performClick()
        // Unlike Ola Money, this screen finishes only after the SDK's answer, so the test waits
        // for it.
        awaitUntil { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(result.getBooleanExtra("extra_is_from_dortarix_callback", false))
        assertEquals("Simpl", result.getStringExtra("extra_payment_option"))
        assertStillOwed()
    }

    @Test
    fun olaMoneyComesBackWithoutAPayment() {
        val activity = open(OlaMoneyActivity::class.java, walletExtras("ola_money_offer_text"))
        assertEquals(activity.getString(R.string.payments_pay_with_price, 640.0), payButton(activity).text.toString())
        payButton(activity).performClick()
        // No wait: this screen finishes within the click itself.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // RESULT_OK with no gateway_response: the checkout gets no payment answer to verify.
        assertNull(shadowOf(activity).resultIntent.getParcelableExtra<PaymentWebResponse>("gateway_response"))
        assertStillOwed()
    }

    @Test
    fun amazonPayWithoutALinkedWalletGoesToThePaymentPageAndLeavingItCancelsTheOrder() {
        val activity = open(AmazonPayActivity::class.java, walletExtras("amazon_pay_offer_text").apply {
            // An auth token is given, and the screen still falls back to the payment page.
            putString("client_auth_tkn", "auth-919876543210")
        })
        // No Amazon Pay wallet can be linked here, so the screen hands the order to the payment page.
        val pageIntent = awaitNext(activity)
        assertEquals(PaymentWebViewActivity::class.java.name, pageIntent.component?.className)
        // The wallet screen closes as it hands over, so the page is the only screen left.
        assertTrue(activity.isFinishing)
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, pageIntent).setup().get()
        // Leaving the page by back counts as a cancel: the server marks the order "failure"
        // instead of leaving it "pending".
        page.onBackPressed()
        awaitUntil { page.isFinishing }
        val answer = shadowOf(page).resultIntent.getParcelableExtra<PaymentWebResponse>("gateway_response")!!
        assertEquals("cancel", answer.status)
        assertEquals("failure", server.payments.order(order.orderId).status)
    }

    @Test
    fun paypalPageAnswersUnpaid() {
        val activity = open(PaypalActivity::class.java, walletExtras("paypal_offer_text"))
        payButton(activity).performClick()
        val pageIntent = awaitNext(activity)
        assertEquals(PaymentWebViewActivity::class.java.name, pageIntent.component?.className)
        val url = pageIntent.getStringExtra(PaymentWebViewActivity.BUNDLE_EXTRA_URL)!!
        // The page loads the stub server's PayPal path for this order id.
        assertTrue(url, url.endsWith("/stub-gateway/paypal?orderId=" + order.orderId))
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, pageIntent).setup().get()
        // PayPal's page sends the payer back to the app's redirect; the web view hands that to its client.
        val html = (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        // The page sends the payer on through a url= target; the regex takes everything up to the
        // closing quote, and the HTML escape &amp; is turned back into & so the query keeps its
        // parameters.
        val back = Regex("url=([^\"]+)").find(html)!!.groupValues[1].replace("&amp;", "&")
        val webView = page.findViewById<WebView>(R.id.payment_web_view)
        // The web view's client is called directly with the redirect, so no page has to be loaded
        // for the client to react.
        shadowOf(webView).webViewClient.onPageStarted(webView, back, null)
        // Checked without waiting: the client finishes the page inside onPageStarted.
        assertTrue(page.isFinishing)
        val answer = shadowOf(page).resultIntent.getParcelableExtra<PaymentWebResponse>("gateway_response")!!
        // The redirect reports failure to the checkout, yet the server order stays pending; only
        // the back test cancels it.
        assertEquals("failure", answer.status)
        assertStillOwed()
    }

    @Test
    fun backFromPaypalsPageCancelsTheOrder() {
        val activity = open(PaypalActivity::class.java, walletExtras("paypal_offer_text"))
        payButton(activity).performClick()
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, awaitNext(activity)).setup().get()
        page.onBackPressed()
        awaitUntil { page.isFinishing }
        assertEquals("cancel", shadowOf(page).resultIntent.getParcelableExtra<PaymentWebResponse>("gateway_response")!!.status)
        // Cancelled on the server, never paid.
        assertEquals("failure", server.payments.order(order.orderId).status)
    }

    @Test
    fun phonePeCannotBeLinkedSoNothingIsPaid() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhonePeActivity::class.java)
            .setAction("com.priridex.payments.action.LINK_PHONE_PE")
            .putExtra("mobile_number", "+919876543210").putExtra("order_id", order.orderId)
            .putExtra("payment_amount", 640.0).putExtra("payment_gateway", "PHONEPE")
        val activity = Robolectric.buildActivity(PhonePeActivity::class.java, intent).setup().get()
        // single() fails unless exactly one fragment, the OTP step, is attached at the start.
        val otpStep = activity.supportFragmentManager.fragments.single().requireView()
        // The button is reached through the step's data binding rather than by view id.
        DataBindingUtil.findBinding<FragmentPhonePeOtpBinding>(otpStep)!!.buttonSendOtp.performClick()
        // The toast comes only after the server has answered, so the test polls for it.
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No PhonePe wallet is registered with +919876543210", ShadowToast.getTextOfLatestToast())
        // The user stays on the OTP step; nothing was paid.
        assertFalse(activity.isFinishing)
        assertStillOwed()
    }

    /**
     * Each nextStartedActivity read takes that intent off the queue, so the lambda keeps the one
     * it took instead of reading again after the wait.
     */
    private fun awaitNext(activity: Activity): Intent {
        var next: Intent? = null
        awaitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * Collects views whose text matches and returns the first; first() throws if nothing matches.
     */
    private fun View.findViewWithTextOf(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }
}
