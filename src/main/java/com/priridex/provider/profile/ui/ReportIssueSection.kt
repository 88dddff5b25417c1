/*
 * Renders the report card and, on tap, hands the doctor's id and name to the navigator's report
 * handler.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ReportIssue

@Composable
fun ReportIssueSection(card: Card, activity: ProviderProfileActivityV2) {

    ReportIssue(modifier = Modifier, card = card as Card.Report, onReportClick = {
        activity.providerProfileViewModel._metaData.value?.doctorId?.let {
            // Runs only when the metadata and doctorId are non-null; a missing full name is passed
            // as an empty string.
            activity.providerProfileNavigator.get().handleReportError(
                activity,
                it.toInt(),
                activity.providerProfileViewModel._metaData.value?.fullName.orEmpty()
            )
        }
    })

}
