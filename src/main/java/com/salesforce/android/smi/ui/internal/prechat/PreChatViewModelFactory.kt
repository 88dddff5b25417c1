/*
 * Supplies Android's ViewModelProvider with a PreChatViewModel built from one fixed PreChatState.
 */
package com.salesforce.android.smi.ui.internal.prechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class PreChatViewModelFactory
    internal constructor(
        val preChatState: PreChatState
    ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; every request gets a PreChatViewModel cast to T.
        return PreChatViewModel(preChatState) as T
    }

    internal companion object {
        fun getViewModelFactory(
            preChatState: PreChatState
        ) = PreChatViewModelFactory(
            preChatState = preChatState
        )
    }
}
