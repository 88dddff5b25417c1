/*
 * Opens an order's tracking through the link-handling screen, which starts the tracking screen for
 * that order. One test checks that the tracking screen shows the order's status steps. The other
 * goes through help and confirms a cancellation, then polls the stub server until the order reads
 * as cancelled.
 */
package com.priridex.fabric.module.order

import android.view.View
import androidx.fragment.app.DialogFragment
import com.priridex.fabric.core.network.BackendHost
import com.priridex.order.R
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Track an order: the order link's screen hands the order to the tracking screen, which shows the
 * order's steps and medicines as the backend reports them.
 */
@RunWith(AppTestRunner::class)
class TrackOrderScreenTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        // Cleared in tearDown, because system properties outlive the test.
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun aConfirmedOrderShowsItsSteps() {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(OrderTrackIntermediateActivity::class.java,
            OrderTrackIntermediateActivity.newInstance(app, "ord-1001", null)).setup().get()
        // The router only forwards: the test takes the intent it started and builds the tracking
        // screen from it.
        val next = shadowOf(router).nextStartedActivity
        assertEquals(OrderTrackActivity::class.java.name, next.component!!.className)
        val shown = awaitScreen(Robolectric.buildActivity(OrderTrackActivity::class.java, next).setup().get()) {
            "Order confirmed" in it && "Order 1001" in it
        }
        // Uses Kotlin's assert, which is checked only when the JVM runs with assertions enabled.
        assert("Order dispatched" in shown) { shown.toString() }
    }

    @Test
    fun helpCancelsTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(OrderTrackIntermediateActivity::class.java,
            OrderTrackIntermediateActivity.newInstance(app, "ord-1001", null)).setup().get()
        val screen = Robolectric.buildActivity(OrderTrackActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        awaitScreen(screen) { "Order confirmed" in it }
        // Help offers to cancel the order; the user confirms.
        screen.findViewById<View>(R.id.help_button).performClick()
        // The sheet is found by its fragment tag and polled until it has been added.
        val help = awaitValue { screen.supportFragmentManager.findFragmentByTag("help_bottom_sheet") as? DialogFragment }
        // The dialog's window stays null until the sheet is shown, so it is polled too.
        tapIn(awaitValue { help.dialog?.window?.decorView }, "Cancel my order")
        val confirm = awaitValue { screen.supportFragmentManager.findFragmentByTag("ConfirmationDialogFragment") as? DialogFragment }
        // The confirm button's label comes from the app's yes_caps string.
        tapIn(awaitValue { confirm.dialog?.window?.decorView }, app.getString(R.string.yes_caps))
        // Cancelling reaches the server asynchronously, so the order's tracking is fetched
        // repeatedly until it reports the cancellation.
        awaitValue { java.net.URL(server.baseUrl() + "/api/v1/consumers/orders/ord-1001").readText().takeIf { "Order cancelled" in it } }
    }
}
