/*
 * Binds a pair of booking views to the two CTA layouts, with the first going to the book layout
 * and the second to the consult layout.
 */
package com.priridex.provider.profile.ui

import kotlin.jvm.internal.Lambda

internal class SetupObservers5(private val activity: ProviderProfileActivityV1) :
    Lambda<Unit>(1), Function1<Pair<ProviderBookingView, ProviderBookingView>, Unit> {
    override fun invoke(pair: Pair<ProviderBookingView, ProviderBookingView>) {
        // First is the book view, second the consult view
        val (providerBookingBookView, providerBookingRfaView) = pair
        activity.binding.layoutProviderConsultCtaNew.setBookingView(providerBookingRfaView)
        activity.binding.layoutProviderBookCtaNew.setBookingView(providerBookingBookView)
    }
}
