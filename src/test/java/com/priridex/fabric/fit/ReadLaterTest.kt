/*
 * Drives read later through the real screens against a stub server: setUp logs user 1001 in by
 * writing both preference files, and each test then bookmarks article 501, either through
 * Explore's interest list and the detail's menu or by queuing bookmarkPost directly. Both tests
 * then open ReadLaterActivity and remove the bookmark, from its card's icon or from outside
 * followed by a refresh. savedFor1001 reads the server's stored list over plain HTTP, so every
 * removal is checked both on screen and on the server.
 */
package com.priridex.fabric.fit

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.fit.misc.FitAPIActions
import com.priridex.fabric.texts
import com.priridex.fabric.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Read later: an article opened from an interest's list on Explore and bookmarked there is listed by ReadLaterActivity until removed. */
@RunWith(AppTestRunner::class)
class ReadLaterTest {
    /**
     * A new stub server for each test, so bookmarks and account interests never carry over between
     * tests.
     */
    private lateinit var server: StubServer
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The stub feed's article that both tests bookmark; card matches on this text.
     */
    private val title = "A 20-minute walk, every day"

    /**
     * The host property must be set before any screen is built, because the screens' requests read
     * it to reach the stub server.
     */
    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        // Both files get the login, because some code reads FabricApplication's copy and some
        // reads the default file; leaving one out would let a screen see the reader as logged out.
        listOf(FabricApplication.getSharedPreference(context), PreferenceManager.getDefaultSharedPreferences(context))
            .forEach { it.edit().putBoolean("logged_in", true).putString("login_user_id", "1001").commit() }
    }

    /**
     * The property is cleared before the server stops, so nothing later in the same JVM reaches a
     * closed port.
     */
    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /**
     * Returns null, not an error, when no card is shown yet, so await conditions can poll it until
     * the list has loaded.
     */
    private fun card(root: View) = views(root).firstOrNull { it.id == R.id.articleCard && title in texts(it) }

    /** What the server has stored for the reader, as its read-later list answers. */
    private fun savedFor1001() = java.net.URL("${server.baseUrl()}/api/v1/bookmark/posts?viewById=1001").readText()

    /**
     * One path from Explore to the detail's bookmark menu, then removal from ReadLaterActivity,
     * checked both on screen and on the server.
     */
    @Test
    fun anArticleBookmarkedInItsDetailIsListedUntilRemoved() {
        // Explore -> Recommended -> "Fitness" opens the interest's article list; its card opens the detail.
        // Explore's "Following" tab reads the account's interests, which needs the reader's login token.
        val mobile = "+919876543210"
        // The stub server only logs a mobile in with the OTP it last issued for it, so issueOtp
        // has to come before lastOtp and logIn.
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
        // The token goes into both preference files, for the same reason as the login flags in
        // setUp.
        FabricApplication.getSharedPreference(context).edit().putString("profile_token", token).commit()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("profile_token", token).commit()
        val intent = Intent(context, ExploreActivity::class.java).putExtra(ExploreActivity.EXPLORE_SOURCE, ExploreActivity.EXPLORE_SOURCE_EXPLORE)
        val explore = Robolectric.buildActivity(ExploreActivity::class.java, intent).setup().get()
        // Tab 0 is Recommended; its fragment view exists only after setup() has run the activity
        // to resumed.
        val recommended = explore.tabsAdapter.fragmentRefs[0].get()!!.requireView()
        // A lambda, so every poll searches again; the tag layouts appear only once the interests
        // have loaded.
        val fitness = { views(recommended).firstOrNull { it.id == R.id.health_tag_layout && texts(it) == listOf("Fitness") } }
        awaitUntil({ texts(recommended) }) { fitness() != null }
        fitness()!!.performClick()
        // The cast with as? returns null until the click has put the article list fragment into
        // the container.
        val list = { explore.supportFragmentManager.findFragmentById(R.id.fragment_container) as? FitArticlesListFragment }
        awaitUntil({ texts(explore.window.decorView) }) { list()?.view?.let { card(it) } != null }
        card(list()!!.requireView())!!.performClick()
        // The card does not open the detail itself; it asks for DetailActivity, which the test
        // then builds from that same intent.
        val open = shadowOf(explore).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, open.component!!.className)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, open).setup().get()
        // The menu item is created on its own schedule, apart from the content, so the test waits
        // for both before clicking.
        awaitUntil({ texts(detail.window.decorView) }) { detail.contentLoaded && detail.bookmarkMenuItem != null }
        shadowOf(detail).clickMenuItem(R.id.bookmark)
        // The item is re-enabled once the bookmark request has answered, so that marks the end of
        // the save.
        awaitUntil({ detail.post.postDetails.isBookmarked }) { detail.bookmarkMenuItem.isEnabled }

        val saved = Robolectric.buildActivity(ReadLaterActivity::class.java, Intent(context, ReadLaterActivity::class.java)).setup().get()
        // A new ReadLaterActivity fetches the list from the server, so the card shows only if the
        // bookmark was stored there.
        awaitUntil({ texts(saved.recyclerView) }) { card(saved.recyclerView) != null }
        card(saved.recyclerView)!!.findViewById<View>(R.id.articleBookmarkIv).performClick()
        // Both sides are checked: the card must leave the list, and the server's list must report
        // a count of 0.
        awaitUntil({ savedFor1001() }) { card(saved.recyclerView) == null && savedFor1001().contains("\"count\":0") }
    }

    /** A pull-to-refresh after the article was removed from read later elsewhere empties the list. */
    @Test
    fun aRefreshAfterTheBookmarkWasRemovedElsewhereEmptiesTheList() {
        // A no-op UI, because here the test checks the server, not the callbacks.
        val ui = object : FitAPIActions.UpdateActionUI {
            override fun updateOnSuccess(updateType: String) {}
            override fun revertOnFailure(updateType: String) {}
        }
        // Goes through the app's own queue, which answers asynchronously, so the server's count is
        // polled afterwards.
        FabricApplication.getInstance().addToRequestQueue(FitAPIActions.bookmarkPost(context, 501, "1", ui, false))
        awaitUntil({ savedFor1001() }) { savedFor1001().contains("\"count\":1") }
        val saved = Robolectric.buildActivity(ReadLaterActivity::class.java, Intent(context, ReadLaterActivity::class.java)).setup().get()
        val cards = { views(saved.recyclerView).filter { it.id == R.id.articleCard } }
        awaitUntil({ texts(saved.recyclerView) }) { cards().isNotEmpty() }
        // "0" removes the bookmark while the open activity still shows the card, which is the
        // "elsewhere" in this test.
        FabricApplication.getInstance().addToRequestQueue(FitAPIActions.bookmarkPost(context, 501, "0", ui, false))
        awaitUntil({ savedFor1001() }) { savedFor1001().contains("\"count\":0") }
        // Calls the refresh handler directly, as a pull-to-refresh gesture would.
        saved.onRefresh()
        awaitUntil({ texts(saved.recyclerView) }) { cards().isEmpty() }
    }
}
