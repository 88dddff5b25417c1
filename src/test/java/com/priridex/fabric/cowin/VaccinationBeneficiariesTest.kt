/*
 * Runs the vaccination login and beneficiary listing against a local StubServer. A Retrofit is
 * built by the app's own NetworkModule provider with BackendHost.INTERCEPTOR added, and it feeds
 * real view models. The login view model's screenNavigator emits a transaction id and then a
 * token. The test reads the OTP the server issued, hashes it with getSha256 and verifies it, then
 * lists beneficiaries with the token as a bearer header.
 */
package com.priridex.fabric.cowin

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.cowin.vaccination.network.CowinApi
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel
import com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel
import com.priridex.fabric.cowin.vaccination.utils.getSha256
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Vaccination beneficiaries: mobile OTP login (the OTP sent as its SHA-256), then the mobile's beneficiaries. */
@RunWith(AppTestRunner::class)
class VaccinationBeneficiariesTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Each test gets a fresh server, and its base URL is published through
        // BackendHost.PROPERTY before any client is built.
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        // The property is cleared before the server stops, so no later test inherits this server's
        // address.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms, which is about five
     * seconds. It returns the first non-null read, or fails the test through error if none comes.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("no answer from the view model")
    }

    @Test
    fun logInWithTheMobileOtpAndListItsBeneficiaries() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = NetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(
            OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build(),
            GsonConverterFactory.create(Gson()), RxJava2CallAdapterFactory.create(),
        )
        val accounts = AccountsRepositoryImpl(
            retrofit.create(AccountsApiService::class.java), PreferenceUtils(context), AccountsPreferences(context),
        )
        val api = retrofit.create(CowinApi::class.java)
        val auth = CowinAuthViewModel(accounts, api, SavedStateHandle())
        val screens = mutableListOf<String>()
        // Collects on the main dispatcher, so each navigation value lands in screens as the looper
        // is idled; index 0 is read below as the transaction id and index 1 as the token.
        val navigation = CoroutineScope(Dispatchers.Main.immediate).launch { auth.screenNavigator.collect { screens += it } }

        auth.setMobileNumber("9876500011")
        auth.sendMobileOTPLogin(auth.mobileNumber)
        val txnId = await { screens.getOrNull(0) }
        // The server keeps the issued OTP under the mobile with a "cowin:" prefix, and it is sent
        // as its SHA-256 hash.
        auth.verifyOtp(mapOf("txnId" to txnId, "otp" to server.accounts.lastOtp("cowin:9876500011").getSha256()))
        val token = await { screens.getOrNull(1) }
        // Stops the collector once the token is in hand, so it does not outlive the login part of
        // the test.
        navigation.cancel()

        val beneficiaries = BeneficiaryViewModel(api)
        beneficiaries.getBeneficiaryList("Bearer $token")
        // takeIf turns an empty list into null, so await keeps polling until the beneficiaries
        // have arrived.
        val listed = await { beneficiaries.beneficiaryList.value.takeIf { it.isNotEmpty() } }
        assertEquals("Meera Iyer", listed.single().name)
        assertEquals("UPHC Adyar", listed.single().appointments!!.single().name)
    }
}
