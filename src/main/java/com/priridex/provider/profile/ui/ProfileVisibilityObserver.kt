/*
 * Watches which list rows are on screen and turns them into two view model flags: footer CTA
 * visibility and nav bar visibility. Each change recomputes both flags from the card list's
 * component indices and the slot index. The collect never finishes on its own, so it lasts until
 * the calling coroutine is cancelled.
 */
package com.priridex.provider.profile.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.priridex.provider.profile.data.model.Card
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun ProviderProfileActivityV2.observeProfileVisibility(
    listState: LazyListState,
    cardListResponse: List<Card>?,
    indexOfSlots: Int
) {
    // Emits again whenever the visible items change, and equal consecutive lists are dropped
    // before recomputing.
    snapshotFlow { listState.layoutInfo.visibleItemsInfo }
        .distinctUntilChanged()
        .collect { visibleItems ->
            val isVideoDoctorDetailVisible = visibleItems.any {
                it.index == getIndexOfComponent(
                    cardListResponse,
                    "video_doctor_basic_detail"
                )
            }
            val isDoctorDetailVisible = visibleItems.any {
                it.index == getIndexOfComponent(
                    cardListResponse,
                    "doctor_basic_detail"
                )
            }

            val isPriridexOneDetailVisible = visibleItems.any {
                it.index == getIndexOfComponent(
                    cardListResponse,
                    "priridex_one_doctor_basic_detail"
                )
            }

            val isNextSlotVisible = visibleItems.any { it.index == indexOfSlots + 1 }
            // A missing extras bundle gives null, which the check below treats as false.
            val redirectToAllFeedback =
                intent.extras?.getBoolean("bundle_redirect_to_all_feedback")
            // Example: with indexOfSlots 3, rows 0–2 visible and no video detail card among them,
            // this passes true; once row 4 appears it passes false unless the feedback extra is
            // true.
            providerProfileViewModel.updateProfileCtaVisibility(((!isNextSlotVisible && !isVideoDoctorDetailVisible) || redirectToAllFeedback == true))
            // True if any of the three basic detail cards is on screen.
            providerProfileViewModel.updateNavBarVisibility(
                isVideoDoctorDetailVisible || isDoctorDetailVisible || isPriridexOneDetailVisible
            )
        }

}
