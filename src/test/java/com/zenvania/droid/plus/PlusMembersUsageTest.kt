package com.zenvania.droid.plus

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.views
import com.zenvania.droid.plus.view.PlusActivity
import com.zenvania.droid.plus.view.home.PlusHomeFragment
import com.zenvania.droid.plus.view.members.MembersHomeFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * A member's Plus (seed plus.json: an active Care Plus plan with one clinic visit used): Plus
 * home shows the plan as valid, its family members list the account holder from the Plus host,
 * and the plan's usage screen shows the services used and what they saved.
 */
@RunWith(AppTestRunner::class)
class PlusMembersUsageTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        val token = server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), "")
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("profile_token", token); set("auth_token", token); set("login_user_id", "1001"); set("logged_in", true)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    private fun shown(a: Activity) = views(a.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Plus as the app opens it; for a member its home (PlusHomeFragment) once the plan has loaded. */
    private fun plusHome(): Pair<PlusActivity, PlusHomeFragment> {
        val app = RuntimeEnvironment.getApplication()
        val plus = Robolectric.buildActivity(PlusActivity::class.java, Intent(app, PlusActivity::class.java)).setup().get()
        var home: PlusHomeFragment? = null
        awaitUntil({ shown(plus) }) {
            home = plus.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull() as? PlusHomeFragment
            shown(plus).contains("Care Plus") && shown(plus).any { it.startsWith("Valid till") }
        }
        return plus to home!!
    }

    @Test
    fun familyMembersListTheAccountHolder() {
        val (plus, home) = plusHome()
        // The plan is active: not tagged expired, and its family members can be opened.
        assertFalse(shown(plus).toString(), shown(plus).contains("Expired"))
        assertTrue(home.dataBinding.textViewFamilyMembers.isClickable)
        home.dataBinding.textViewFamilyMembers.performClick()
        awaitUntil({ shown(plus) }) { shown(plus).contains("Asha Rao") }
        assertTrue(plus.supportFragmentManager.fragments.single() is MembersHomeFragment)
        // The plan covers two adults; the holder is one.
        assertTrue(shown(plus).toString(), shown(plus).contains("Add adult (1 left)"))
        // The plan's note for its members, under its header.
        assertTrue(shown(plus).toString(), shown(plus).contains("Note: Members can be changed once a year"))
    }

    @Test
    fun usageShowsTheServicesUsedAndTheSavings() {
        val (plus, home) = plusHome()
        PlusActivity.startForUsage(plus, home.plusHomeViewModel.subscriptionId)
        val usage = Robolectric.buildActivity(PlusActivity::class.java, shadowOf(plus).nextStartedActivity).setup().get()
        awaitUntil({ shown(usage) }) { shown(usage).contains("1 used") }
        assertTrue(shown(usage).toString(), shown(usage).containsAll(listOf("Asha Rao", "Saved 500", "You have saved 500")))
    }
}
