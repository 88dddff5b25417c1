package com.priridex.fabric.referral

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.DaggerFabricApplication_HiltComponents_SingletonC.SingletonComponentImpl
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.referral.databinding.ActivityReferralBinding
import com.priridex.fabric.home.aurora.di.HomeV2Module_Companion_ProvideWalletApiFactory
import com.priridex.fabric.texts
import dagger.hilt.internal.GeneratedComponentManagerHolder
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

/**
 * Refer friends: the account's referral card comes from the dose host (`ReferralService` on the
 * app's dose Retrofit, as home's offers repository gets it); the referral screen shows it and
 * "invite via more" hands the share message with the account's own referral link to the system's
 * share chooser.
 */
@RunWith(AppTestRunner::class)
class ReferralTest {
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
    fun referralScreenSharesTheAccountsOwnLink() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        // The referral service as home's offers repository gets it (the dose host, with the account's headers).
        val referral = HomeV2Module_Companion_ProvideWalletApiFactory.provideWalletApi(component.doseRetrofitProvider.get())
            .referralData.blockingGet()
        assertEquals("REF1001", referral.referralCode)

        // The screen's extras, under the keys it reads (no built screen starts it).
        val intent = Intent(app, ReferralActivity::class.java)
            .putExtra(ReferralUtils.APP_SHARE_MESSAGE, referral.appShareMessage)
            .putExtra(ReferralUtils.REFERRAL_URL, referral.referralUrl)
            .putExtra(ReferralActivity.REFERRAL_TITLE, referral.title)
            .putExtra(ReferralActivity.REFERRAL_SUBTITLE, referral.subtitle)
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().get()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Invite friends", "Both of you get health cash when they book")))

        val screen = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.findBinding<ActivityReferralBinding>(screen)!!.layoutReferralCard.inviteViaMore.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Join me on the health app \n https://health.example/r/REF1001", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
