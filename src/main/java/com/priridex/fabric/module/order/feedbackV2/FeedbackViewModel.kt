/*
 * Holds the state of an order feedback screen and submits the feedback through the repository. The
 * order id, item title, order items and remark live in state flows, and the tags live in a
 * snapshot list. Outside code can only read these; they are written only by this class's methods.
 * postFeedback sets loading around the repository call, then either publishes the response or
 * sends the failure text on the error channel, which showError also feeds. updateTags replaces the
 * tags as a whole, and ItemClick events change one tag at a time.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.feedbackV2.model.OrderItem
import com.priridex.fabric.module.order.feedbackV2.model.PostFeedback
import com.priridex.fabric.module.order.feedbackV2.model.SubmitFeedbackResponse
import com.priridex.fabric.module.order.feedbackV2.network.FeedbackRepository
import com.priridex.fabric.module.order.model.FeedbackTags
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val repo: FeedbackRepository,
) : ViewModel() {

    /**
     * Stays null until a submission succeeds, then holds the latest successful response.
     */
    private val _submitFeedback = MutableStateFlow<SubmitFeedbackResponse?>(null)
    val submitFeedback: StateFlow<SubmitFeedbackResponse?> = _submitFeedback.asStateFlow()

    /**
     * A snapshot list, so Compose sees each replaced tag; tags exposes this same list read-only.
     */
    private val _tags = SnapshotStateList<FeedbackTags.FeedbackTag>()
    val tags: List<FeedbackTags.FeedbackTag> = _tags

    private val _remark = MutableStateFlow<String?>(null)
    val remark: StateFlow<String?> = _remark.asStateFlow()

    private val _itemTitleString = MutableStateFlow("")
    val itemTitleString: StateFlow<String> = _itemTitleString.asStateFlow()

    private val _orderItems = MutableStateFlow<List<OrderItem>>(emptyList())
    val orderItems: StateFlow<List<OrderItem>> = _orderItems.asStateFlow()

    /**
     * A rendezvous channel: each message reaches one collector, and nothing is replayed to later
     * collectors as the state flows would.
     */
    private val _error = Channel<String>()
    val error: Flow<String> = _error.receiveAsFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _orderId = MutableStateFlow<String?>(null)
    val orderId: StateFlow<String?> = _orderId.asStateFlow()

    /**
     * Ids of checked tags, skipping id -1; for example, checked ids 3, -1 and 7 give [3, 7].
     */
    fun getCheckedTags() = _tags.toList()
        .filter { it.isChecked && it.id != -1 }
        .map { it.id }
        .toTypedArray()


    fun postFeedback(postFeedback: PostFeedback){
        viewModelScope.launch {
            try{
                _loading.emit(true)
                val response = repo.submitFeedback(postFeedback)
                _loading.emit(false)
                // A failed Result sends the exception's text as an error and leaves submitFeedback
                // unchanged.
                if(response.isSuccess)
                    _submitFeedback.emit(response.getOrNull())
                else
                    _error.send(response.exceptionOrNull().toString())

            }catch (e:Exception){
                // A thrown exception only clears loading and is logged; no error message is sent.
                _loading.emit(false)
                LogUtils.logException(e)
            }
        }
    }

    fun setOrderId(id: String?){
        viewModelScope.launch{
            _orderId.emit(id)
        }
    }

    fun showError(message:String){
        viewModelScope.launch {
            _error.send(message)
        }
    }

    fun uiEvent(event: UiEvent){
        when(event){
            is UiEvent.ItemClick -> {
                val item = event.item
                // The stored tag of the same id (the item carries the new check state); an item
                // matching no stored tag is ignored.
                val index = _tags.indexOfFirst { it.id == item.id }
                if(index != -1)
                    _tags[index] = tags[index].copy(item.isChecked)
            }
            else -> {}
        }

    }

    fun updateItemTitleString(text:String){
        viewModelScope.launch {
            _itemTitleString.emit(text)
        }
    }

    fun updateItems(list:List<OrderItem>){
        viewModelScope.launch {
            _orderItems.emit(list)
        }
    }

    fun updateRemark(remark:String){
        viewModelScope.launch {
            _remark.emit(remark)

        }
    }

    /**
     * Clears and refills the same list, so observers keep their instance; earlier check states
     * survive only if the new tags carry them.
     */
    fun updateTags(tags: List<FeedbackTags.FeedbackTag>){
        _tags.clear()
        _tags.addAll(tags)
    }
}
