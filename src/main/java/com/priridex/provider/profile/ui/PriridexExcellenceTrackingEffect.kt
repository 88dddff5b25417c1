/*
 * Suspendable effect that sends two excellence-score tracking events, visibility then viewed, each
 * guarded by its own MutableState flag.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class PriridexExcellenceTrackingEffect(
    private val activity: ProviderProfileActivityV2,
    private val visibilityState: MutableState<Boolean>,
    private val viewedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!visibilityState.value) {
            activity.trackPriridexExcellenceScoreVisibility()
            // Setting the flag after tracking makes later runs skip this event while the same
            // MutableState is kept.
            visibilityState.value = true
        }

        if (!viewedState.value) {
            activity.apply {
                trackPriridexExcellenceScoreViewed(
                    extras = mapOf(
                        "Prime program" to "PriridexOne",
                        "page source" to "doctor profile"
                    )
                )
            }
            // Set only after the viewed event, with its fixed program and page-source extras, has
            // been tracked.
            viewedState.value = true
        }
    }
}
