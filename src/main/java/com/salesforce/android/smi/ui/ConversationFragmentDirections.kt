/*
 * Describes the three navigation actions that leave the conversation screen: to the form screen,
 * to the options screen and to the pre-chat viewer dialog. Each action is identified by a resource
 * id and carries the UIConfiguration. The companion factories wrap each action in its data class
 * and return it as NavDirections for navigation to follow. Each arguments getter builds a new
 * Bundle on every access. It stores configuration as Parcelable first, then Serializable, and
 * throws UnsupportedOperationException if neither applies.
 */
package com.salesforce.android.smi.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so only the nested action
 * classes and the companion factories are usable.
 */
class ConversationFragmentDirections private constructor() {
  data class ActionConversationFragmentToFormFragment(
    public val configuration: UIConfiguration
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_conversation_fragment_to_form_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
        result.putParcelable("configuration", this.configuration as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
        result.putSerializable("configuration", this.configuration as Serializable)
      } else {
        throw UnsupportedOperationException(UIConfiguration::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionConversationFragmentToOptionsFragment(
    public val configuration: UIConfiguration
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_conversation_fragment_to_options_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
        result.putParcelable("configuration", this.configuration as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
        result.putSerializable("configuration", this.configuration as Serializable)
      } else {
        throw UnsupportedOperationException(UIConfiguration::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Only this action carries a second argument, state, which defaults to 2 when the caller omits
   * it.
   */
  data class ActionConversationFragmentToPreChatViewerDialog(
    public val configuration: UIConfiguration,
    public val state: Int = 2
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_conversation_fragment_to_pre_chat_viewer_dialog

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
        result.putParcelable("configuration", this.configuration as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UIConfiguration::class.java)) {
        result.putSerializable("configuration", this.configuration as Serializable)
      } else {
        throw UnsupportedOperationException(UIConfiguration::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // state is written as a plain int under the key "state", next to configuration, so the
      // receiving side reads both keys from one Bundle.
      result.putInt("state", this.state)
      return result
    }
  }

  companion object {
    public fun actionConversationFragmentToFormFragment(configuration: UIConfiguration):
        NavDirections = ActionConversationFragmentToFormFragment(configuration)

    public fun actionConversationFragmentToOptionsFragment(configuration: UIConfiguration):
        NavDirections = ActionConversationFragmentToOptionsFragment(configuration)

    /**
     * The default of 2 here matches the data class default, so leaving out state gives the same
     * Bundle whichever way the action is built.
     */
    public fun actionConversationFragmentToPreChatViewerDialog(configuration: UIConfiguration,
        state: Int = 2): NavDirections =
        ActionConversationFragmentToPreChatViewerDialog(configuration, state)
  }
}
