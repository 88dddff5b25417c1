/*
 * Shows the treatments-offered card for procedure videos and routes each tapped video to the
 * activity's video page and interaction tracking.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.ui.video.components.TreatmentsOfferedCard
import com.priridex.video.Media3Item

internal class ProcedureSection(
    private val videos: List<MediaContent.Media>?,
    private val content: MediaContent,
    private val activity: ProviderProfileActivityV1,
    private val contentId: String?,
    private val queryType: String?,
    private val queryValue: String?
) {
    @Composable
    operator fun invoke() {
        FabricDroidTheme {
            TreatmentsOfferedCard(
                modifier = Modifier, videos = videos.orEmpty(),
                procedureCount = content.procedure?.count ?: 0,
                onClick = { item: Media3Item? ->
                    activity.openVideoPage(
                        item?.contentId, "PROCEDURE"
                    )
                    activity.trackProfileInteraction(
                        "Procedure section",
                        null,
                        contentId,
                        "Video", queryType, queryValue
                    )
                }
            )
            // Because this call sits in the composition body and not in an effect, it runs on
            // every composition of this scope.
            activity.sendViewedEvent(
                extraEventProps = mapOf("Section" to "Procedure section")
            )
        }
    }
}
