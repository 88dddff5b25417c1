/*
 * Logs a one-time profile view for a Card.Report, using a flag held in the activity's view model
 * to skip later invocations.
 */
package com.priridex.provider.profile.ui

import com.priridex.provider.profile.data.model.Card
import kotlinx.coroutines.CoroutineScope

// Tracks the report card view only once, then remembers it as viewed.
class ReportViewedTracker(private val activity: ProviderProfileActivityV2, private val card: Card) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag lives in the view model, so it survives across invocations.
        if (!activity.mProviderProfileViewModel.getHasReportViewed().value) {
            activity.trackProfileViewed(component = (card as Card.Report).component)
            activity.mProviderProfileViewModel.getHasReportViewed().value = true
        }
    }
}
