/*
 * Holds the chat screen's consult data as LiveData. Each of the three repository calls launches in
 * viewModelScope, awaits its Retrofit response and publishes the body, or null on any exception.
 * Two LoadStatus values track whether the ongoing and upcoming sections have loaded. The view sets
 * these through the setters, because no fetch here updates them. Observers see only the read-only
 * LiveData views of the private mutable fields.
 */
package com.priridex.fabric.consult.connect.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.module.consult.network.entity.TransactionResponse
import com.priridex.fabric.module.consult.network.entity.UpcomingConsultResponse
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import kotlinx.coroutines.launch
import retrofit2.awaitResponse
import javax.inject.Inject

class ChatFragmentViewModel @Inject constructor(
  private val consultRepository: ConsultRepository
) : ViewModel() {

  /**
   * Starts at NOT_STARTED and changes only through setUpcomingStatus.
   */
  private val _upcomingLoadComplete = MutableLiveData<LoadStatus>(LoadStatus.NOT_STARTED)
  val upcomingLoadComplete: LiveData<LoadStatus> get() = _upcomingLoadComplete

  private val _ongoingLoadComplete = MutableLiveData<LoadStatus>(LoadStatus.NOT_STARTED)
  val ongoingLoadComplete: LiveData<LoadStatus> get() = _ongoingLoadComplete

  private val _listOfScheduledConsults = MutableLiveData<List<UpcomingConsultResponse>?>()
  val listOfScheduledConsults: LiveData<List<UpcomingConsultResponse>?>
    get() = _listOfScheduledConsults

  private val _scheduleConsultDetail = MutableLiveData<UpcomingConsultResponse?>()
  val scheduleConsultDetail: LiveData<UpcomingConsultResponse?>
    get() = _scheduleConsultDetail

  private val _postResponseScheduledConsult = MutableLiveData<TransactionResponse?>()
  val postResponseScheduledConsult: LiveData<TransactionResponse?>
    get() = _postResponseScheduledConsult

  /**
   * Runs on viewModelScope's main dispatcher, so value is set directly. response.body() is null
   * for a non-2xx response, so observers see null both for HTTP errors and for thrown exceptions
   * and cannot tell them apart.
   */
  fun getScheduledConsults() = viewModelScope.launch {
    try {
      consultRepository
        .getAllScheduledConsults("SCHEDULED_CONSULT", "initiated")
        .awaitResponse()
        .let { response ->
          _listOfScheduledConsults.value = response.body()
        }
    } catch (e: Exception) {
      _listOfScheduledConsults.value = null
    }
  }

  /**
   * Publishes the body of the post response; each call overwrites the previous result, or leaves
   * null on failure.
   */
  fun postScheduleConsult(serviceAppointmentId: String) = viewModelScope.launch {
    try {
      consultRepository
        .postUpcomingScheduledConsult(serviceAppointmentId).awaitResponse()
        .let { response ->
          _postResponseScheduledConsult.value = response.body()
        }
    } catch (e: Exception) {
      _postResponseScheduledConsult.value = null
    }
  }

  fun setOngoingStatus(status: LoadStatus) {
    _ongoingLoadComplete.value = status
  }

  fun setUpcomingStatus(status: LoadStatus) {
    _upcomingLoadComplete.value = status
  }

  /**
   * Fetches one consult by transactionId into scheduleConsultDetail, with the same null-on-failure
   * rule as the other fetches.
   */
  fun getScheduleConsultDetail(transactionId: Int) = viewModelScope.launch {
    try {
      consultRepository
        .getScheduledConsultDetail(transactionId = transactionId).awaitResponse()
        .let { response ->
          _scheduleConsultDetail.value = response.body()
        }
    } catch (e: Exception) {
      _scheduleConsultDetail.value = null
    }
  }

  /**
   * LOAD_FAILED is separate from NOT_STARTED, so observers can tell a failed load from one that
   * has not yet begun.
   */
  enum class LoadStatus {
    NOT_STARTED,
    LOAD_COMPLETE,
    LOAD_FAILED
  }
}
