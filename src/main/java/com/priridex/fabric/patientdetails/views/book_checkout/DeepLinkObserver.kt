/*
 * Takes the target URL from after the "url=" marker and opens it in a web view bottom sheet that
 * sends the profile token header.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import java.util.HashMap

/**
 * Opens the url part of a deep link in a web view bottom sheet.
 * */

internal class DeepLinkObserver(private val fragment: BookPaymentSummaryFragment) :
    ((url: String) -> Unit) {
    override fun invoke(url: String) {
        val newString = url.split("url=").toTypedArray()
        // Only exactly one marker yields two parts: "x?url=y" gives ["x?", "y"]; with no marker or
        // a second one, nothing opens.
        if (newString.size == 2) {
            val headers = HashMap<String, String>()
            headers["X-PROFILE-TOKEN"] = fragment.accountsRepository.get().profileToken
            headers["has_header"] = "true"
            WebViewBottomSheetFragment.newInstance(
                newString[1],
                headers
            ).show(
                fragment.parentFragmentManager,
                "WebViewBottomSheet"
            )
        }
    }
}
