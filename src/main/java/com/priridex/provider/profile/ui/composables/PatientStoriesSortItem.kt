/*
 * Draws a header row with a story count on the left and the current sort order on the right, and
 * lets the user pick a new order from a modal bottom sheet. Tapping the sort control hands one
 * `ModalBottomSheetState` and the `SortingBottomSheet` content to `showAsBottomSheet` on the host
 * Activity. `SortingBottomSheet` lists every `SortingKey` with a radio-style toggle. Picking a key
 * reports it through the caller's callback and then hides that same sheet state from a coroutine.
 * The caller owns the selected key and passes it back in on the next composition.
 */
package com.priridex.provider.profile.ui.composables

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.fontFamily
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.SortingKey
import kotlinx.coroutines.launch

/**
 * Stateless about the sort key: `currentSortKey` comes from the caller, and a choice only takes
 * effect once the caller stores it and recomposes with the new key.
 */
@Composable
fun PatientStoriesSortItem(
    totalStories: String?,
    currentSortKey: SortingKey,
    updateSortKey: (SortingKey) -> Unit,
    bottomSheetOpen: () -> Unit
) {
    // `state.hide()` is a suspend function and `dismiss` runs from a click, outside composition,
    // so a scope remembered across recompositions is needed to launch it.
    val scope = rememberCoroutineScope()
    // The cast throws `ClassCastException` unless the composition's `Context` is an `Activity`,
    // for example a wrapped context.
    val activity = LocalContext.current as Activity
    // Starts `Hidden`. The same instance is passed to `showAsBottomSheet` and hidden by `dismiss`,
    // so both act on one sheet.
    val state = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden
    )

    Row(
        Modifier
            .height(24.dp)
            .background(Color.White)
            .padding(
                start = 18.dp, end = 18.dp
            )
            .fillMaxWidth(),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically
    ) {
        // A null count shows as empty text. `SpaceBetween` still keeps the sort control at the end
        // of the row.
        Text(
            text = totalStories ?: "",
            Modifier.testId("stories_count"),
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            fontFamily = fontFamily,
            lineHeight = 16.sp
        )
        Row(
            Modifier
                .clickable {
                    // A new sheet is requested on every tap, with content captured from this
                    // composition's parameters.
                    activity.showAsBottomSheet(state) {
                        // Called from inside the sheet's composable content, so it runs whenever
                        // that content composes, which can happen more than once per opening.
                        bottomSheetOpen.invoke()
                        // `currentSortKey` is the value captured when the row was clicked. The
                        // sheet highlights the key that was current at opening time.
                        SortingBottomSheet(
                            currentSortKey,
                            updateSortKey,
                            dismiss = {
                                scope.launch {
                                    state.hide()
                                }
                            }
                        )
                    }
                }
                .testId("sort_button"),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // Shows the key's `keyName` after a fixed prefix, for example "Sorted by " followed by
            // the `MOST_HELPFUL` constant's `keyName`.
            Text(
                "Sorted by ${currentSortKey.keyName}",
                Modifier.testId("sorting_key"),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily,
                lineHeight = 24.sp
            )
            Image(
                painter = painterResource(R.drawable.ic_down_cheveron_small_charcoal_grey),
                contentDescription = "Chevron down",
                Modifier.fillMaxHeight()
            )
        }
    }
}

@Preview
@Composable
fun PatientStoriesSortItemPreview() {
    PatientStoriesSortItem("34 STORIES", SortingKey.MOST_HELPFUL, {}, {})
}

/**
 * Renders one selectable row per sort key. It reports a choice through `setSortingKey` and closes
 * through `dismiss`, in that order.
 */
@Composable
fun SortingBottomSheet(
    currentSortKey: SortingKey,
    setSortingKey: (SortingKey) -> Unit,
    dismiss: () -> Unit
) {
    Box(
        Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color.White)
            .fillMaxWidth(),
        Alignment.TopStart
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, end = 14.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            Row(
                Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // The clickable box is 32dp: a 16dp icon plus 8dp padding on each side.
                Box(
                    modifier = Modifier
                        .clickable {
                            dismiss.invoke()
                        }
                        .size(32.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_cross_dark),
                        contentDescription = "Close sorting menu",
                        modifier = Modifier
                            .padding(8.dp)
                            .size(16.dp)
                    )
                }
            }
            // Rows follow the enum's declaration order, so a new `SortingKey` constant appears
            // here automatically, labelled by its `keyName`.
            SortingKey.values().forEach { key ->
                Row(
                    Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    Arrangement.SpaceBetween,
                    Alignment.CenterVertically
                ) {
                    Text(
                        text = key.keyName,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontFamily,
                        lineHeight = 24.sp
                    )
                    // The callback ignores the new checked value. Tapping any row, including the
                    // one already selected, sets that key and then dismisses. Tapping the current
                    // key sets the same key again.
                    IconToggleButton(
                        checked = (currentSortKey == key),
                        onCheckedChange = {
                            setSortingKey.invoke(key)
                            dismiss.invoke()
                        },
                        modifier = Modifier
                            .border(2.dp, lightBlack, CircleShape)
                            .size(20.dp),
                        content = {
                            if (currentSortKey == key) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_radio_checked_black_circle_tick),
                                    contentDescription = "Current sorting key",
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .background(Color.White)
                                )
                            }
                        }
                    )
                }
                // A 1dp divider follows every row, including the last.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(paleGray)
                )
            }
        }
    }
}

@Preview
@Composable
fun SortingBottomSheetPreview() {
    SortingBottomSheet(SortingKey.MOST_HELPFUL, {}, {})
}
