/*
 * Handles a pressed event by resolving its redirect's deeplink or route to an intent, starting
 * that activity if one is found, then refreshing.
 */
package com.priridex.appointments.detail

import android.content.Intent

import com.priridex.sdui.compose.model.Event

class PressedEventAction(
    private val event: Event,
    private val activity: AppointmentsDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        val requiredDeeplinkOrRoute: String? =
            event.action?.actionData?.redirect?.getRequiredDeeplinkOrRoute()
        val redirectUrl: String? = requiredDeeplinkOrRoute
        val intent: Intent? = activity.internalLinkManager.getIntentByUrl(redirectUrl)
        if (intent != null) {
            activity.startActivity(intent)
        }
        // Refresh runs whether or not an intent was found, even when the event has no redirect.
        activity.refresh.invoke()
    }
}
