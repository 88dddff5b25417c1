/*
 * Renders the before-and-after outcomes card inside the Fabric theme. The class is itself a
 * composable function value. invoke combines intent extras, the relation's media preview and the
 * view model's observed provider view to pick a heading, image and caption. It then hands open and
 * see-all click handlers to BeforeAfterView.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier

import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.composables.BeforeAfterView

internal class BeforeAfterViewSection(
    private val activity: ProviderProfileActivityV1,
    private val relation: ProviderRelations.Relation,
    private val previewMedia: MediaContent.Media?,
    private val contentId: String?,
    private val queryType: String?,
    private val queryValue: String?
) : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        FabricDroidTheme {
            // observeAsState recomposes on each new LiveData value, and its value stays null until
            // the first emission.
            val state = activity.providerProfileViewModel.providerView.observeAsState()
            // Branches are tried in order. A procedure context wins even when its review text
            // extra is absent, which gives null. Otherwise a stories count of 12 gives "12 Patient
            // Stories", and failing that the feedback total is used.
            val noOfSatisfiedPatients: String? = when {
                activity.intent.extras?.getString("bundle_context_type") == "procedure" -> {
                    activity.intent.extras?.getString("bundle_contextual_review_text")
                }
                relation.media.beforeAfterPreview.patientStoriesCount != null -> {
                    "${relation.media.beforeAfterPreview.patientStoriesCount} Patient Stories"
                }
                else -> {
                    // Falls back to the provider's total feedback count
                    val result = state.value?.totalFeedbackCount?.toString()
                    result
                }
            }
            val titleTreatment = relation.media.beforeAfterPreview.title ?: "Treatment outcomes"
            // Uses the first image of the relation when no preview image URL is available
            val beforeAfterImage = previewMedia?.url ?: relation.media.imagesList[0].url

            BeforeAfterView(
                modifier = Modifier,
                heading = titleTreatment,
                previewImage = beforeAfterImage,
                totalOutcomes = relation.media.beforeAfterPreview.count,
                noOfSatisfiedPatients = noOfSatisfiedPatients,
                onBeforeAfterViewClick = BeforeAfterViewOpenClick(
                    activity, contentId, queryType, queryValue, relation
                ),
                onBeforeAfterViewSeeAllClick = BeforeAfterViewSeeAllClick(
                    activity, contentId, queryType, queryValue
                )
            )
        }
    }
}
