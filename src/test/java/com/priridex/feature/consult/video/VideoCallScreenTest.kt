package com.priridex.feature.consult.video

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import com.priridex.fabric.consult.ConsultScreens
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
        Thread.setDefaultUncaughtExceptionHandler { _, e -> System.out.println("UNCAUGHT"); e.printStackTrace(System.out) }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun answerThenEndTheDoctorsCall() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoConsultActivity::class.java)
            .putExtra("extra_question_id", 1).putExtra("extra_video_call_id", "vc_7001_1")
            .putExtra("extra_channel_id", "consult_7001_video").putExtra("extra_caller_name", "Dr. Meera Iyer")
            .putExtra("extra_is_receiving", true).putExtra("extra_caller_app", "PATIENT")
            .putExtra("extra_start_time_video_call", "video/start_time").putExtra("extra_end_time_video_call", "video/end_time")
        val controller = Robolectric.buildActivity(VideoConsultActivity::class.java, intent)
        // The phone is locked when the doctor calls: the call screen asks the keyguard to step aside.
        shadowOf(controller.get().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        ConsultScreens.shown(root, "Call From Dr. Meera Iyer")

        ConsultScreens.tap(root.findViewById(com.priridex.feature.videoconsult.R.id.receive_call_ib))
        ConsultScreens.await("call accepted") { server.video.call("vc_7001_1")["status"] == "accept" }

        ConsultScreens.tap(root.findViewById(com.priridex.feature.videoconsult.R.id.end_call_ib))
        ConsultScreens.await("call ended") { server.video.call("vc_7001_1")["status"] == "ended" }
        assertTrue(server.video.call("vc_7001_1").containsKey("end_time"))
    }
}
