/*
 * Starts LauncherActivity while a loopback socket listens on port 27042, then finds the
 * FridaDetectService start it asked for and runs that service by hand, because Robolectric records
 * service starts without running them. The test waits until the service stops itself and requires
 * the rooted-device activity to be the last activity started.
 */
package com.priridex.fabric.frida

import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.LauncherActivity
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.InetAddress
import java.net.ServerSocket

/** The start's Frida check: the launcher starts FridaDetectService, whose check job finds a Frida server on this machine. */
@RunWith(AppTestRunner::class)
class FridaCheckTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Something listening on Frida's default port: the check opens the rooted-device screen and the service stops. */
    @Test
    fun fridaServerOpensRootedDeviceScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Bound to loopback with a backlog of 1; use closes the socket when the block ends, so the
        // port is free for later tests.
        ServerSocket(27042, 1, InetAddress.getLoopbackAddress()).use {
            Robolectric.buildActivity(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            // Drains the recorded service starts until the Frida check is found; first throws if
            // none of them matches.
            val check = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == FridaDetectService::class.java.name }
            // Start flags 0 and start id 1 stand in for the system starting the service.
            val service = Robolectric.buildService(FridaDetectService::class.java, check).create().startCommand(0, 1).get()
            awaitUntil { shadowOf(service).isStoppedBySelf }
            // Every activity start is drained, because the launcher may open others first; only
            // the last one is checked.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            assertEquals(RootDectecteddActivity::class.java.name, started.last().component?.className)
        }
    }
}
