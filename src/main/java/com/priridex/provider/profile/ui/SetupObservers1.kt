/*
 * Reacts to media content by choosing one selected video and filling two Compose areas with it:
 * the procedure videos card and the doctor video button. It reads the search query type and value
 * from the activity's view model each time it runs, and keeps no state between calls. A null
 * content, a null video list or an empty list leaves the screen unchanged; the empty case returns
 * from invoke itself, because let is inline.
 */
package com.priridex.provider.profile.ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.priridex.provider.profile.data.model.MediaContent

class SetupObservers1(private val activity: ProviderProfileActivityV1) :
    Function1<MediaContent?, Unit> {
    override fun invoke(mediaContent: MediaContent?) {
        mediaContent?.videosList?.let videos@{ mediaVideos ->
            if (mediaVideos.isEmpty()) return
            // The selected id is the video matching the before/after preview id, else the first
            // video; for example, ids [a, b] with previewId b give b, while previewId c or null
            // gives a.
            var selectedVideoReferenceId =
                mediaVideos.find { mv ->
                    mv.mediaReferenceId == mediaContent.beforeAfterPreview?.previewId
                }?.mediaReferenceId
            if (selectedVideoReferenceId == null) {
                selectedVideoReferenceId = mediaVideos.first().mediaReferenceId
            }
            val searchQueryType = activity.providerProfileViewModel.providerProfileQuery?.searchQueryType
            val searchQueryValue = activity.providerProfileViewModel.providerProfileQuery?.searchQueryValue
            // A null procedure or id list yields an empty list, which hides the treatments group.
            val filteredOtherVideos = mediaVideos.filter { media ->
                media.mediaReferenceId in (mediaContent.procedure?.previewVideosIdList
                    ?: emptyList<String>())
            }
            activity.binding.treatmentOfferedGroup.visibility =
                if (filteredOtherVideos.isEmpty()) View.GONE else View.VISIBLE
            activity.binding.treatmentsOfferedCard.setContent {
                    ProcedureSection(
                        filteredOtherVideos,
                        mediaContent,
                        activity,
                        selectedVideoReferenceId,
                        searchQueryType,
                        searchQueryValue
                    )()
            }
            activity.binding.viewProviderInfoSectionPcd.videoButton.setContent {
                    DoctorVideosSection(
                        mediaContent,
                        activity,
                        selectedVideoReferenceId,
                        searchQueryType,
                        searchQueryValue
                    )()
            }
        }
    }
}
