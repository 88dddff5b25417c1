package com.priridex.fabric.module.order

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.fabric.R
import com.priridex.fabric.support.signIn
import com.priridex.fabric.module.order.subscription.view.ScheduleDetailsActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Medicine refills and offers, each screen as the app opens it, against the stub backend. */
@RunWith(AppTestRunner::class)
class RefillsAndOffersTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        signIn(server)
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("selected_city_name", "Bangalore")
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun activeRefillsShowTheSchedules() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ActiveRefillsActivity::class.java, Intent(app, ActiveRefillsActivity::class.java)).setup().get()
        // Each schedule with its next refill's date.
        awaitScreen(screen) { it.any { t -> "Asha Rao" in t } && it.any { t -> t.matches(Regex("Next refill on [A-Z][a-z]{2} \\d{2}")) } }
    }

    @Test
    fun aScheduleOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ActiveRefillsActivity::class.java, Intent(app, ActiveRefillsActivity::class.java)).setup().get()
        awaitScreen(screen) { it.any { t -> "Asha Rao" in t } }
        tapText(screen, "Paracetamol 500mg Tablet,Cetirizine 10mg Tablet")
        val detailsIntent = shadowOf(screen).nextStartedActivity
        assertEquals(ScheduleDetailsActivity::class.java.name, detailsIntent.component!!.className)
        val details = Robolectric.buildActivity(ScheduleDetailsActivity::class.java, detailsIntent).setup().get()
        // The schedule's address, its interval, dates and refills done, and its medicines with their quantities.
        val shown = awaitScreen(details) { "Paracetamol 500mg Tablet" in it }
        val expected = listOf("12, 5th Cross, Indiranagar, Bangalore, 560038", "Contact: 9876543210", "Every 30 days", "Oct 05 2026 to Sep 30 2027",
            "Paracetamol 500mg Tablet", "Qty: 2", "Cetirizine 10mg Tablet", "Qty: 1")
        assertEquals(expected, shown.filter { it in expected })
        // Its "Call" dials the refill plan's customer care (the user allows the call).
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tapText(details, "Call")
        val call = awaitValue { shadowOf(details).nextStartedActivity }
        assertEquals("tel:1800-000-111", call.data.toString())
    }

    @Test
    fun offersListTheCityCoupons() {
        val app = RuntimeEnvironment.getApplication()
        // As the order's payment summary opens the offers for that order.
        val screen = Robolectric.buildActivity(OffersListActivity::class.java, Intent(app, OffersListActivity::class.java)
            .putExtra("coupon_params", Orders.Order()).putExtra("source_params", "Order Summary")).setup().get()
        // The order's offers only: the city's active medicine coupons, not the consult one or an expired one.
        val shown = awaitScreen(screen) { "RX15" in it && "FIRSTRX" in it }
        assertFalse(shown.toString(), "CONSULT50" in shown || "OLDRX" in shown)
    }

    @Test
    fun aTypedCouponIsCheckedForTheConsultItIsFor() {
        val app = RuntimeEnvironment.getApplication()
        // Offers opened with nothing to apply a code to show no code entry.
        val browse = Robolectric.buildActivity(OffersListActivity::class.java, Intent(app, OffersListActivity::class.java)
            .putExtra("source_params", "Offers Icon")).setup().get()
        awaitScreen(browse) { "Offers" in it }
        assertFalse(browse.findViewById<android.view.View>(R.id.apply_coupon).isShown)
        // As a consult's payment summary opens them: the code is checked for that consult.
        val screen = Robolectric.buildActivity(OffersListActivity::class.java, Intent(app, OffersListActivity::class.java)
            .putExtra("coupon_params", hashMapOf("transaction_amount" to "499", "problem_area_id" to "10"))
            .putExtra("source_params", "Consult")).setup().get()
        awaitScreen(screen) { "Offers" in it }
        screen.findViewById<android.widget.EditText>(R.id.coupon_code_et).setText("MONSOON20")
        tapText(screen, "Apply")
        awaitScreen(screen) { "This coupon has expired" in it }
        screen.findViewById<android.widget.EditText>(R.id.coupon_code_et).setText("FIRST50")
        tapText(screen, "Apply")
        awaitValue { screen.takeIf { it.isFinishing } }
        assertEquals(1, shadowOf(screen).resultCode)
    }

    @Test
    fun offlineTheOffersShowNoInternetWithARetry() {
        val app = RuntimeEnvironment.getApplication()
        // The phone has no network: it reports none and the backend can't be reached.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm.activeNetworkInfo).setConnectionStatus(NetworkInfo.State.DISCONNECTED)
        System.setProperty(BackendHost.PROPERTY, "http://127.0.0.1:9")
        val screen = Robolectric.buildActivity(OffersListActivity::class.java, Intent(app, OffersListActivity::class.java)
            .putExtra("source_params", "Offers Icon")).setup().get()
        awaitScreen(screen) { "NO INTERNET" in it && "Retry" in it }
        assertFalse(screen.progressDialog.isShowing)
    }

}
