package com.priridex.fabric.doctorreview

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.R
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity
import com.priridex.fabric.entity.PracticeProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * A clinic's reviews and its call button: the clinic's all-reviews screen lists the reviews the stub
 * server holds for that clinic, and "call" asks the server for the clinic's number and hands it to
 * the dialler.
 */
@RunWith(AppTestRunner::class)
class ClinicReviewsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun awaitUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("the screen got no answer")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun readAClinicsReviewsAndCallIt() {
        val profile = PracticeProfile().apply { status = "VN" }
        val intent = Intent(RuntimeEnvironment.getApplication(), AllReviewsActivity::class.java)
            .putExtra("establishment_id", "502").putExtra("establishment_name", "Koramangala Heart Centre")
            .putExtra("feedback_count", 3).putExtra("practice_profile", profile)
        val activity = Robolectric.buildActivity(AllReviewsActivity::class.java, intent).setup().get()

        lateinit var list: RecyclerView
        awaitUntil {
            list = activity.findViewById(R.id.recycler_view_all_reviews) ?: return@awaitUntil false
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            list.childCount >= 3
        }
        val shown = texts(list).joinToString("\n")
        assertTrue(shown, shown.contains("Sunday slot was convenient, good follow-up."))
        assertTrue(shown, shown.contains("Long wait before the root canal appointment."))
        assertTrue(shown, !shown.contains("Acne cleared up"))

        activity.findViewById<View>(R.id.button_book_appointment).performClick()
        var dial: Intent? = null
        awaitUntil { dial = shadowOf(activity).nextStartedActivity; dial != null }
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        assertEquals("tel:+918041100502", dial!!.data.toString())
    }
}
