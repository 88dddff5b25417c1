package com.priridex.fabric.consult.connect.sendbird.detail

import com.priridex.feature.chats.sendbird.data.model.MetaData

internal suspend fun SendbirdChatDetailViewModel.loadMessages(data: MetaData?, createdAt: Long?) {
    try {
        // Missing metadata or participants give null ids; participants without a user id are left out.
        val participantIds = data?.meta?.participants?.mapNotNull { it?.userId }
        val allowedMessageTypes = data?.allowedMessageTypes.orEmpty()
        _messages.send(
            chatRepository.loadMessages(
                createdAt,
                participantIds,
                allowedMessageTypes
            ).orEmpty()
        )
    } catch (e: Exception) {
        // Exceptions with a null message are logged but never reported.
        e.message?.let { _loadMessagesFailed.send(it) }
        errorLogger.logException(e)
    }
}
