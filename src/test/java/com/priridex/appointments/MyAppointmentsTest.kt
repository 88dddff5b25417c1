/*
 * Lists, opens and hides appointments through AppointmentsDataSource and the listing and detail
 * view models, against a StubServer started per test with the backend host property pointing at
 * it. setUp logs a mobile in on the stub and stores its token and user id in prefs. The accounts
 * repository built on those prefs is passed to every data source and view model. listedIds reloads
 * the first page each time it is called, so one helper checks the list both before and after
 * hiding. await polls view-model state while idling the main looper.
 */
package com.priridex.appointments

import android.os.Looper
import androidx.paging.PagingSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.accounts.data.AccountsPreferences
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.appointments.dataSource.AppointmentsDataSource
import com.priridex.appointments.detail.AppointmentsDetailViewModel
import com.priridex.appointments.listing.AppointmentsViewModel
import com.priridex.appointments.network.AppointmentsApi
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.sdui.compose.utils.gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * My appointments through the app's data source and view models against the stub backend: a
 * logged-in user lists their appointments (newest first), opens one, hides a past one and no longer
 * sees it in the list.
 */
@RunWith(AppTestRunner::class)
class MyAppointmentsTest {
    private lateinit var server: StubServer
    private lateinit var api: AppointmentsApi
    private lateinit var accounts: AccountsRepositoryImpl

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val mobile = "+919876543210"
        // issueOtp's code goes straight to logIn, so login always uses the code just issued.
        val token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        val prefs = PreferenceUtils(app)
        prefs.set("profile_token", token)
        prefs.set("login_user_id", "1001")
        // One Retrofit serves both the appointments and the accounts APIs.
        val retrofit = Retrofit.Builder().baseUrl("https://health.example/marketplace-api/")
            .client(OkHttpClient.Builder().addInterceptor(BackendHost.INTERCEPTOR).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        api = retrofit.create(AppointmentsApi::class.java)
        accounts = AccountsRepositoryImpl(retrofit.create(AccountsApiService::class.java), prefs, AccountsPreferences(app))
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * A new data source per call, so each call reloads from the server.
     */
    private fun listedIds(): List<String?> = runBlocking {
        // Refresh with no key and a load size of 10 asks for the first page. The cast fails if the
        // load returned an error.
        val page = AppointmentsDataSource(api, accounts)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // An entry without a section or metadata maps to null instead of failing.
        page.data.map { it.section?.metaData?.appointmentId }
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between reads, and fails if
     * nothing non-null arrives.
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
    fun listViewAndHideAnAppointment() {
        assertEquals(listOf("A-5001", "A-5002", "A-5003"), listedIds())

        val detail = AppointmentsDetailViewModel(
            api, accounts, FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()))
        )
        detail.getAppointmentsDetail("A-5001")
        // withTimeoutOrNull(20) returns null when body has not emitted within 20 ms, so await
        // idles the main looper and tries again.
        val body = await { runBlocking { withTimeoutOrNull(20) { detail.body.first() } } }
        // Serializes the first section's content to JSON so it can be searched as text.
        val title = gson.toJson(body.first().section?.content)
        assert(title.contains("Dr. Meera Iyer")) { title }

        val listing = AppointmentsViewModel(api, accounts)
        // true marks A-5003 for deletion. The next line waits until the selection holds it.
        listing.handleAppointmentSelection("A-5003", true)
        await { listing.appointmentsToDelete.value.takeIf { it.isNotEmpty() } }
        listing.deleteAppointments()
        // The selection empties after deleteAppointments; the test takes that as the sign that the
        // delete has finished.
        await { listing.appointmentsToDelete.value.takeIf { it.isEmpty() } }
        // The reloaded first page no longer holds A-5003.
        assertEquals(listOf("A-5001", "A-5002"), listedIds())
    }
}
