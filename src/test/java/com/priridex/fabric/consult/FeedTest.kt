package com.priridex.fabric.consult

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import com.priridex.fabric.consult.feeds.FeedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubserver.StubServer

/** Public Q&A: the feed lists every asker's answered questions (other askers' too); one still waiting for a doctor is left out. */
@RunWith(AppTestRunner::class)
class FeedTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun theFeedListsAnsweredQuestions() {
        val activity = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        val root = activity.window.decorView
        ConsultScreens.shown(root, "Dry cough for two weeks")
        // The list holds the two answered questions (the feed's filter header takes the first row's place).
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertFalse("Knee pain after running" in ConsultScreens.texts(root))
    }
}
