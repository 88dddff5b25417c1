/*
 * Hands each footer deep link string straight to the fragment's deep link handler.
 */
package com.priridex.fabric.module.consult.summary.view

class FooterLinksDeepLinkHandler(private val fragment: PaymentSummaryFragment) :
    (String) -> Unit {
    override fun invoke(deepLink: String) {
        fragment.handleDeepLinks(deepLink)
    }
}
