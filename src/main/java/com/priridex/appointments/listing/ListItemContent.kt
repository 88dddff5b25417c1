/*
 * Draws one row of the appointments paging list, choosing the composable by the item's type
 * string. Product cards get the activity's press and view callbacks, a check state read from the
 * shared set of ids marked for deletion, and the edit-mode flag. Both State values are read during
 * composition, so a row recomposes when the selection or edit mode changes.
 */
package com.priridex.appointments.listing

import androidx.compose.ui.unit.ExperimentalUnitApi

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.sdui.compose.components.HeaderWithRightCta2
import com.priridex.sdui.compose.components.ProductCard3
import com.priridex.sdui.compose.model.SectionsItem

@OptIn(ExperimentalUnitApi::class)
internal class ListItemContent(
    private val list: LazyPagingItems<SectionsItem>,
    private val modifier: Modifier,
    private val activity: AppointmentsActivity,
    private val appointmentsToDelete: State<Set<String>>,
    private val editAppointments: State<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems tells Paging which item is being shown, which can start a page
        // load, and it gives null for a placeholder that is not loaded yet.
        val item = list[index]
        // A null item or an unknown type falls through to the else branch and draws nothing for
        // that index.
        when (item?.type) {
            "header_with_right_cta_2" -> HeaderWithRightCta2(modifier, item)

            "product_card_3" ->
                ProductCard3(
                    modifier.testId("pc3_locator"),
                    item,
                    isChecked = item.id in appointmentsToDelete.value,
                    onCheckChanged = SelectionChangeHandler(activity, item),
                    editAppointments = editAppointments.value,
                    onPress = activity.onPress,
                    onView = activity.onView
                )

            else -> null
        }
    }
}
