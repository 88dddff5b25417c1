/*
 * Draws the full-width blue submit button, which appears only while loading is false and no error
 * message is set. A click builds a PostFeedback from the fragment's order UUID, its rating as a
 * Float and the view model's checked tag ids, then passes it to the view model's postFeedback.
 * Both State values are read inside invoke, so recomposition adds or removes the button as they
 * change.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.theme.blue
import com.priridex.order.R
import com.priridex.fabric.module.order.feedbackV2.model.PostFeedback

internal class SubmitButtonContent(
    private val fragment: FeedbackFragment,
    private val loading: State<Boolean>,
    private val error: State<String?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (!loading.value && error.value == null) {
            // The outer padding comes before background and clickable, so the margin is neither
            // blue nor tappable. The inner padding comes after them and enlarges the tappable blue
            // area around the text.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 12.dp)
                    .fillMaxWidth()
                    .background(blue)
                    .clickable {
                        // The values are read when the click happens, so the latest rating set by
                        // RatingSelectedHandler is the one sent.
                        val feedback = PostFeedback(
                            orderUuid = fragment.orderUuid,
                            rating = fragment.rating.toFloat(),
                            selectedFeedbackTagsIds = fragment.viewModel.getCheckedTags()
                        )
                        fragment.viewModel.postFeedback(feedback)
                    }
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.submit),
                    style = MaterialTheme.typography.button.copy(Color.White)
                )
            }
        }
    }
}
