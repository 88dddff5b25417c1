/*
 * Drives OrderGateway.generateRoute with link strings under Robolectric and checks only the Intent
 * it returns; no screen is ever started. Each test first writes the ordering switch into the
 * feature-gating preferences, because the outcome depends on that state. The second test then
 * stores an upgrade version and flips the switch within the same application, so the order of its
 * steps matters.
 */
package com.priridex.fabric.module.order

import android.content.Context
import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.others.OrderUpgradeActivity
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivity
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The app's order links (Priridex://order/...): each route opens its screen with the link's argument;
 * medicine pages go through the delivery-location check first; the ordering switch and the upgrade
 * gate (dose_upgrade_version) take precedence over every route.
 */
@RunWith(AppTestRunner::class)
class OrderLinksTest {
    /**
     * The Robolectric application is both the context handed to the gateway and the owner of the
     * preferences the gates read.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * commit writes synchronously, so the switch is stored before the next route is generated.
     */
    private fun orderingAvailable(available: Boolean) = app.getSharedPreferences("feature_gating_list_pref", Context.MODE_PRIVATE)
        .edit().putBoolean("order_available", available).commit()

    /**
     * A new gateway is made for every call, so nothing carries over between links.
     */
    private fun route(link: String): Intent = OrderGateway().generateRoute(link, app)

    @Test
    fun eachLinkOpensItsScreen() {
        orderingAvailable(true)
        val track = route("Priridex://order/track/ord-1001")
        assertEquals(OrderTrackIntermediateActivity::class.java.name, track.component!!.className)
        assertEquals("ord-1001", track.getStringExtra("extra_order_uuid"))

        val search = route("Priridex://order/search/paracetamol")
        assertEquals(OrderServiceabilityActivity::class.java.name, search.component!!.className)
        // Search goes through the serviceability screen, which carries the real search intent as a
        // parcelable extra, so the term is read from that inner intent.
        assertEquals("paracetamol", search.getParcelableExtra<Intent>("serviceability_intent")!!.getStringExtra("extra_search_term"))

        assertEquals(ActiveRefillsActivity::class.java.name, route("Priridex://order/subscriptions").component!!.className)
        // An unrecognised path still resolves, to the serviceability screen, instead of failing.
        assertEquals(OrderServiceabilityActivity::class.java.name, route("Priridex://order/unknown").component!!.className)
    }

    @Test
    fun theUpgradeGateAndTheOrderingSwitchComeFirst() {
        orderingAvailable(true)
        // With ordering on, a stored upgrade version is enough to send even a tracking link to the
        // upgrade screen.
        PreferenceUtils(app).set("dose_upgrade_version", 10)
        assertEquals(OrderUpgradeActivity::class.java.name, route("Priridex://order/track/ord-1001").component!!.className)

        // The upgrade version is still set here, so this step only shows that a tracking link does
        // not reach tracking; it asserts which screen does not open, not which one does.
        orderingAvailable(false)
        val launcher = route("Priridex://order/track/ord-1001")
        assert(launcher.component!!.className != OrderTrackIntermediateActivity::class.java.name) { launcher.toString() }
    }
}
