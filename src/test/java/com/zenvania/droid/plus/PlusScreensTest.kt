/*
 * Exercises Plus's entry points under Robolectric: the unlock and bottom-sheet web screens, the
 * navigator reached through the app's Hilt singleton component, the check-in click action and the
 * nudge sheet's state across recreation. The tests that load pages start a StubServer, point
 * BackendHost at it and store the login token in preferences, then inspect the started intents or
 * the WebView shadows' last URL and headers. Each test builds its own host activity, so no screen
 * carries over from one test to the next.
 */
package com.zenvania.droid.plus

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import com.priridex.fabric.appointment.CheckInActivity
import com.priridex.fabric.texts
import com.zenvania.droid.plus.common.data.models.NudgeResponse
import com.zenvania.droid.plus.common.view.ClickActionListener
import com.zenvania.droid.plus.view.PlusActivity
import com.zenvania.droid.plus.view.nudge.PlusNudgeBottomSheetDialog
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.zenvania.droid.plus.common.view.PlusCommonActivity
import com.zenvania.droid.plus.view.BottomsheetWebViewActivity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration
import com.priridex.fabric.views

/**
 * Plus's web screens: unlocking a doctor's Plus benefit (from the doctor's card) opens Plus's
 * unlock page for that doctor and clinic; the bottom-sheet web view loads its page with the
 * account's token and closes the screen when dismissed.
 */
@RunWith(AppTestRunner::class)
class PlusScreensTest {
    private lateinit var server: StubServer
    /**
     * Kept to compare against the profile-token header that the bottom sheet's WebView sends.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919812345678"
        token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("profile_token", token); set("auth_token", token); set("login_user_id", "1002"); set("logged_in", true)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun unlockOpensPlusUnlockPageForTheDoctor() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The last argument is the request code; 42 comes back on the started intent, which shows
        // the screen is started for a result.
        PlusCommonActivity.startForUnlock(host, "D-11", "C-5", "Dr Ananya Rao", "Smile Dental", "T-D-11", "T-C-5", 42)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(42, started.requestCode)
        val unlock = Robolectric.buildActivity(PlusCommonActivity::class.java, started.intent).setup().get()
        // Idling 500 ms gives the screen time to load its page before the shadow is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // single() fails if the screen has no WebView or more than one.
        val webView = views(unlock.window.decorView).filterIsInstance<WebView>().single()
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/plus/unlock", page.path)
        assertEquals("D-11", page.getQueryParameter("provider_id"))
        assertEquals("Dr Ananya Rao", page.getQueryParameter("provider_name"))
        assertEquals("Smile Dental", page.getQueryParameter("establishment_name"))
        // Of the two establishment ids passed in, the page carries the second one ("T-C-5") as
        // titan_establishment_id.
        assertEquals("T-C-5", page.getQueryParameter("titan_establishment_id"))
    }

    @Test
    fun bottomSheetLoadsItsPageWithTheAccountsTokenAndClosesWithIt() {
        val page = "https://www.health-portal.example/plus/plan-details/care-plus"
        val intent = Intent(RuntimeEnvironment.getApplication(), BottomsheetWebViewActivity::class.java)
            .putExtra(BottomsheetWebViewActivity.URL, page)
        val activity = Robolectric.buildActivity(BottomsheetWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The sheet is found by its "WebViewBottomSheet" tag; the plain cast throws if it was
        // never added.
        val sheet = activity.supportFragmentManager.findFragmentByTag("WebViewBottomSheet") as com.google.android.material.bottomsheet.BottomSheetDialogFragment
        val webView = views(sheet.requireView()).filterIsInstance<WebView>().single()
        // The page goes to the app's backend setting like every request to its hosts.
        assertEquals("/plus/plan-details/care-plus", Uri.parse(shadowOf(webView).lastLoadedUrl).path)
        // The header value is the same login token stored as "profile_token" in setUp.
        assertEquals(token, shadowOf(webView).lastAdditionalHttpHeaders["X-PROFILE-TOKEN"])
        sheet.dismiss()
        // The dismissal's effect on the activity is posted, so the looper has to be idled before
        // finishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun memberScreenFromOutsidePlusOpensTheMembersWithTheirOnboarding() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The Hilt singleton component is cast out of the application to reach the navigator,
        // since the test class is not an injection target.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        // The final true comes back as the show-member-onboarding extra checked below.
        SingletonComponentImpl.plusNavigator(component).navigateToMemberScreen(host, 0, "Payment Success", "S-1", true)
        val started = shadowOf(host).nextStartedActivity
        assertEquals("com.zenvania.droid.plus/plus/membersHome", started.action)
        assertTrue(started.getBooleanExtra(PlusActivity.BUNDLE_EXTRA_SHOW_MEMBER_ONBOARDING, false))
    }

    @Test
    fun theCheckInActionGoesBackFromTheCheckInScreen() {
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
        // A plain View is enough as the click source; finishing the check-in screen is the
        // expected result of the check-in action type.
        ClickActionListener(checkIn, ClickActionListener.ACTION_CHECK_IN_TYPE).onClick(View(checkIn))
        assertTrue(checkIn.isFinishing)
    }

    @Test
    fun theNudgeSheetShowsItsNudgeAgainAfterRotation() {
        // The controller is kept so the activity can be recreated below.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val nudge = NudgeResponse("Save on this visit", "With Plus", arrayListOf("Free follow-up"), 199, "Chat now", true)
        PlusNudgeBottomSheetDialog(nudge) {}.show(controller.get().supportFragmentManager, PlusNudgeBottomSheetDialog.NUDGE_BOTTOM_SHEET_TAG)
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys the activity and rebuilds it, so the sheet looked up by tag
        // afterwards is the one the fragment manager restored, not the instance shown above.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag(PlusNudgeBottomSheetDialog.NUDGE_BOTTOM_SHEET_TAG) as PlusNudgeBottomSheetDialog
        assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).contains("Save on this visit"))
    }
}
