/*
 * Badge states for the conversation: none, new messages, or typing.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

public enum class NotificationBadgeState {
  None,

  NewMessages,

  Typing,
}
