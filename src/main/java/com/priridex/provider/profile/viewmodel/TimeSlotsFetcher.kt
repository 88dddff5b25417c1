/*
 * Loads time slots for one relation into the view model: online requests fill the video slot
 * response and other requests fill the booking slot response.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.fabric.core.utils.LogUtils
import kotlinx.coroutines.withTimeoutOrNull

internal class TimeSlotsFetcher(
        private val viewModel: ProviderProfileViewModelV2,
        private val selectedRelationId: String,
        private val isOnline: Boolean
) {
    suspend fun fetch() {
        try {
            when (isOnline) {
                true -> viewModel._videoTimeSlotResponse.value =
                        withTimeoutOrNull(5000) {
                            viewModel.repository
                                    .getTimesSlots(selectedRelationId, isOnline).body()
                        }
                false -> viewModel._bookTimeSlotResponse.value =
                        withTimeoutOrNull(5000) {
                            // The offline branch passes only the relation id to getTimesSlots.
                            viewModel.repository.getTimesSlots(selectedRelationId)
                                    .body()
                        }
            }
        } catch (e: Throwable) {
            // After any thrown error is logged, the matching response is set to null, so observers
            // see failures and timeouts the same way.
            LogUtils.logException(e)
            when (isOnline) {
                true -> viewModel._videoTimeSlotResponse.value = null
                false -> viewModel._bookTimeSlotResponse.value = null
            }
        }
    }
}
