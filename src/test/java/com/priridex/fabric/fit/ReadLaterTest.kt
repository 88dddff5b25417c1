package com.priridex.fabric.fit

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.texts
import com.priridex.fabric.views
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Read later: an article opened by its id and bookmarked there is listed by ReadLaterActivity until removed. */
@RunWith(AppTestRunner::class)
class ReadLaterTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()
    private val title = "A 20-minute walk, every day"

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        listOf(FabricApplication.getSharedPreference(context), PreferenceManager.getDefaultSharedPreferences(context))
            .forEach { it.edit().putBoolean("logged_in", true).putString("login_user_id", "1001").commit() }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun card(root: View) = views(root).firstOrNull { it.id == R.id.articleCard && title in texts(it) }

    /** What the server has stored for the reader, as its read-later list answers. */
    private fun savedFor1001() = java.net.URL("${server.baseUrl()}/api/v1/bookmark/posts?viewById=1001").readText()

    @Test
    fun anArticleBookmarkedInItsDetailIsListedUntilRemoved() {
        // The feed list's fragment layout lacks ids it reads (see README), so the detail opens by post id, as a link does.
        val open = Intent(context, DetailActivity::class.java).putExtra("postId", "502")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, open).setup().get()
        awaitUntil({ texts(detail.window.decorView) }) { detail.contentLoaded && detail.bookmarkMenuItem != null }
        shadowOf(detail).clickMenuItem(R.id.bookmark)
        awaitUntil({ detail.post.postDetails.isBookmarked }) { detail.bookmarkMenuItem.isEnabled }

        val saved = Robolectric.buildActivity(ReadLaterActivity::class.java, Intent(context, ReadLaterActivity::class.java)).setup().get()
        awaitUntil({ texts(saved.recyclerView) }) { card(saved.recyclerView) != null }
        card(saved.recyclerView)!!.findViewById<View>(R.id.articleBookmarkIv).performClick()
        awaitUntil({ savedFor1001() }) { card(saved.recyclerView) == null && savedFor1001().contains("\"count\":0") }
    }
}
