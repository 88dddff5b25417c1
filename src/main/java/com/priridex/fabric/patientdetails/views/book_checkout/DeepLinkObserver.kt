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
        if (newString.size == 2) {
            val hashMap = HashMap<String, String>()
            hashMap["X-PROFILE-TOKEN"] = fragment.accountsRepository.get().profileToken
            hashMap["has_header"] = "true"
            WebViewBottomSheetFragment.newInstance(
                newString[1],
                hashMap
            ).show(
                fragment.parentFragmentManager,
                "WebViewBottomSheet"
            )
        }
    }
}
