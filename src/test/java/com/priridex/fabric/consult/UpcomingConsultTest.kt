/*
 * Opens UpcomingConsultDetailActivity for a service appointment id whose consult comes from the
 * stub server started in setUp. SA-5001 has not begun: the screen stays open and shows its doctor,
 * start and Upcoming status. SA-5000 has begun: the screen finishes and starts
 * ChatDetailLauncherActivity carrying that consult's Chat.
 */
package com.priridex.fabric.consult

import android.content.Intent
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Consult threads: a scheduled consult shows its doctor and start until it begins; once begun it opens its chat. */
@RunWith(AppTestRunner::class)
class UpcomingConsultTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    /**
     * The id is passed as the service_appointment_id extra, and setup() runs the activity through
     * to resumed.
     */
    private fun open(serviceAppointmentId: String) = Robolectric.buildActivity(
        UpcomingConsultDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), UpcomingConsultDetailActivity::class.java)
            .putExtra("service_appointment_id", serviceAppointmentId)
    ).setup().get()

    @Test
    fun anUpcomingConsultShowsItsDoctorAndStart() {
        val activity = open("SA-5001")
        val root = activity.window.decorView
        ConsultScreens.shown(root, "Dr. Arjun Mehta")
        ConsultScreens.shown(root, "Your consult with Dr. Arjun Mehta starts on 15 Jan 2030, 6:30 PM")
        ConsultScreens.shown(root, "Upcoming")
    }

    @Test
    fun aConsultThatHasBegunOpensItsChat() {
        val activity = open("SA-5000")
        // The screen finishes itself when it hands off to the chat, so the test waits for that
        // before reading the started intent.
        ConsultScreens.await("the chat opens") { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChatDetailLauncherActivity::class.java.name, next.component!!.className)
        // The Chat travels as the parcelable chat_object extra; 7001 is the chat linked to this
        // appointment in the server's data.
        assertEquals("7001", next.getParcelableExtra<Chat>("chat_object")!!.id)
    }
}
