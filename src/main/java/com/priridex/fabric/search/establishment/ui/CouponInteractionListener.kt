/*
 * Handles coupon events for the search fragment: couponClicked opens the target embedded in a deep
 * link in a bottom-sheet web view, sending the profile token as a header, while startDeeplink
 * resolves the link to an intent, copies three argument values onto it and starts it if one is
 * found.
 */
package com.priridex.fabric.search.establishment.ui

import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import com.priridex.fabric.search.resulthelpers.OnCouponInteractionListener

class CouponInteractionListener(private val fragment: EstablishmentSearchFragment) : OnCouponInteractionListener {
    override fun couponClicked(deepLink: String?) {
        // Index 1 holds the text after the first url=, up to any second one: a?url=b splits into
        // a? and b, while a link without url= gives one part and nothing opens.
        val split = deepLink!!.split("url=").toTypedArray()
        if (split.size < 2) {
            return
        }

        val url = split[1]
        val headers = HashMap<String, String>()

        headers["X-PROFILE-TOKEN"] = fragment.accountsRepository.profileToken
        headers["has_header"] = "true"
        WebViewBottomSheetFragment.newInstance(url, headers).show(fragment.requireFragmentManager(), "WebViewBottomSheet")
    }

    override fun startDeeplink(deepLink: String?) {
        val intent = fragment.internalLinkManager.getIntentByUrl(deepLink)
        if (intent != null) {
            intent.putExtra("subscription_id", fragment.arguments?.getString("subscription_id"))
            intent.putExtra("subscription_uhid", fragment.arguments?.getString("subscription_uhid"))
            intent.putExtra("service_category_mapping_name", fragment.arguments?.getString("service_category_mapping_name"))
            if (deepLink?.contains("priridex-one-about-page") == true) {
                intent.putExtra("has_header", "true")
            }
            fragment.startActivity(intent)
        }
    }
}
