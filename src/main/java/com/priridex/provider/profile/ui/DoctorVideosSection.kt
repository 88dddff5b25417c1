/*
 * Shows a button to the doctor's introduction videos, with a preview thumbnail and a video count.
 * Taps open the video page and log a profile interaction tagged with the content and query values.
 * A viewed event is sent when the section first enters composition.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.ui.composables.VideoButton

internal class DoctorVideosSection(
    private val content: MediaContent,
    private val activity: ProviderProfileActivityV1,
    private val contentId: String?,
    private val queryType: String?,
    private val queryValue: String?
) {
    @Composable
    operator fun invoke() {
        FabricDroidTheme {
            // Thumbnail of the video matching the introduction preview, else of the first video
            val previewImage = content.videosList.find { media ->
                content.introductionPreview?.previewId == media.mediaReferenceId
            }?.thumbnail ?: content.videosList[0].thumbnail
            // A preview count of 8 shows "Watch 8 Treatment Videos" whatever the list size.
            val treatmentVideos = content.introductionPreview?.count ?: content.videosList.size

            VideoButton(
                modifier = Modifier,
                data = previewImage,
                numberOfVideos = "Watch $treatmentVideos Treatment Videos",
                onClick = {
                    activity.openVideoPage(
                        null, "INTRODUCTION", "PROCEDURE"
                    )
                    activity.trackProfileInteraction(
                        "Doctor treatment videos",
                        null,
                        contentId, "Video", queryType, queryValue
                    )
                }
            )
            // Keyed on Unit, the effect runs once on entering composition and not again on
            // recomposition.
            LaunchedEffect(Unit) {
                activity.sendViewedEvent(
                    extraEventProps = mapOf("Section" to "Doctor treatment videos")
                )
            }
        }
    }
}
