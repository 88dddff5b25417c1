/*
 * Loading-screen signals: still loading, or open either the conversation or pre-chat.
 */
package com.salesforce.android.smi.ui.internal.common

internal sealed class LoadingEvent {
    object Loading : LoadingEvent()
    object OpenConversation : LoadingEvent()
    object OpenPreChat : LoadingEvent()
}
