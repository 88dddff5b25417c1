/*
 * Tests health cash against a stub server that each test starts and stops. Setup logs in an
 * account, stores its token and user id in preferences, and points the backend host property at
 * the stub. It then builds the repository and view model over one Retrofit and one accounts
 * repository, so both share that session. Each test triggers a call and polls with the await
 * helper until its result lands.
 */
package com.priridex.payments

import android.os.Looper
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.fabric.core.marketing.data.MarketingPreferences
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.mypayments.CreditsTransactionHistoryResponse
import com.priridex.payments.model.SubOrder
import com.priridex.payments.network.PaymentsService
import com.priridex.payments.viewmodels.HealthCashViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * Health cash (wallet and credits) through the app's payments repository and health-cash view
 * model against the stub backend: the account's balance and its history, and health cash put
 * towards an order, which then owes only the rest.
 */
@RunWith(AppTestRunner::class)
class WalletTest {
    private lateinit var server: StubServer
    private lateinit var repository: PaymentRepository
    private lateinit var viewModel: HealthCashViewModel

    @Before
    fun setUp() {
        server = StubServer.start()
        // Set before any request is built or sent; tearDown clears it so later tests don't reach a
        // stopped server.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919876543210"
        val prefs = PreferenceUtils(app)
        // The OTP the stub issues for this number is passed straight back to log in, and the
        // returned token becomes the stored profile token.
        prefs.set("profile_token", server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), ""))
        prefs.set("login_user_id", "1001")
        // As PaymentsModule builds the "client_payments" Retrofit.
        val retrofit = Retrofit.Builder().baseUrl("https://paymentsapi.example/")
            .client(OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        val accounts = AccountsRepositoryImpl(retrofit.create(AccountsApiService::class.java), prefs, AccountsPreferences(app))
        // The repository reuses the accounts repository that the view model also gets, so both
        // send requests as the same logged-in account.
        repository = PaymentRepository(retrofit.create(PaymentsService::class.java), accounts, SchedulerProvider())
        viewModel = HealthCashViewModel(repository, accounts, MarketingRepository(MarketingPreferences(app)))
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Polls up to 500 times, idling the main looper each time so results posted to the main thread
     * get delivered, then sleeping 10 ms. It returns the first non-null value, so it cannot wait
     * for a null; after 500 misses (about 5 s plus idle time) it throws IllegalStateException("no
     * answer").
     */
    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("no answer")
    }

    @Test
    fun healthCashHomeShowsBalanceAndHistory() {
        viewModel.getHealthCashHome()
        val home = await { viewModel.healthCashHomeData.value }
        // A null error flag means the view model recorded no failure while loading the home.
        assertNull(viewModel.errorFlag.value)
        assertEquals("150.00", home.healthCash.balance)
        assertEquals("Book", home.cards.single().ctaText)

        var history: CreditsTransactionHistoryResponse? = null
        // Errors are rethrown from the callback; on success the history is captured for the await
        // below to pick up.
        repository.getPriridexCreditTransactions(1, 20).subscribe({ history = it }, { throw it })
        await { history }
        // Signed amounts, compared in the order the server returns them.
        assertEquals(listOf("+100", "+50", "-100", "+100"), history!!.payload.history.map { it.amount })
    }

    @Test
    fun healthCashIsPutTowardsAnOrder() {
        val request = PaymentResponseObject(currency = "INR", productTransactionId = "CONSULT-1",
            suborders = listOf(SubOrder(amount = "499", name = "Online consult")))
        // blockingGet waits on the test thread, so the order exists before credits are applied to
        // it.
        val order = repository.requestPayment(request).blockingGet()
        assertEquals("499.00", order.payload.amount)
        assertEquals("150.00", order.payload.healthCash.usableBalance)

        var applied: PaymentRequestResponse? = null
        repository.applyCredits(order.orderId).subscribe({ applied = it }, { throw it })
        await { applied }
        // 499.00 minus the usable 150.00 health cash leaves 349.00 to pay.
        assertEquals("349.00", applied!!.payload.amount)
        // The server still records the order as pending, because part of the amount is still owed.
        assertEquals("pending", server.payments.order(order.orderId).status)
    }
}
