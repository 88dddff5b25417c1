package com.priridex.fabric.module.order

import android.content.Intent
import android.view.View
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.details.OrderDetailsActivity
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity
import com.priridex.fabric.module.order.track.OrderTrackActivity
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity
import com.priridex.fabric.support.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(AppTestRunner::class)
class OrderScreensTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        signIn(server)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun home() {
        val home = Robolectric.buildActivity(OrderHomeActivity::class.java, Intent(app, OrderHomeActivity::class.java)).setup().get()
        repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
        println("HOME " + screenTexts(home))
    }

    @Test
    fun verification() {
        val router = Robolectric.buildActivity(OrderTrackIntermediateActivity::class.java,
            OrderTrackIntermediateActivity.newInstance(app, "ord-1003", null)).setup().get()
        val track = Robolectric.buildActivity(OrderTrackActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        val shown = awaitScreen(track) { "Prescription not verified" in it }
        println("TRACK3 " + shown)
        tapText(track, "See why")
        val next = shadowOf(track).nextStartedActivity
        println("NEXT " + next)
        val failure = Robolectric.buildActivity(com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity::class.java, next).setup().get()
        repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
        println("FAIL " + screenTexts(failure))
    }

    @Test
    fun details() {
        val router = Robolectric.buildActivity(OrderTrackIntermediateActivity::class.java,
            OrderTrackIntermediateActivity.newInstance(app, "ord-1002", null)).setup().get()
        val track = Robolectric.buildActivity(OrderTrackActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        val shown = awaitScreen(track) { "Order with id 1002" in it }
        println("TRACK " + shown)
        track.findViewById<View>(com.priridex.order.R.id.view_details_btn).performClick()
        val next = shadowOf(track).nextStartedActivityForResult
        assertEquals(OrderDetailsActivity::class.java.name, next.intent.component!!.className)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, next.intent).setup().get()
        repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
        println("DETAILS " + screenTexts(details))
    }
}
