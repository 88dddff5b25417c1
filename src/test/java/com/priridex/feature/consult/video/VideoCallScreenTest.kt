/*
 * Runs the video call screen under Robolectric against a stub consult server. Each test builds the
 * call activity with the extras of an incoming doctor's call, taps its controls as a user would,
 * and checks the call's status on the server. A control is found by its content description among
 * shown views, and it must be at least 40 px tall and sit inside the window. Camera and microphone
 * are granted before any screen starts.
 */
package com.priridex.feature.consult.video

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import com.priridex.fabric.consult.ConsultScreens
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Video consult: the doctor's call rings on the call screen; answering it is recorded, ending it stores the end time. */
@RunWith(AppTestRunner::class)
class VideoCallScreenTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
        // Prints crashes on background threads to standard output, so failures on the call's
        // threads appear in the test log.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> System.out.println("UNCAUGHT"); e.printStackTrace(System.out) }
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the call screen does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    /** The shown call button a user knows by this description, a finger's size and within the screen. */
    private fun control(root: android.view.View, description: String): android.view.View {
        // Controls appear only as the call's state changes, so the lookup waits first. single()
        // then also fails if two shown views share the same description.
        ConsultScreens.await(description) { ConsultScreens.views(root).any { it.isShown && it.contentDescription == description } }
        val button = ConsultScreens.views(root).single { it.isShown && it.contentDescription == description }
        // Screen coordinates are needed because a view's top is relative only to its parent.
        val at = IntArray(2).also { button.getLocationOnScreen(it) }
        // For example, a button with its top at 1900 and a height of 120 in a 2000-tall root ends
        // past the screen and fails.
        assertTrue("$description on the screen", button.height >= 40 && at[1] + button.height <= root.height)
        return button
    }

    @Test
    fun answerThenEndTheDoctorsCall() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoConsultActivity::class.java)
            .putExtra("extra_question_id", 1).putExtra("extra_video_call_id", "vc_7001_1")
            .putExtra("extra_channel_id", "consult_7001_video").putExtra("extra_caller_name", "Dr. Meera Iyer")
            .putExtra("extra_is_receiving", true).putExtra("extra_caller_app", "PATIENT")
            .putExtra("extra_start_time_video_call", "video/start_time").putExtra("extra_end_time_video_call", "video/end_time")
        // Built but not yet created, so the keyguard state is in place before onCreate runs.
        val controller = Robolectric.buildActivity(VideoConsultActivity::class.java, intent)
        // The phone is locked when the doctor calls: the call screen asks the keyguard to step aside.
        shadowOf(controller.get().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        // The ringing screen names the caller after a "Call From" prefix.
        ConsultScreens.shown(root, "Call From Dr. Meera Iyer")

        ConsultScreens.shown(root, "Decline")
        ConsultScreens.shown(root, "Accept")
        ConsultScreens.tap(control(root, "Accept"))
        // Accepting reaches the server asynchronously, so the test waits for the stored status.
        ConsultScreens.await("call accepted") { server.video.call("vc_7001_1")["status"] == "accept" }

        // Only checks that the microphone control is now shown and usable; it is not tapped.
        control(root, "Microphone on or off")
        ConsultScreens.tap(control(root, "End call"))
        ConsultScreens.await("call ended") { server.video.call("vc_7001_1")["status"] == "ended" }
        assertTrue(server.video.call("vc_7001_1").containsKey("end_time"))
    }

    /** The doctor turns their camera off and on again: the call's "video off" cover shows, then goes so their video shows. */
    @Test
    fun theDoctorsVideoShowsAgainWhenTheyTurnItBackOn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoConsultActivity::class.java)
            .putExtra("extra_question_id", 1).putExtra("extra_video_call_id", "vc_7001_1")
            .putExtra("extra_channel_id", "consult_7001_video").putExtra("extra_caller_name", "Dr. Meera Iyer")
            .putExtra("extra_is_receiving", true).putExtra("extra_caller_app", "PATIENT")
            .putExtra("extra_start_time_video_call", "video/start_time").putExtra("extra_end_time_video_call", "video/end_time")
        val controller = Robolectric.buildActivity(VideoConsultActivity::class.java, intent)
        shadowOf(controller.get().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = controller.setup().get()
        // The call engine's events reach the screen through the handler the call registered with it.
        fun engine() = RtcEngine::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
        ConsultScreens.await("the call's engine") { engine() != null }
        // The private handler field holds the event handler the screen registered, so its
        // callbacks can be called directly, as if the engine had raised them.
        val events = engine()!!.let { e -> e.javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(e) } as IRtcEngineEventHandler
        val cover = activity.findViewById<android.view.View>(com.priridex.feature.videoconsult.R.id.remote_video_muted)
        // A video mute for a remote user must bring up the cover view.
        events.onUserMuteVideo(7, true)
        ConsultScreens.await("the doctor's video off") { cover.visibility == android.view.View.VISIBLE }
        events.onUserMuteVideo(7, false)
        // Unmuting hides the cover with GONE, not INVISIBLE, so the remote video behind it is
        // shown.
        ConsultScreens.await("the doctor's video back") { cover.visibility == android.view.View.GONE }
    }

    @Test
    fun aCallScreenOpenedWithoutExtrasCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoConsultActivity::class.java)
        // Only created, not resumed: with no extras the screen is already finishing after
        // onCreate.
        val activity = Robolectric.buildActivity(VideoConsultActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
