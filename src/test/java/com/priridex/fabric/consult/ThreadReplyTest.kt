/*
 * Checks how a private follow-up thread continues. followUp posts to the stub server's private
 * threads endpoint as a multipart form, the way the follow-up form does. The first test follows
 * the whole chain: the answer page's Chat button, FragmentLoaderActivity hosting
 * PrivateDetailedQueryFragment, the reply button, FollowUpReplyActivity, and the server storing
 * the reply. The form's result is then fed back to the loader, and the follow-ups-left count drops
 * from 2 to 1. The second test posts three follow-ups, opens the thread directly and expects a
 * count of 0 and no reply button.
 */
package com.priridex.fabric.consult

import android.content.Intent
import android.os.Looper
import android.view.View
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.R
import com.priridex.fabric.consult.followup.FollowUpReplyActivity
import com.priridex.fabric.consult.followup.PrivateDetailedQueryFragment
import com.priridex.fabric.consult.qna.QnaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import stubserver.StubServer

/** Continuing a private thread: the answer page opens the reply's thread, and a reply there adds to it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone: below the answer page's toolbar the answer, with its Chat, is laid out
class ThreadReplyTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    /** A follow-up to reply 3011 (the answer to the user's question 301), as the follow-up form posts it. */
    private fun followUp(text: String) {
        // Sent as X-PROFILE-TOKEN, so the post is made as the same user whose threads the screens
        // later load.
        val token = FabricApplication.getSharedPreference(RuntimeEnvironment.getApplication()).getString("profile_token", "")
        // The boundary string must not appear inside the part's content; none of the follow-up
        // texts contain it.
        val boundary = "b0undary"
        // The text goes into the JSON unescaped, so callers pass text without quotes or
        // backslashes.
        val question = """{"reply_id":3011,"text":"$text","user_info":{"email":"asha@example.com","gender":"f","age":34}}"""
        // The multipart format needs CRLF line ends: one part named question, then the closing
        // delimiter with a trailing --.
        val body = "--$boundary\r\nContent-Disposition: form-data; name=\"question\"\r\nContent-Type: text/plain\r\n\r\n" +
            "$question\r\n--$boundary--\r\n"
        val connection = URL(server.baseUrl() + "/api/privates/threads").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("X-PROFILE-TOKEN", token)
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        // use closes the stream after writing the body. Reading responseCode below then completes
        // the request.
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Checking for 200 here makes a rejected post fail at once, rather than as a missing
        // thread later.
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun replyInTheThreadAddsToItAndCountsDown() {
        val app = RuntimeEnvironment.getApplication()
        followUp("The cough is better with steam, but it still wakes me at night.")
        // Written with commit(), which stores the value synchronously, before QnaActivity is
        // built, so the flag is already in place when the page sets up.
        app.getSharedPreferences("feature_gating_list_pref", 0).edit().putBoolean("is_consult_paid_available", true).commit()
        // The answer now carries its thread: its chat button opens that thread.
        val qna = Robolectric.buildActivity(QnaActivity::class.java,
            Intent(app, QnaActivity::class.java).putExtra("slug", "301")).setup().get()
        val chat = ConsultScreens.shown(qna.window.decorView, "Chat")
        // Advances the main looper's clock one second, so delayed work posted while the page
        // loaded runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ConsultScreens.tap(chat)
        // Robolectric records the tap's start request rather than launching it. That intent is
        // reused below to build the loader with the extras the answer page set.
        val open = shadowOf(qna).nextStartedActivity
        assertEquals(FragmentLoaderActivity::class.java.name, open.component!!.className)

        val loader = Robolectric.buildActivity(FragmentLoaderActivity::class.java, open).setup().get()
        val thread = loader.supportFragmentManager.findFragmentByTag(PrivateDetailedQueryFragment.TAG) as PrivateDetailedQueryFragment
        ConsultScreens.shown(loader.window.decorView, "The cough is better with steam, but it still wakes me at night.")
        // One follow-up has been posted and the count reads 2; the second test's three posts read
        // 0. Three allowed minus one posted gives 2.
        ConsultScreens.await("the follow-ups left show") { thread.followCountText?.text?.toString() == "2" }
        ConsultScreens.tap(thread.replyButton)
        // The reply form is started for a result; 109 is the request code that receiveResult must
        // answer below.
        val replyIntent = shadowOf(loader).nextStartedActivityForResult
        assertEquals(109, replyIntent.requestCode)

        val reply = Robolectric.buildActivity(FollowUpReplyActivity::class.java, replyIntent.intent).setup().get()
        val form = reply.mFollowUpReplyFragment
        form.replyBox.setText("The syrup helped; should I keep taking it for another week?")
        // Runs the action_reply menu item as if it were tapped in the toolbar.
        form.toolbar.menu.performIdentifierAction(R.id.action_reply, 0)
        // Two entries: the follow-up posted earlier and this reply.
        ConsultScreens.await("the reply is stored in the same thread") {
            (server.questions.threadsOf(ConsultScreens.MOBILE)[0]["conversation"] as List<*>).size == 2
        }
        // A single thread proves the reply joined the existing thread instead of opening a new
        // one.
        assertEquals(1, server.questions.threadsOf(ConsultScreens.MOBILE).size)
        // The reply's success view finishes the form with "reply sent"; the thread reloads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ConsultScreens.await("the form closes") { reply.isFinishing }
        // 110 is the result the form sets; the same code is handed to the loader next.
        assertEquals(110, shadowOf(reply).resultCode)
        // Robolectric does not deliver results between built activities, so this hands the loader
        // the result against the intent that was started for result.
        shadowOf(loader).receiveResult(replyIntent.intent, 110, null)
        ConsultScreens.shown(loader.window.decorView, "The syrup helped; should I keep taking it for another week?")
        // Three allowed minus two sent (the follow-up and the reply) leaves 1.
        ConsultScreens.await("one follow-up left") { thread.followCountText?.text?.toString() == "1" }
    }

    @Test
    fun threadWithNoFollowUpsLeftOffersNoReply() {
        // Three posts use up the allowance that the first test shows counting down.
        repeat(3) { followUp("Follow-up number ${it + 1} about the night cough.") }
        val app = RuntimeEnvironment.getApplication()
        // As my queries and notifications open a thread: load type 0 (the private thread) and its id.
        val id = server.questions.threadsOf(ConsultScreens.MOBILE)[0]["id"] as Int
        val loader = Robolectric.buildActivity(FragmentLoaderActivity::class.java, Intent(app, FragmentLoaderActivity::class.java)
            .putExtra("bundle_fragment_load_type", 0).putExtra("bundle_thread_id", id)).setup().get()
        val thread = loader.supportFragmentManager.findFragmentByTag(PrivateDetailedQueryFragment.TAG) as PrivateDetailedQueryFragment
        ConsultScreens.await("the follow-ups left show") { thread.followCountText?.text?.toString() == "0" }
        // With 0 follow-ups left, the reply button is hidden and the consult message is shown in
        // its place.
        assertEquals(View.GONE, thread.replyButton.visibility)
        assertEquals(View.VISIBLE, thread.consultMsgText.visibility)
    }
}
