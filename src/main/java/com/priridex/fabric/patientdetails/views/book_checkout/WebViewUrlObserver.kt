/*
 * Opens a web view bottom sheet for the link after a url= marker, sending the profile token as a
 * header.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.zenvania.droid.plus.view.WebViewBottomSheetFragment

internal class WebViewUrlObserver(private val fragment: BookPaymentSummaryV4Fragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        it?.let {
            val sp = it.split("url=")

            // Needs exactly one marker: a=1&url=x splits into a=1& and x, opening x, while zero or
            // two markers open nothing.
            if (sp.size == 2) {
                val url = sp[1]
                val headers = HashMap<String, String>().apply {
                    put(
                        "X-PROFILE-TOKEN",
                        fragment.accountsRepository.get().profileToken
                    )
                    put("has_header", "true")
                }

                WebViewBottomSheetFragment.newInstance(url, headers)
                    .show(fragment.parentFragmentManager, "WebViewBottomSheet")
            }
        }
    }
}
