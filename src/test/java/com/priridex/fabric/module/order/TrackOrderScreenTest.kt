package com.priridex.fabric.module.order

import com.priridex.fabric.core.network.BackendHost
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
        val next = shadowOf(router).nextStartedActivity
        assertEquals(OrderTrackActivity::class.java.name, next.component!!.className)
        val shown = awaitScreen(Robolectric.buildActivity(OrderTrackActivity::class.java, next).setup().get()) {
            "Order confirmed" in it && "Order with id 1001" in it
        }
        assert("Order dispatched" in shown) { shown.toString() }
    }
}
