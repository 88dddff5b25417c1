package com.priridex.fabric.fit

import android.content.Intent
import android.os.Looper
import com.priridex.fabric.R
import com.priridex.fabric.consult.ConsultScreens
import org.robolectric.Robolectric
import androidx.preference.PreferenceManager
import com.priridex.fabric.FabricApplication
import com.android.volley.plus.Request
import com.android.volley.plus.toolbox.VolleyTickle
import com.google.gson.Gson
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.network.PriridexGsonRequest
import com.priridex.healthfeed.FeedList
import com.priridex.healthfeed.FeedResponse
import com.priridex.fabric.fit.misc.FitAPIActions
import com.priridex.fabric.fit.misc.FitJobServiceHelper
import com.priridex.healthfeed.FitPost
import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.texts
import java.time.Duration
import org.robolectric.annotation.Config
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Health articles through the fit screens' own requests: the home feed lists the published
 * articles newest first (a draft stays out); a logged-in reader likes an article and saves it for
 * later, and the article's detail then counts the like once, however often it is sent.
 */
@RunWith(AppTestRunner::class)
class HealthArticlesTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()
    private val outcomes = mutableListOf<String>()
    private val ui = object : FitAPIActions.UpdateActionUI {
        override fun updateOnSuccess(updateType: String) { outcomes += "ok:$updateType" }
        override fun revertOnFailure(updateType: String) { outcomes += "revert:$updateType" }
    }

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        prefs { it
            .putBoolean("logged_in", true).putString("login_user_id", "1001").commit() }
    }

    /** The app's preferences: the copy FabricApplication keeps and the default file the utilities read. */
    private fun prefs(edit: (android.content.SharedPreferences.Editor) -> Unit) =
        listOf(FabricApplication.getSharedPreference(context), PreferenceManager.getDefaultSharedPreferences(context))
            .forEach { edit(it.edit()) }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Sends the request as the app's queue would and hands its answer to the request's listeners. */
    private fun send(request: Request<*>): String {
        val tickle = VolleyTickle.newRequestTickle(context, null)
        tickle.add(request)
        val response = tickle.start()
        shadowOf(Looper.getMainLooper()).idle()
        return VolleyTickle.parseResponse(response)
    }

    private fun get(url: String, type: Class<*>) =
        Gson().fromJson(send(PriridexGsonRequest(0, url, type, null, null, null)), type)

    @Test
    fun readerLikesAndSavesAnArticle() {
        val feed = get("https://feed.example/api/feed", FeedResponse::class.java) as FeedResponse
        assertEquals(listOf(502, 501), feed.feed.map { it.postDetails.postId })

        send(FitAPIActions.createLikeRequest(context, 501, false, ui, false))
        send(FitAPIActions.createLikeRequest(context, 501, false, ui, false))
        send(FitAPIActions.bookmarkPost(context, 501, "1", ui, false))
        assertEquals(listOf("ok:like", "ok:like", "ok:bookmark"), outcomes)

        val detail = get("https://fit.healthportal.example/api/posts/501", FeedList::class.java) as FeedList
        assertEquals(13, detail.postlist.single().postDetails.likeCount)
    }

    /** A like stored for a cached article raises its stored count by one, and an unlike lowers it again. */
    @Test
    fun aLikeRaisesTheStoredLikeCountByOne() {
        val feed = get("https://feed.example/api/feed", FeedResponse::class.java) as FeedResponse
        val helper = FitJobServiceHelper(context)
        helper.handleActionInsertUserFeed(Bundle().apply { putParcelable("feedlist_bundle", feed) })
        fun stored() = context.contentResolver.query(FitPost.CONTENT_URI, arrayOf("likeCount"), "postId = ?", arrayOf("501"), null)!!
            .use { it.moveToFirst(); it.getInt(0) }
        val before = stored()
        helper.handleUpdateLikeStatus(Bundle().apply { putInt("postId", 501); putBoolean("isLiked", true) })
        assertEquals(before + 1, stored())
        helper.handleUpdateLikeStatus(Bundle().apply { putInt("postId", 501); putBoolean("isLiked", false) })
        assertEquals(before, stored())
    }

    @Test
    fun aHealthInterestChosenOnExploreJoinsTheAccountsInterests() {
        var added: Any? = null
        send(FitAPIActions.appendHealthInterests(context, 9, { added = it }, { added = it }, true))
        assertEquals(9, (added as com.priridex.healthfeed.ArticleTag).id)
        val tags = server.accounts.userById("1001")!!["tags"] as List<*>
        assertEquals(listOf("Nutrition", "Fitness", "Diabetes"), tags.map { (it as Map<*, *>)["tagName"] })
    }

    /** Explore: the interests by category under "Recommended"; one followed there joins the account's and shows under "Following". */
    @Test
    fun anInterestFollowedOnExploreShowsUnderFollowing() {
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
        prefs { it.putString("profile_token", token).commit() }
        val intent = Intent(context, ExploreActivity::class.java).putExtra(ExploreActivity.EXPLORE_SOURCE, ExploreActivity.EXPLORE_SOURCE_EXPLORE)
        val explore = Robolectric.buildActivity(ExploreActivity::class.java, intent).setup().get()
        val recommended = explore.tabsAdapter.fragmentRefs[0].get()!!.requireView()
        ConsultScreens.shown(recommended, "lifestyle")

        val sleep = ConsultScreens.views(recommended).first { it.id == R.id.health_tag_layout && ConsultScreens.texts(it) == listOf("Sleep") }
        ConsultScreens.tap(sleep.findViewById(R.id.health_tag_selection))
        ConsultScreens.await("the interest to be stored") {
            (server.accounts.userById("1001")!!["tags"] as List<*>).any { (it as Map<*, *>)["tagName"] == "Sleep" }
        }
        ConsultScreens.shown(explore.tabsAdapter.fragmentRefs[1].get()!!.requireView(), "Sleep")
    }

    /** A health-feed link in an article opens the linked article; one whose last part is no id (a topic page) opens nothing. */
    @Test
    fun aHealthFeedLinkWithoutAnIdInAnArticleOpensNothing() {
        val intent = Intent(context, DetailActivity::class.java)
            .putExtra("post_bundle", FitPost("", 501, "", "")).putExtra("from_article_hyper_link", true)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        awaitUntil({ texts(detail.window.decorView) }) { detail.contentLoaded }
        val links = shadowOf(detail.contentWebView).webViewClient
        assertEquals(true, links.shouldOverrideUrlLoading(detail.contentWebView, "https://www.healthportal.example/healthfeed/healthy-eating"))
        assertEquals(null, shadowOf(detail).nextStartedActivity)
        links.shouldOverrideUrlLoading(detail.contentWebView, "https://www.healthportal.example/healthfeed/a-20-minute-walk-502")
        assertEquals(502, (shadowOf(detail).nextStartedActivity.getParcelableExtra<FitPost>("post_bundle"))!!.postDetails.id)
    }

    @Test
    @Config(qualifiers = "w411dp-h1200dp")
    fun theFeedListsEachArticleOnceWhenExploreTabsReportTheirInterests() {
        // Each Explore tab tells the feed on its stop that the interests changed; the feed re-fetches per notice,
        // and the answers to those overlapping re-fetches make one list.
        val title = "A 20-minute walk, every day"
        val feed = Robolectric.buildActivity(FitArticlesListActivity::class.java).setup().get()
        awaitUntil({ texts(feed.window.decorView) }) { title in texts(feed.window.decorView) }
        repeat(2) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED").putExtra("selected_interests", 1))
        }
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals(listOf(title), texts(feed.window.decorView).filter { it == title })
    }
}
