/*
 * Invoked as a click callback, this starts a clinic call through the profile navigator using the
 * relation's fabric id, then records a call click for the timings card's component.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.utils.LogUtils
import com.priridex.provider.profile.data.model.Card

internal class ClinicCallAction(
    private val activity: ProviderProfileActivityV2,
    private val card: Card
) : () -> Unit {

    override fun invoke() {
        val extra = activity.bookTrackerRepositoryLazy.get()
        // Smart-casts the property so its component can be read; any other Card type throws
        // ClassCastException here, before the fabric id check.
        card as Card.ProfileTimings
        val card = card.component
        // Without a relation fabric id, nothing is called or tracked.
        val fabricId = activity.providerProfileViewModel.relationEstablishmentFabricId ?: return
        try {
            activity.providerProfileNavigator.get().handleClinicVnCall(
                activity, fabricId,
                activity.providerProfileViewModel.getPelEventForDoctorNumberCalled(
                    "Profile - Clinic Section",
                    extra
                ),
                activity.providerProfileViewModel.providerProfileQuery?.extraSpeciality.orEmpty()
            )
            // Runs only after the navigator call returns; if that call throws
            // NumberFormatException, the exception is logged and the click is not tracked.
            activity.trackCallClick(card, false, true, false, false)
        } catch (e: NumberFormatException) {
            LogUtils.logException(e)
        }
    }
}
