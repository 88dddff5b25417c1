/*
 * Loads the metadata for a chat session from the consult repository and exposes it to observers as
 * a LiveData of Loading, Success or Error. fetchMetaData first stores the profile token and resets
 * the state to Loading, then fetches the metadata in viewModelScope. On success it publishes the
 * result and saves the private thread id and this user's Sendbird id into chat preferences.
 * Failures are logged through the error logger and published as Error.
 */
package com.priridex.fabric.consult.connect

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.consult.utils.State
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.feature.chats.sendbird.contract.ChatPreference
import com.priridex.feature.chats.sendbird.data.model.MetaData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChatDetailsLauncherViewModel @Inject constructor(
    private val consultRepository: ConsultRepository,
    private val chatPreference: ChatPreference,
    private val preferenceUtils: PreferenceUtils,
    private val chatErrorLogger: ChatErrorLogger
) : ViewModel() {

    /**
     * Lazy, but the metaData initializer below reads it, so it is created together with the view
     * model.
     */
    private val _metaData: MutableStateFlow<State<MetaData>> by lazy {
        MutableStateFlow(State.Loading())
    }
    /**
     * A StateFlow always holds a value, so each new observer first receives the current state.
     */
    val metaData: LiveData<State<MetaData>> = _metaData.asLiveData()

    /**
     * The token is stored at once, before the coroutine is launched. An earlier fetch's result goes
     * back to Loading, so a new observer is not handed the previous chat's metadata.
     */
    fun fetchMetaData(chatId: String, transactionId: Int?, token: String) {
        chatPreference.profileToken = token
        _metaData.value = State.Loading()

        viewModelScope.launch {
            try {
                val chatSessionDetails = consultRepository.getMetaData(chatId, transactionId)

                // Success is published before the preference writes below, so an observer reacting
                // to it may run before privateThreadId and sendbirdId are stored.
                _metaData.emit(State.Success(chatSessionDetails))

                // A null thread id leaves any previously stored value untouched.
                chatSessionDetails.privateThreadId?.let {
                    chatPreference.privateThreadId = it
                }

                val loggedInUserId = preferenceUtils.getStringPreference("login_user_id")
                val mySendbirdUserId = chatSessionDetails.getMySendbirdUserId(loggedInUserId)

                // If either the lookup result or its userId is null, sendbirdId keeps whatever
                // value it held before.
                mySendbirdUserId?.userId?.let {
                    chatPreference.sendbirdId = it
                }
            } catch (e: Exception) {
                chatErrorLogger.logBreadcrumbs("Meta API Fail: ${e.localizedMessage}")
                chatErrorLogger.logException(e)

                _metaData.emit(State.Error(e.localizedMessage))
            }
        }
    }
}
