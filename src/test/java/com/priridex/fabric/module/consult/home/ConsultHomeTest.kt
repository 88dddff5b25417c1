package com.priridex.fabric.module.consult.home

import com.priridex.fabric.consult.ConsultScreens
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartActivity
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity
import com.priridex.fabric.consult.feeds.PaidConsultActivity
import com.priridex.fabric.consult.connect.message.MessageActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Start a consult: the consult home shows the paid problem areas with their fee; a card opens the consult choice. */
@RunWith(AppTestRunner::class)
class ConsultHomeTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun homeShowsTheProblemAreasAndACardOpensTheChoice() {
        val activity = Robolectric.buildActivity(ConsultHomeActivity::class.java).setup().get()
        val root = activity.window.decorView
        ConsultScreens.shown(root, "Consult a doctor online")
        ConsultScreens.shown(root, "Consult at ₹456.82")

        ConsultScreens.tap(ConsultScreens.shown(root, "General Physician"))

        // The card's link goes through the app's internal links: the choice screen answers it.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConsultChoiceStartActivity::class.java.name, activity.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        assertEquals("10", next.data!!.getQueryParameter("problem_area_id"))
    }

    @Test
    fun myConsultationsListsTheAccountsPaidChats() {
        val activity = Robolectric.buildActivity(ConsultHomeActivity::class.java).setup().get()
        val root = activity.window.decorView
        ConsultScreens.shown(root, "Consult a doctor online")
        ConsultScreens.tap(ConsultScreens.shown(root, "My consultations"))

        // The card's link names no chat: the chat launcher opens the paid chats, which list the seeded consult's chat.
        val next = shadowOf(activity).nextStartedActivity
        val launcher = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, next).setup().get()
        assertTrue(launcher.isFinishing)
        val chats = Robolectric.buildActivity(PaidConsultActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ConsultScreens.shown(chats.window.decorView, "Dr. Meera Iyer")
        ConsultScreens.shown(chats.window.decorView, "Hello Asha, I am Dr. Meera. How can I help you today?")
        // The older (Firebase) consult's chat opens the Firebase chat screen with its thread.
        ConsultScreens.tap(ConsultScreens.shown(chats.window.decorView, "Apply the cream twice a day for two weeks."))
        val thread = Robolectric.buildActivity(ChatDetailLauncherActivity::class.java, shadowOf(chats).nextStartedActivity).setup().get()
        ConsultScreens.await("the chat opens") { thread.isFinishing }
        val chat = shadowOf(thread).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        assertEquals("7003", chat.getStringExtra("chat_id"))
        // The thread fills the screen below its header and shows the doctor's message.
        val messages = Robolectric.buildActivity(MessageActivity::class.java, chat).setup().get().window.decorView
        ConsultScreens.shown(messages, "Apply the cream twice a day for two weeks.")
    }

    @Test
    fun theBackArrowShowsOnTheToolbar() {
        val activity = Robolectric.buildActivity(ConsultHomeActivity::class.java).setup().get()
        // The white arrow is drawn on the app's blue bar, not on white.
        val bar = activity.findViewById<android.view.View>(com.priridex.fabric.R.id.layout).parent as android.view.View
        assertEquals(activity.getColor(com.priridex.fabric.R.color.priridex_blue), (bar.background as android.graphics.drawable.ColorDrawable).color)
    }
}
