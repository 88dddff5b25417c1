package com.priridex.fabric.consult

import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.consult.feeds.PaidConsultActivity
import com.priridex.fabric.core.utils.PreferenceUtils
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Consult threads: the paid chat list signs the account into Firebase with its server's custom token and lists its chats. */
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
        PaidChats.chat("8101", account, "Dr. Kavya Iyer", "Please share your reports", System.currentTimeMillis(), unread = 2)
        val root = Robolectric.buildActivity(PaidConsultActivity::class.java).setup().get().window.decorView
        ConsultScreens.shown(root, "Dr. Kavya Iyer")
        ConsultScreens.shown(root, "Please share your reports")
    }
}
