package com.priridex.fabric.module.order

import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity
import com.priridex.fabric.support.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** My orders: the signed-in user's orders from the backend, newest first; a tap opens the order. */
@RunWith(AppTestRunner::class)
class MyOrdersTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        signIn(server)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }


    @Test
    fun myOrdersListsTheOrdersAndOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        // As after login (the start's order sync), the account's orders are on the phone when My orders opens.
        OrderService.getAllOrders(app, android.os.Bundle().apply { putInt("order_page", 1) })
        runOrderService()
        val screen = Robolectric.buildActivity(MyOrdersActivity::class.java, Intent(app, MyOrdersActivity::class.java)).setup().get()
        runOrderService()
        val shown = awaitScreen(screen) { "Amoxicillin 500mg Capsule x 1" in it }
        // The list takes the screen below the toolbar (it was 0 px high beside an empty pull-to-refresh container).
        val list = screen.findViewById<android.view.View>(com.priridex.order.R.id.recycler_view)
        assertTrue("the order list is ${list.height} px high", list.height > screen.window.decorView.height / 2)
        // Newest first: the confirmed December order above the delivered November one.
        assertTrue(shown.toString(), shown.indexOf("Order confirmed") in 0 until shown.indexOf("Order delivered"))
        tapText(screen, "Paracetamol 500mg Tablet x 2, Cetirizine 10mg Tablet x 1")
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(OrderTrackIntermediateActivity::class.java.name, opened.component!!.className)
        assertEquals("ord-1001", opened.getStringExtra("extra_order_uuid"))
        // The delivered order, not yet rated, offers its rating, which opens the order's feedback.
        tapText(screen, "Rate order")
        val rate = awaitValue { shadowOf(app).nextStartedActivity }
        assertEquals(com.priridex.fabric.module.order.feedbackV2.FeedbackActivity::class.java.name, rate.component!!.className)
        assertEquals("ord-1002", rate.getStringExtra("order_uuid"))
        // The feedback screen's "View items" lists the order's medicines with their price, read from the synced order.
        val feedback = Robolectric.buildActivity(com.priridex.fabric.module.order.feedbackV2.FeedbackActivity::class.java, rate).setup().get()
        awaitScreen(feedback) { "View items" in it }
        tapText(feedback, "View items")
        awaitScreen(feedback) { "Amoxicillin 500mg Capsule x 1" in it && "₹89.00" in it }
    }
}
