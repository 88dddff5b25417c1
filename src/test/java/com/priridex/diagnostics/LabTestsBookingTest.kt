/*
 * These tests check the lab-test pages of the diagnostics screen against a stub backend. The view
 * model builds the page URL from the stored city, and `open` loads that URL in the app's web view.
 * `open` then fetches, itself, whatever URL the web view went to, with a GET or, when given a
 * form, a POST. The booking and orders pages need a session cookie, which persists only through
 * the JVM-wide `CookieHandler` that the test installs before signing in and that `tearDown`
 * clears. Each test gets a new stub server, and the backend host property points at it.
 */
package com.priridex.diagnostics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.diagnostics.utils.DiagnosticsUtils
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.marketing.data.MarketingPreferences
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.ui.widgets.AdvancedWebView
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL

/**
 * Lab tests through the diagnostics screen's view model and the app's web view against the stub
 * backend: the tests page for the selected city (and a search with no match), a booking, and the
 * lab orders page that then lists it.
 */
@RunWith(AppTestRunner::class)
class LabTestsBookingTest {
    /**
     * Started anew in each `setUp` and stopped in `tearDown`, so accounts, one-time codes and
     * bookings never carry across tests.
     */
    private lateinit var server: StubServer
    private lateinit var viewModel: DxWebViewModel

    /** Collaborators the link manager holds but these pages never call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not used here")
        } as T

    @Before
    fun setUp() {
        server = StubServer.start()
        // Points the backend host at this test's server; `tearDown` clears it so a later test
        // cannot reach a stopped server.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceUtils(app)
        // The view model's URL is expected to carry this city lowercased, as `city=bangalore`.
        prefs.set("selected_city_name", "Bangalore")
        prefs.set("selected_location_type", "city")
        val config = FirebaseRemoteConfig.getInstance()
        // One throwing proxy serves both the consult A/B utils and the link manager, so any call
        // into Plus fails with the method's name.
        val plus = unused<IPlusRepository>()
        val links = InternalLinkManager(app, ConsultAbTestUtils(config, BookAbTestUtils(config), plus),
            BookAbTestUtils(config), plus, unused<ServiceDeskManager>(), ProviderProfileAbTestUtils(config, app))
        // Built by hand rather than through Hilt; the second test takes the link manager from the
        // app's Hilt component instead.
        viewModel = DxWebViewModel(prefs, DiagnosticsUtils(prefs, MarketingRepository(MarketingPreferences(app)), links, config))
    }

    @After
    fun tearDown() {
        // The cookie manager installed mid-test is process-wide; resetting it keeps one test's
        // session out of the next.
        java.net.CookieHandler.setDefault(null)
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Loads the URL in the app's web view and reads the page it went to. */
    private fun open(url: String, form: String? = null): Pair<Int, String> {
        // A new web view each call, so only the default `CookieHandler` links one request's
        // session to the next.
        val webView = AdvancedWebView(RuntimeEnvironment.getApplication())
        webView.loadUrl(url)
        // Robolectric fetches nothing; the last loaded URL is where the app's web view sent the
        // request, and it must be on the stub server, even for the `labs.example` addresses.
        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(server.baseUrl()))
        val connection = URL(loaded).openConnection() as HttpURLConnection
        // A form turns the request into a URL-encoded POST; otherwise it is a GET.
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // `HttpURLConnection` throws on `inputStream` for 400 and above, so those bodies are read
        // from `errorStream`; the 401 below relies on this.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to stream.bufferedReader().readText()
    }

    @Test
    fun findALabTestBookItAndSeeItInLabOrders() {
        // With `false` the URL is the tests page; with `true` (below) it is the lab orders page.
        viewModel.setDxWebViewUrl(null, false)
        assertTrue(viewModel.webViewUrl, viewModel.webViewUrl.contains("city=bangalore"))
        val (_, tests) = open(viewModel.webViewUrl)
        assertTrue(tests, tests.contains("5 lab tests in bangalore"))
        assertTrue(tests.contains("Lipid Profile"))

        // Adds a search that no seeded test matches.
        val (_, none) = open(viewModel.webViewUrl + "&q=allergy")
        assertTrue(none.contains("No lab tests match"))

        // Booking asks the user to sign in on the site first; the web view keeps the site's session cookie.
        val book = "https://www.labs.example/labs/bookings"
        // No cookie handler is installed yet, so no session is sent and the booking is refused.
        assertEquals(401, open(book, "test_id=lipid&city=bangalore").first)
        // `ACCEPT_ALL` keeps the session cookie the sign-in sets, so the next booking POST carries
        // it.
        java.net.CookieHandler.setDefault(java.net.CookieManager(null, java.net.CookiePolicy.ACCEPT_ALL))
        signInOnTheSite("+919876543210")
        val (status, booked) = open(book, "test_id=lipid&city=bangalore")
        assertEquals(200, status)
        assertTrue(booked, booked.contains("Lipid Profile"))

        // Orders are fetched under the same cookie store, so they are this user's.
        viewModel.setDxWebViewUrl(null, true)
        val (_, orders) = open(viewModel.webViewUrl)
        assertTrue(orders, orders.contains("Lipid Profile, Rs 649"))
        // Another user's lab orders do not list it.
        java.net.CookieHandler.setDefault(java.net.CookieManager(null, java.net.CookiePolicy.ACCEPT_ALL))
        signInOnTheSite("+919812345678")
        assertTrue(open(viewModel.webViewUrl).second.contains("You have no lab orders yet."))
    }

    /** The site's sign-in: the mobile, then the code the server sent it. */
    private fun signInOnTheSite(mobile: String) {
        val login = "https://www.labs.example/labs/login"
        // A POST with only the mobile makes the server issue a code, which `lastOtp` then reads
        // back.
        open(login, "mobile=" + java.net.URLEncoder.encode(mobile, "UTF-8"))
        assertEquals(200, open(login, "mobile=" + java.net.URLEncoder.encode(mobile, "UTF-8") + "&otp=" + server.accounts.lastOtp(mobile)).first)
    }

    @Test
    fun theLabTestsLinkOpensTheScreenOnTheCitysTests() {
        val app = RuntimeEnvironment.getApplication()
        // Signs in directly through the stub's accounts and stores the token, skipping the site's
        // login form.
        PreferenceUtils(app).set("profile_token", server.accounts.logIn("+919876543210", server.accounts.issueOtp("+919876543210"), ""))
        // As the app opens its own links (the side menu's lab tests, notifications).
        val links = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl)
            .internalLinkManagerProvider.get() as InternalLinkManager
        val intent = links.getIntentByUrl("priridex://consumer/diagnostic")!!
        // Checks that the manifest routes the link's intent to the diagnostics screen.
        assertEquals(DiagnosticsWebViewActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val screen = Robolectric.buildActivity(DiagnosticsWebViewActivity::class.java, intent).setup().get()
        val webView = screen.findViewById<AdvancedWebView>(R.id.web_view)
        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(server.baseUrl()) && loaded.contains("city=bangalore"))
        // A plain GET, because `open` would load the URL in another web view.
        val page = (URL(loaded).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        assertTrue(page, page.contains("5 lab tests in bangalore"))
    }
}
