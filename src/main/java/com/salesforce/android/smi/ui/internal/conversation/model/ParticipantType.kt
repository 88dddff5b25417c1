/*
 * Three participant kinds: agent, chatbot, or automated process.
 */
package com.salesforce.android.smi.ui.internal.conversation.model

internal enum class ParticipantType {
  Agent,
  Chatbot,
  AutomatedProcess
}
