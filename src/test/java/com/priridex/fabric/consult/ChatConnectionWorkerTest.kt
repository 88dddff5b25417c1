package com.priridex.fabric.consult

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.awaitUntil
import com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker
import com.sendbird.android.SendBird
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.priridex.fabric.core.utils.NotificationUtils
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import stubserver.StubServer

/** The chat connection work the home screen queues: it signs the phone in to the chat once, then disconnects. */
@RunWith(AppTestRunner::class)
class ChatConnectionWorkerTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ConsultScreens.serverWithUser()
    }

    @After
    fun tearDown() = ConsultScreens.stop(server)

    @Test
    fun theConnectionWorkRegistersThePhonesPushTokenAndLeavesTheChatClosed() {
        // A connected, validated network, which the work's network constraint waits for.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // The app's process is named after its package, as a phone's package manager names it (Robolectric leaves the
        // application's process name unset, and WorkManager runs work in-process only in the app's default process).
        app.applicationInfo.processName = app.packageName
        SendbirdConnectionWorker.enqueueWork(app)
        val work = { WorkManager.getInstance(app).getWorkInfosByTag("TAG_SENDBIRD_CONNECTION").get() }
        awaitUntil(work) { work().single().state == WorkInfo.State.SUCCEEDED }
        // The token the phone's messaging service handed the app at its start.
        val token = NotificationUtils.getRegistrationId(app)
        assertTrue(token.isNotEmpty())
        assertEquals(setOf(token), server.chat.pushTokensOf("priridex_account_id_1001"))
        assertEquals(SendBird.ConnectionState.CLOSED, SendBird.getConnectionState())
    }
}
