package com.priridex.payments

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.texts
import com.priridex.fabric.views
import com.priridex.payments.mypayments.HealthCashHomeActivity
import com.priridex.payments.mypayments.HealthCashHomeFragment
import com.priridex.payments.mypayments.MyPaymentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.LocalDate

/**
 * The wallet screens against the stub backend: my payments lists the health cash balance and the
 * recurring payments the server recorded (one disabled there stays listed as revoked); the health
 * cash home shows the balance, the credits that expire first and the ways to redeem it, and its
 * history tab offers a retry when its first page can't be fetched.
 */
@RunWith(AppTestRunner::class)
class WalletScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        val mobile = "+919876543210"
        PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
            set("profile_token", server.accounts.logIn(mobile, server.accounts.issueOtp(mobile), ""))
            set("login_user_id", "1001")
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    @Test
    fun myPaymentsListsTheRecurringPaymentsTheServerRecorded() {
        val activity = Robolectric.buildActivity(MyPaymentsActivity::class.java).setup().get()
        awaitUntil({ texts(activity.window.decorView) }) { activity.blockPaymentView.visibility == View.GONE }
        assertEquals("150.0", (activity.creditsValueView as TextView).text.toString())
        assertEquals(View.GONE, activity.paytmCard.visibility)
        // No PhonePe wallet is linked: its row and its balance stay hidden.
        assertTrue(views(activity.window.decorView).none { it.isShown && it is TextView && it.text.startsWith("PhonePe balance") })
        val list = activity.savedCardRecyclerView
        awaitUntil({ texts(list) }) { texts(list).contains("Care Plus") }
        val rows = texts(list)
        assertTrue(rows.toString(), rows.containsAll(listOf("Recurring payments", "Care Plus", "UPI autopay", "Medicine refill", "REVOKED")))
        // The active one is next due on its next monthly date after today.
        var due = LocalDate.of(2024, 1, 15)
        while (!due.isAfter(LocalDate.now())) due = due.plusMonths(1)
        assertTrue(rows.toString(), rows.contains(due.toString()))

        // Disabling it (and confirming) revokes it on the server; the list comes back without a due date.
        list.findViewById<View>(R.id.disable_reccuring_payment_button).performClick()
        awaitUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil({ texts(list) }) { texts(list).count { it == "REVOKED" } == 2 }
        assertTrue(texts(list).none { it == due.toString() })
    }

    @Test
    fun healthCashHomeShowsTheBalanceWhatExpiresFirstAndTheWaysToRedeem() {
        val activity = Robolectric.buildActivity(HealthCashHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HealthCashHomeActivity::class.java)).setup().get()
        val screen = activity.window.decorView
        awaitUntil({ texts(screen) }) { texts(screen).contains("150.00") && texts(screen).contains("Book") }
        // The welcome credits have expired; the referral credits of 50 (40 days left) are the first to expire.
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Health cash", "\u20B950.00 expiring in 40 days", "Redeem", "HealthCash History")))
    }

    @Test
    fun healthCashHistoryOffersARetryWhenItsFirstPageFails() {
        val activity = Robolectric.buildActivity(HealthCashHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HealthCashHomeActivity::class.java)).setup().get()
        val screen = activity.window.decorView
        awaitUntil({ texts(screen) }) { texts(screen).contains("HealthCash History") }
        // The history's first page can't be fetched: it offers a retry, which loads it once the server is back.
        System.setProperty(BackendHost.PROPERTY, "http://127.0.0.1:9")
        (views(screen).first { it is TabLayout } as TabLayout).getTabAt(1)!!.view.performClick()
        val retry = { views(screen).firstOrNull { it.id == R.id.retry_button && it.isShown } }
        awaitUntil({ texts(screen) }) { retry() != null }
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        retry()!!.performClick()
        awaitUntil({ texts(screen) }) { texts(screen).contains("Referral credits") }
    }

    @Test
    fun healthCashHomeRecreatedHoldsOnlyItsRestoredPage() {
        val controller = Robolectric.buildActivity(HealthCashHomeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HealthCashHomeActivity::class.java)).setup()
        awaitUntil({ texts(controller.get().window.decorView) }) { texts(controller.get().window.decorView).contains("150.00") }
        // A rotation recreates the screen: the restored page is the only one in its container.
        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is HealthCashHomeFragment })
    }
}
