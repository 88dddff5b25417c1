/*
 * Conversation screen events; here one opens a retry alert for an owner ID.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

public sealed class ConversationEventPayload {
  public class OpenMessageRetryAlert(
    public val ownerId: String
  ) : ConversationEventPayload()
}
