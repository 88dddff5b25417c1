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
) : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        FabricDroidTheme {
            TreatmentsOfferedCard(
                modifier = Modifier, medias = videos,
                totalVideos = content.procedure?.count ?: 0,
                onVideoClick = { item: Media3Item? ->
                    activity.openVideoPage(
                        item?.contentId, "PROCEDURE"
                    )
                    activity.trackProfileInteraction(
                        "Procedure section",
                        name = null,
                        contentId,
                        "Video", queryType, queryValue
                    )
                }
            )
            activity.sendViewedEvent(
                properties = mapOf("Section" to "Procedure section")
            )
        }
    }
}
