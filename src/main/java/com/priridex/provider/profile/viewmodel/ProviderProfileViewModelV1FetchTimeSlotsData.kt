/*
 * Fetches time slots for one relation from the view model's repository and posts the body to the
 * online or offline LiveData, chosen by isOnline. A timeout, an unsuccessful response or a thrown
 * error goes to the shared error handler instead.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response

internal class ProviderProfileViewModelV1FetchTimeSlotsData(
  private val isOnline: Boolean,
  private val viewModel: ProviderProfileViewModelV1,
  private val selectedRelationId: String,
) {
  suspend fun fetch() = try {
    if (isOnline) {
      // Gives up after 5000 ms and yields null, which the check below treats as a failure.
      val response = withTimeoutOrNull<Response<TimeSlots>>(5000L) {
        viewModel.repository.getTimesSlots(selectedRelationId,isOnline)
      }
      if (response != null && response.isSuccessful) {
        viewModel._timeSlotsResponseOnline.postValue(response.body())
      } else {
        ApiErrorHandler.handleResponseError(response, "ProviderProfileViewModel")
      }
    } else {
      val response = withTimeoutOrNull<Response<TimeSlots>>(5000L) {
        viewModel.repository.getTimesSlots(selectedRelationId)
      }
      if (response != null && response.isSuccessful) {
        viewModel._timeSlotsResponse.postValue(response.body())
      } else {
        ApiErrorHandler.handleResponseError(response, "ProviderProfileViewModel")
      }
    }
  } catch (e: Throwable) {
    ApiErrorHandler.handleException(e, "ProviderProfileViewModel")
    LogUtils.logException(e)
    // Clears only the offline field; assigning value calls setValue, which must run on the main
    // thread, unlike the postValue calls above.
    viewModel._timeSlotsResponse.value = null
  }
}
