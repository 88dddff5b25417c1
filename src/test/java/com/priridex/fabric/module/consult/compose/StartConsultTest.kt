/*
 * Tests the consult data layer directly, without screens. setUp logs a mobile in on a stub server,
 * stores the token, and builds MarketPlaceApi and the accounts repository from one Retrofit
 * instance. The choice view model's metadata gives the free doctor count for area 10, and
 * ConsultListingDataSource instances are then loaded page by page, with and without a language
 * filter.
 */
package com.priridex.fabric.module.consult.compose

import android.os.Looper
import androidx.paging.PagingSource
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.di.module.NetworkModule_ProvideMarketPlaceRetrofitClientFactory
import com.priridex.fabric.module.consult.model.ConsultListingInitData
import com.priridex.fabric.module.consult.network.ConsultListingDataSource
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * Start a consult: for a problem area the choice screen's view model learns how many doctors are
 * free (more than one opens the doctor list), and the list pages through them, narrowed by language.
 */
@RunWith(AppTestRunner::class)
class StartConsultTest {
    /**
     * Started fresh in each setUp, so the OTP and login state never carry over between tests.
     */
    private lateinit var server: StubServer
    /**
     * Built from the same Retrofit instance as the accounts service, so both reach the stub server
     * in the same way.
     */
    private lateinit var api: MarketPlaceApi
    private lateinit var accounts: AccountsRepositoryImpl

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceUtils(app)
        server.accounts.issueOtp("+919876543210")
        // The token must be stored before the repository is built, because requests that need an
        // account read it from these preferences.
        prefs.set("profile_token", server.accounts.logIn("+919876543210", server.accounts.lastOtp("+919876543210"), ""))
        // The same factory the app's DI module uses, here given a client whose only interceptor is
        // BackendHost.INTERCEPTOR.
        val retrofit = NetworkModule_ProvideMarketPlaceRetrofitClientFactory.provideMarketPlaceRetrofitClient(
            OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build(),
            GsonConverterFactory.create(), RxJava2CallAdapterFactory.create()
        )
        api = retrofit.create(MarketPlaceApi::class.java)
        accounts = AccountsRepositoryImpl(retrofit.create(AccountsApiService::class.java), prefs, AccountsPreferences(app))
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun choiceSeesTheFreeDoctorsAndTheListPagesThroughThem() {
        val initData = ConsultListingInitData().apply { problemAreaId = 10 }
        val choice = ConsultChoiceStartViewModel(RuntimeEnvironment.getApplication(), api, accounts)
        choice.consultListingInitData = initData
        choice.getInstantConsultListing()
        // Runs the work the request posted to the main looper, without which metaData would not
        // emit.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes only the first emission; after 5 seconds withTimeout throws, so the test fails
        // instead of hanging.
        val meta = runBlocking { withTimeout(5000) { choice.metaData.first() } }
        // Three free doctors is more than one, so the choice screen would open the doctor list.
        assertEquals(3, meta.dataCount)

        // The two empty strings mean no language filter and no second filter.
        val firstPage = load(ConsultListingDataSource(RuntimeEnvironment.getApplication(), api, accounts, initData, "", ""), 1)
        assertEquals(listOf("doctor_501", "doctor_502", "doctor_503"), firstPage.data.map { it.id })
        // Page 1 held all three doctors and still reports page 2 as next; the next check shows
        // that page is empty.
        assertEquals(2, firstPage.nextKey)
        assertEquals(emptyList<String>(), load(ConsultListingDataSource(RuntimeEnvironment.getApplication(), api, accounts, initData, "", ""), 2).data.map { it.id })

        // Only doctors 501 and 502 list Hindi, so 503 drops out.
        val hindi = load(ConsultListingDataSource(RuntimeEnvironment.getApplication(), api, accounts, initData, "Hindi", ""), 1)
        assertEquals(listOf("doctor_501", "doctor_502"), hindi.data.map { it.id })
        // The first page has no page before it, so prevKey is null.
        assertNull(hindi.prevKey)
    }

    /**
     * Builds a Refresh load for the given page with a load size of 10 and no placeholders; the
     * cast throws if the source returns an error result instead of a page.
     */
    private fun load(source: ConsultListingDataSource, page: Int) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(page, 10, false)) as PagingSource.LoadResult.Page
    }
}
