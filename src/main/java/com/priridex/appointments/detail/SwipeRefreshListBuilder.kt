/*
 * Fills the pull-to-refresh list from the current section list, emitting one lazy item per section
 * whose row SectionItemListContent draws with the stored callbacks, view model, dirty value and
 * rating.
 */
package com.priridex.appointments.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem

class SwipeRefreshListBuilder(
    private val body: State<List<SectionsItem>?>,
    private val modifier: Modifier,
    private val activity: AppointmentsDetailActivity,
    private val onPress: (Event?) -> Unit,
    private val onView: (Event?) -> Unit,
    private val dirty: Int,
    private val openSheet:() -> Unit,
    private val viewModel: AppointmentsDetailViewModel,
    private val csatRating : Float ?
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null list emits nothing.
        body.value
            ?.let { actionItems ->
                scope.items(
                    count = actionItems.size,
                    key = null,
                    contentType = ItemContentTypeProvider(NullItemKey, actionItems),
                    itemContent = SectionItemListContent(
                        actionItems,
                        modifier,
                        activity,
                        onPress,
                        onView,
                        dirty,
                        openSheet,
                        viewModel,
                        csatRating
                    ))
            }
    }
}
