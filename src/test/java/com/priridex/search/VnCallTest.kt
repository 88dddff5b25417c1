package com.priridex.search

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import com.priridex.provider.profile.ui.ProviderDeeplinkActivity
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.awaitUntil
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.FireBaseUtils
import com.priridex.search.ui.VnCallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Calling a clinic through its virtual number: VnCallActivity asks the server for the number and hands it to the
 * device's dialler (its ACTION_DIAL intent is the result): a doctor's practice dials the clinic's virtual number
 * with the relation as extension, a clinic ("mce") its own number; a relation the server does not know closes
 * the screen with "could not connect" and dials nothing.
 */
@RunWith(AppTestRunner::class)
class VnCallTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
    }

    @After
    fun tearDown() {
        FireBaseUtils.initializeFirebaseConfig(RuntimeEnvironment.getApplication(), hashMapOf<String, Any>())
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    /** Starts the screen as VnCallActivity.start does and returns it once it has finished. */
    private fun call(id: Int, clinic: Boolean = false): VnCallActivity {
        val app = RuntimeEnvironment.getApplication()
        VnCallActivity.start(app, id, clinic)
        val activity = Robolectric.buildActivity(VnCallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitUntil { activity.isFinishing }
        return activity
    }

    /** The doctor's profile (V1, by its link): the clinic's call button dials the number the server gives for the clinic. */
    @Test
    fun callADoctorsClinic() {
        // The clinic details with "Contact clinic" are the new ones, shown under their A/B flag.
        FireBaseUtils.initializeFirebaseConfig(RuntimeEnvironment.getApplication(), hashMapOf<String, Any>("show_provider_profile_new_clinic_details" to true))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("priridex://consumer/provider?slug=dr-kavya-shetty-dentist"))
        val forwarded = shadowOf(Robolectric.buildActivity(ProviderDeeplinkActivity::class.java, link).setup().get()).nextStartedActivity
        forwarded.setClass(RuntimeEnvironment.getApplication(), ProviderProfileActivityV1::class.java)
        val profile = Robolectric.buildActivity(ProviderProfileActivityV1::class.java, forwarded).setup().get()
        // The clinic's details on the profile: "Contact clinic".
        fun button() = profile.findViewById<View>(R.id.activity_provider_profile_v1_include_7)
            ?.findViewById<View>(R.id.button_contact_clinic)?.takeIf { it.isShown }
        awaitUntil { button() != null }
        button()!!.performClick()
        var dial: Intent? = null
        awaitUntil { dial = shadowOf(profile).nextStartedActivity; dial != null }
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        assertEquals("tel:+918041100502", dial!!.data.toString())
        assertEquals("tel:+918067100502,7004", shadowOf(call(7004)).nextStartedActivity.data.toString())
    }

    @Test
    fun clinicNumberAndUnknownRelation() {
        assertEquals("tel:+918041100502", shadowOf(call(502, clinic = true)).nextStartedActivity.data.toString())

        val unknown = call(4242)
        assertNull(shadowOf(unknown).nextStartedActivity)
        assertEquals(unknown.getString(R.string.could_not_connect_please_try_again), ShadowToast.getTextOfLatestToast())
    }
}
