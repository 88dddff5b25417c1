package com.priridex.fabric.module.order

import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.fabric.support.signIn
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
        awaitScreen(screen) { it.any { t -> "Asha Rao" in t } }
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
}
