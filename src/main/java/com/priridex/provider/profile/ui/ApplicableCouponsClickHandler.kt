/*
 * Handles a tapped coupon link by taking the text after its "url=" marker and opening that address
 * in a web-view bottom sheet on the activity, adding the profile token header only when
 * BackendHost treats the address as an app host.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.network.BackendHost
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment

internal class ApplicableCouponsClickHandler(private val activity: ProviderProfileActivity) :
    (String?) -> Unit {
    override fun invoke(link: String?) {
        // For "a?url=b&url=c" the split gives ["a?", "b&", "c"], so only "b&" is opened; a null
        // link, or one without the marker, shows nothing.
        val splits: List<String>? = link?.split("url=")
        if (!splits.isNullOrEmpty() && splits.size >= 2) {
            val viewFullTermsUrl = splits[1]
            val headers = HashMap<String, String?>()
            if (BackendHost.isAppHost(viewFullTermsUrl)) {
                headers["X-PROFILE-TOKEN"] =
                    activity.accountsRepository.get().profileToken
            }
            val bottomSheetFragment = WebViewBottomSheetFragment.newInstance(
                viewFullTermsUrl, headers
            )
            bottomSheetFragment.show(
                activity.supportFragmentManager,
                "WebViewBottomSheet"
            )
        }
    }
}
