package com.priridex.fabric.module.order

import android.content.Intent
import android.os.Looper
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.module.order.feedbackV2.FeedbackActivity
import com.priridex.fabric.module.order.feedbackV2.PositiveFeedbackFragment
import com.priridex.order.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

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
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun submittingFiveStarsShowsTheThankYouPage() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)
            .putExtra("order_uuid", "ord-1002").putExtra("rating", "5")).setup().get()
        awaitScreen(screen) { "Rate your order" in it && app.getString(R.string.submit) in it }
        tapText(screen, app.getString(R.string.submit))
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.supportFragmentManager.findFragmentById(R.id.container) is PositiveFeedbackFragment) {
                awaitScreen(screen) { "Thank you for your feedback" in it && "Done" in it }
                return
            }
            Thread.sleep(20)
        }
        error("no thank-you page; the screen shows " + screenTexts(screen))
    }
}
