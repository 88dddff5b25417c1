package com.priridex.fabric.start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.job.JobScheduler
import android.content.Intent
import android.content.pm.PackageInfo
import com.google.android.gms.auth.api.phone.SmsRetriever
import android.view.View
import android.widget.EditText
import android.os.Looper
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.LauncherActivity
import com.priridex.fabric.NewOnBoardingActivity
import com.priridex.fabric.R
import com.priridex.fabric.backgroundtasks.taskhandlers.PhrTaskHandler
import com.priridex.fabric.core.ui.NewOTPEditTextLayout
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.entity.Cities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The start chain from the launcher, against the stub backend. */
@RunWith(AppTestRunner::class)
class StartChainTest {
    private lateinit var server: StubServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** A fresh install registers the device, stores the cities (FabricService's INITIALIZE), then shows onboarding. */
    @Test
    fun freshInstallInitializesThenOpensOnboarding() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        // While it loads, the launcher offers no "Retry".
        assertFalse(launcher.findViewById<View>(R.id.userpanel_btn_erroraction).isShown)
        val next = nextScreen()
        assertEquals(NewOnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(PreferenceUtils(app).getBooleanPreference("is_initialization_complete"))
        app.contentResolver.query(Cities.City.getContentUri(), null, null, null, null)!!.use { assertTrue(it.count > 0) }
    }

    /**
     * The onboarding's mobile login: the OTP the server sent logs the user in (FabricService's LOGIN), then home opens
     * and the login sync (CommonTaskHandler's job) is queued. A doctor shared through the install referrer before the
     * login becomes one of the account's doctors.
     */
    @Test
    fun otpLoginOpensHome() {
        // As the install referrer's task keeps the shared doctor (docId, pdocId) in My doctors.
        Robolectric.buildService(PhrTaskHandler::class.java).create().get()
            .onHandleWork(Intent("tag_insert_my_doctors").putExtra("doctor_id", "1004").putExtra("practice_doctor_id", "7005"))
        val onboarding = enterOtp { it }
        assertEquals(MainActivity::class.java.name, nextScreen().component?.className)
        // A finished screen goes away as the system takes it down.
        if (onboarding.get().isFinishing) onboarding.pause().stop().destroy()
        awaitValue { runStartedService(); idle(); PreferenceUtils(app).getBooleanPreference("logged_in").takeIf { it } }
        awaitValue { idle(); app.getSystemService(JobScheduler::class.java).getPendingJob(3636001) }
        awaitValue { idle(); server.providers.keptDoctors(PreferenceUtils(app).getStringPreference("login_user_id")).takeIf { "7005" in it } }
    }

    /** A code other than the one the server sent is refused: the user stays logged out on onboarding. */
    @Test
    fun wrongOtpIsRefused() {
        enterOtp { otp -> otp.map { '0' + ('9' - it) }.joinToString("") }
        repeat(40) { runStartedService(); idle() }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertFalse(PreferenceUtils(app).getBooleanPreference("logged_in"))
    }

    /** On a phone whose Play services predate the SMS Retriever API (9.8), the OTP screen listens for no retrieved SMS. */
    @Test
    fun oldPlayServicesStartNoSmsRetriever() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms"; versionCode = 9877000 })
        enterOtp { "" }
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) })
    }

    /** The onboarding's mobile login up to the OTP: the number is typed, and the code the server sent, as [typed] turns it, is entered. */
    private fun enterOtp(typed: (String) -> String): ActivityController<NewOnBoardingActivity> {
        val controller = Robolectric.buildActivity(NewOnBoardingActivity::class.java).setup()
        val onboarding = controller.get()
        idle()
        // The walkthrough pager above the login shows its pages.
        assertTrue(onboarding.findViewById<View>(R.id.pager).height > 0)
        onboarding.findViewById<View>(R.id.mobile_number_field).performClick()
        idle()
        onboarding.findViewById<EditText>(R.id.mobile_edit_text).setText("9876543210")
        val otp = awaitValue { idle(); onboarding.findViewById<View>(R.id.continue_cta).takeIf { it.isEnabled }?.performClick(); server.accounts.lastOtp("+919876543210") }
        awaitValue { idle(); onboarding.findViewById<NewOTPEditTextLayout?>(R.id.otp_text) }.setText(typed(otp))
        return controller
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun <T> awaitValue(get: () -> T?): T {
        repeat(200) { get()?.let { return it }; Thread.sleep(50) }
        error("nothing came")
    }

    /** Runs the services that screens start, as the system would, until a screen starts another activity. */
    private fun nextScreen(): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            if (!runStartedService()) Thread.sleep(50)
        }
        error("no screen started")
    }

    private fun runStartedService(): Boolean {
        val service = shadowOf(app).nextStartedService
        val name = service?.component?.className ?: return false
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(name) as Class<Service>, service).create().startCommand(0, 1)
        return true
    }
}
