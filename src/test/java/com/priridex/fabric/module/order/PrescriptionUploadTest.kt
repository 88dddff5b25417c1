package com.priridex.fabric.module.order

import android.content.Intent
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * Upload a prescription: for a signed-in user the upload screen shows the ways to attach a
 * prescription and the guide the backend sends.
 */
@RunWith(AppTestRunner::class)
class PrescriptionUploadTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        server.accounts.issueOtp(mobile)
        PreferenceUtils(RuntimeEnvironment.getApplication())
            .set("profile_token", server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), ""))
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun theUploadScreenOffersTheWaysToAttachAPrescription() {
        val app = RuntimeEnvironment.getApplication()
        awaitScreen(Robolectric.buildActivity(PrescriptionUploadActivity::class.java,
            Intent(app, PrescriptionUploadActivity::class.java)).setup().get()) {
            "Upload a prescription" in it && "Open camera" in it && "Browse files" in it
        }
    }
}
