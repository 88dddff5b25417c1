/*
 * Tracks a profile view tagged Procedure section on every call, unlike the flag-guarded effects.
 */
package com.priridex.provider.profile.ui

internal class ProcedureSectionViewedEffect(private val activity: ProviderProfileActivityV2) {
    suspend operator fun invoke() {
        activity.trackProfileViewed(
            extraDataParameters = mapOf("section" to "Procedure section"),
        )
    }
}
