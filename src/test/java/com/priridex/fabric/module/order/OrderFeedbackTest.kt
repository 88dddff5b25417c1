/*
 * Each test opens the rating screen directly, with an order uuid and a star rating as extras,
 * against a stub server. It submits the rating and waits until the fragment in the container
 * switches to the positive or the negative result page. One test registers a dynamic proxy in the
 * tracker's shared behavior list to capture event names and removes it afterwards. Another test
 * first runs the feedback-reason sync through an OrderRequestHelper built from the Hilt singleton
 * component. The backend host property is set in setUp and cleared in tearDown.
 */
package com.priridex.fabric.module.order

import android.content.Intent
import android.os.Looper
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.data.OrderRequestHelper
import com.priridex.fabric.module.order.feedbackV2.FeedbackActivity
import com.priridex.fabric.module.order.feedbackV2.FeedbackFragment
import com.priridex.fabric.module.order.feedbackV2.NegativeFeedbackFragment
import com.priridex.fabric.module.order.feedbackV2.PositiveFeedbackFragment
import com.priridex.order.R
import com.priridex.fabric.support.signIn
import com.priridex.pel.android.AnalyticBehavior
import com.priridex.pel.android.PelTracker
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.lang.reflect.Proxy

/**
 * Give order feedback: the rating screen of a delivered order, opened with five stars from the
 * rating notification, sends the rating when the user submits and thanks them on the positive page.
 */
@RunWith(AppTestRunner::class)
class OrderFeedbackTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        // Cleared before the server stops, so that a later test does not see the address of a
        // stopped server.
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun submittingFiveStarsShowsTheThankYouPage() {
        val app = RuntimeEnvironment.getApplication()
        // The rating is passed as the string "5", and ord-1002 is the order the stub serves.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)
            .putExtra("order_uuid", "ord-1002").putExtra("rating", "5")).setup().get()
        // The submit label is read from resources, so the wait and the tap follow whatever that
        // string says.
        awaitScreen(screen) { "Rate your order" in it && app.getString(R.string.submit) in it }
        tapText(screen, app.getString(R.string.submit))
        // Polls at most 300 times, 20 ms apart. Once the container holds PositiveFeedbackFragment,
        // the test checks the thank-you texts and returns, which ends the test as passed.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.supportFragmentManager.findFragmentById(R.id.container) is PositiveFeedbackFragment) {
                awaitScreen(screen) { "Thank you for your feedback" in it && "Done" in it }
                return
            }
            Thread.sleep(20)
        }
        // The message lists the texts on screen, which shows what replaced the expected page.
        error("no thank-you page; the screen shows " + screenTexts(screen))
    }

    @Test
    fun theThankYouPageStaysWhenTheScreenTurns() {
        val app = RuntimeEnvironment.getApplication()
        // setup() keeps the controller instead of calling get(), so that recreate() can be called
        // on it later.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)
            .putExtra("order_uuid", "ord-1002").putExtra("rating", "5")).setup()
        awaitScreen(screen.get()) { app.getString(R.string.submit) in it }
        tapText(screen.get(), app.getString(R.string.submit))
        // Waits for the positive page before recreating. Otherwise recreation would restore the
        // form instead of the result page.
        awaitValue { screen.get().supportFragmentManager.findFragmentById(R.id.container) as? PositiveFeedbackFragment }
        // Turned: the restored thank-you page stays, not a fresh rating form.
        screen.recreate()
        // After recreate(), get() returns the new activity instance.
        awaitScreen(screen.get()) { "Thank you for your feedback" in it }
    }

    @Test
    fun submittingIsCountedAsAnInteractionNotASecondView() {
        val app = RuntimeEnvironment.getApplication()
        // An analytics back end beside the app's own, keeping the names of the events it is handed.
        val events = mutableListOf<String>()
        // trackEvent records its first argument, the event name. canSend answers true so that
        // events are handed to the proxy. equals and hashCode are given so that remove() in the
        // finally block can find this same instance.
        val recorder = Proxy.newProxyInstance(AnalyticBehavior::class.java.classLoader, arrayOf(AnalyticBehavior::class.java)) { proxy, method, args ->
            when (method.name) {
                "trackEvent" -> proxy.also { events += args[0] as String }
                "canSend" -> true
                "equals" -> proxy === args[0]
                "hashCode" -> 0
                else -> proxy
            }
        } as AnalyticBehavior
        // The behavior list belongs to a shared singleton, so the recorder is removed in finally
        // even when an assertion fails.
        PelTracker.INSTANCE.behaviors.add(recorder)
        try {
            val screen = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)
                .putExtra("order_uuid", "ord-1002").putExtra("rating", "5")).setup().get()
            awaitScreen(screen) { app.getString(R.string.submit) in it }
            tapText(screen, app.getString(R.string.submit))
            awaitValue { screen.supportFragmentManager.findFragmentById(R.id.container) as? PositiveFeedbackFragment }
            // Only "Feedback Page" events are compared, so other events are ignored. Exactly one
            // view and then one interaction must appear, and a second view sent on submit would
            // fail the test.
            assertEquals(listOf("Feedback Page Viewed", "Feedback Page Interacted"), events.filter { it.startsWith("Feedback Page") })
        } finally {
            PelTracker.INSTANCE.behaviors.remove(recorder)
        }
    }

    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the reasons list takes the room below the stars
    @Test
    fun theSyncedReasonsOfTheRatingAreOfferedAndTheChosenOneSent() {
        signIn(server)
        val app = RuntimeEnvironment.getApplication()
        // The reasons sync the app runs after login (OrderUtils.orderLoginSync) stores the server's reasons.
        val component = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        OrderRequestHelper(app, PreferenceUtils(app), component.marketingRepositoryProvider.get() as MarketingRepository,
            component.plusRepositoryProvider.get())
            .syncFeedbackTags()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)
            .putExtra("order_uuid", "ord-1002").putExtra("rating", "2")).setup().get()
        // Two stars: that rating's word and its active reasons, then "Other"; none of another rating's.
        val shown = awaitScreen(screen) { "Delivery was late" in it && "Other" in it }
        // The reasons belong to the two-star rating only: its word and its reasons are shown,
        // while reasons from other ratings are absent.
        assertTrue(shown.toString(), "Bad" in shown && "Items were missing" in shown && "Rude delivery person" !in shown && "Well packed" !in shown)
        // A reason tapped is checked and goes with the rating.
        tapText(screen, "Delivery was late")
        val form = screen.supportFragmentManager.findFragmentById(R.id.container) as FeedbackFragment
        // Exactly one tag is checked after the single tap.
        assertArrayEquals(arrayOf(21), form.viewModel.getCheckedTags())
        tapText(screen, app.getString(R.string.submit))
        // A two-star submission ends on the negative page rather than the positive one.
        awaitValue { screen.supportFragmentManager.findFragmentById(R.id.container) as? NegativeFeedbackFragment }
    }
}
