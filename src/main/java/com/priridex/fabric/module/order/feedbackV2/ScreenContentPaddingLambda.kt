/*
 * Fills the feedback screen body inside the padding passed to it, and picks which view to show
 * from two observed states. Loading and error arrive as Compose State and are read on each
 * invocation, so a change to either recomposes this body. The rating, custom text, checked flag
 * and tags are plain values, so showing new ones needs a new instance. The form stacks the item
 * row, the ratings and the reasons list, and wires each one to handlers built from the shared
 * scope, sheet state, list state and setters.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.fabric.module.order.model.FeedbackTags
import kotlinx.coroutines.CoroutineScope

// Screen body: a loading view, an error view, or the feedback form.
class ScreenContentPaddingLambda(
    private val fragment: FeedbackFragment,
    private val loading: State<Boolean>,
    private val error: State<String?>,
    private val selectedRating: Int,
    private val lazyListState: LazyListState,
    private val customFeedback: String,
    private val isOrderChecked: Boolean,
    private val tags: List<FeedbackTags.FeedbackTag>,
    private val setCustomFeedback: (String) -> Unit,
    private val itemTitle: State<String>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val remark: State<String?>,
    private val setSelectedRating: (Int) -> Unit,
    private val setOrdersChecked: (Boolean) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(p1: PaddingValues) {
        // The order of the checks matters: while loading is true, the loading view is shown even
        // if an error is also set.
        when {
            loading.value -> {
                fragment.LoadingView()
            }

            // Reached only when not loading, and any non-null error string, even an empty one,
            // shows the error view.
            error.value != null -> {
                fragment.ErrorView()
            }

            else -> {
                // Only the form gets the caller's padding; the loading and error views are drawn
                // without it.
                Column(
                    modifier = Modifier
                        .padding(paddingValues = p1),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Because itemTitle is read here, a change to the title recomposes the form.
                    fragment.ItemsContainer(
                        itemTitle = itemTitle.value,
                        onItemViewDetails = ShowSheetAction(
                            scope = scope,
                            sheetState = sheetState
                        )
                    )
                    // A null remark is passed on as an empty string, and the rating handler gets
                    // both the rating setter and the checked-state setter.
                    fragment.RatingsContainer(
                        selectedRating = selectedRating,
                        remark = remark.value.orEmpty(),
                        onRate = RatingSelectedHandler(
                            fragment = fragment,
                            setSelectedRating = setSelectedRating,
                            setOrdersChecked = setOrdersChecked
                        )
                    )
                    Spacer(Modifier.height(36.dp))
                    // The list and its click handler get the same lazyListState and tags, so both
                    // refer to the one list shown here.
                    fragment.ReasonsList(
                        lazyListState = lazyListState,
                        customFeedback = customFeedback,
                        isOrderChecked = isOrderChecked,
                        feedbackReasons = tags,
                        onCheckChanged = ReasonClickHandler(
                            fragment = fragment,
                            setOrdersChecked = setOrdersChecked,
                            scope = scope,
                            lazyListState = lazyListState,
                            tags = tags
                        ),
                        setCustomFeedback = setCustomFeedback
                    )
                }
            }
        }
    }
}
