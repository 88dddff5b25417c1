/*
 * Forwards an incoming deep link to the profile screen version picked by an A/B test, then closes
 * itself.
 */
package com.priridex.provider.profile.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.priridex.fabric.core.getIntentExtras
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProviderDeeplinkActivity : Hilt_ProviderDeeplinkActivity() {

    @Inject
    lateinit var providerProfileAbTestUtils: ProviderProfileAbTestUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data?.let {
            val uriString = it.toString()
            val uri = if (providerProfileAbTestUtils.isOldDoctorProfile()) {
                // String.replace rewrites every occurrence of "provider" anywhere in the URI
                // string.
                uriString.replace("provider", "providerV1")
            } else {
                uriString.replace("provider", "providerV2")
            }
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Extras parsed from the rewritten URI are copied onto the new intent when present.
            getIntentExtras(uri)?.let { i.putExtras(it) }
            // NEW_TASK together with CLEAR_TOP clears activities above an existing instance of the
            // target.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)
            finish()
        } ?: run {
            // With no data URI there is nothing to forward, so the activity just finishes.
            finish()
        }
    }
}
