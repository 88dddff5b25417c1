/*
 * Each test seeds the database tree through PaidChats, launches a paid chat list, and checks the
 * text that ConsultScreens finds on screen. setUp starts the stub server with a user, reads that
 * user's id, and wipes the tree, so every test starts with no chats. The tests cover five cases:
 * listing a chat with the server's upcoming consult, the paid tab of my queries, skipping a
 * soft-deleted chat, tolerating a chat index entry whose record is gone, and redirecting an
 * account with no chats.
 */
package com.priridex.fabric.consult

import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.consult.feeds.PaidConsultActivity
import com.priridex.fabric.consult.home.MyQueriesActivity
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Consult threads: the paid chat lists sign the account into Firebase with its server's custom token and list its chats. */
@RunWith(AppTestRunner::class)
class PaidChatsTest {
    private lateinit var server: StubServer
    private lateinit var account: String

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
        account = PreferenceUtils(RuntimeEnvironment.getApplication()).getStringPreference("login_user_id", "")
        PaidChats.clear()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun paidConsultListsTheAccountsPaidChats() {
        // Only this chat lives in the database; the upcoming doctor checked below comes from the
        // stub server's data instead.
        PaidChats.chat("8101", account, "Dr. Kavya Iyer", "Please share your reports", System.currentTimeMillis())
        val root = Robolectric.buildActivity(PaidConsultActivity::class.java).setup().get().window.decorView
        ConsultScreens.shown(root, "Dr. Kavya Iyer")
        ConsultScreens.shown(root, "Please share your reports")
        // The upcoming section: the account's scheduled consult from the server (chat.json).
        ConsultScreens.shown(root, "Dr. Arjun Mehta")
    }

    @Test
    fun myQueriesPaidTabListsThePaidChats() {
        PaidChats.chat("8103", account, "Dr. Kavya Iyer", "Your reports look fine", System.currentTimeMillis())
        val root = Robolectric.buildActivity(MyQueriesActivity::class.java).setup().get().window.decorView
        ConsultScreens.shown(root, "Your reports look fine")
    }

    @Test
    fun aChatTheConsultDeletedIsNotListed() {
        val now = System.currentTimeMillis()
        // chat() replaces the whole chats/8104 node, so the softDeleted flag must be written after
        // it; the reverse order would erase the flag.
        PaidChats.chat("8104", account, "Dr. Kavya Iyer", "Consult cancelled", now - 1000)
        PaidChats.database.getReference("chats/8104/softDeleted").setValue(true)
        // Given the later time so it is a distinct entry. Waiting for it below means the list has
        // loaded before the absence check runs, so the check cannot pass merely because nothing
        // was drawn yet.
        PaidChats.chat("8105", account, "Dr. Kavya Iyer", "See you tomorrow", now)
        val root = Robolectric.buildActivity(PaidConsultActivity::class.java).setup().get().window.decorView
        ConsultScreens.shown(root, "See you tomorrow")
        assertFalse(ConsultScreens.texts(root).contains("Consult cancelled"))
    }

    @Test
    fun aChatWhoseRecordIsGoneLeavesTheOthersListed() {
        val now = System.currentTimeMillis()
        PaidChats.chat("8106", account, "Dr. Kavya Iyer", "Consult closed", now - 1000)
        // Removes the chat record but leaves users/<account>/chats/8106 in place, so the list
        // meets an index entry pointing at nothing.
        PaidChats.database.getReference("chats/8106").setValue(null)
        PaidChats.chat("8107", account, "Dr. Kavya Iyer", "Take the tablets after food", now)
        val root = Robolectric.buildActivity(PaidConsultActivity::class.java).setup().get().window.decorView
        ConsultScreens.shown(root, "Take the tablets after food")
    }

    @Test
    fun anAccountWithoutPaidChatsIsSentToConsultHome() {
        // setUp's clear left this account with no chats at all.
        val activity = Robolectric.buildActivity(PaidConsultActivity::class.java).setup().get()
        // The redirect finishes this screen, so the test waits for that before reading the started
        // intent.
        ConsultScreens.await("consult home opens") { activity.isFinishing }
        assertEquals(ConsultHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
