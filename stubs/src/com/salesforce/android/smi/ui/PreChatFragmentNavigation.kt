// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the navigation arguments and directions of the tree's PreChatFragment, in
// the shape of the tree's ConversationFragmentArgs and ConversationFragmentDirections.
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections

data class PreChatFragmentArgs(val configuration: UIConfiguration) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable("configuration", configuration) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreChatFragmentArgs {
            bundle.classLoader = PreChatFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val configuration = bundle.getSerializable("configuration") as? UIConfiguration
                ?: throw IllegalArgumentException("Required argument \"configuration\" is missing or null")
            return PreChatFragmentArgs(configuration)
        }
    }
}

class PreChatFragmentDirections private constructor() {
    /** Back to the loading screen; [submitPreChat] tells it to send the filled-in form first. */
    data class ActionPreChatToLoading(val configuration: UIConfiguration, val submitPreChat: Boolean = false) : NavDirections {
        override val actionId: Int get() = R.id.action_pre_chat_to_loading
        override val arguments: Bundle
            get() = Bundle().apply {
                putSerializable("configuration", configuration)
                putBoolean(LoadingFragment.ARG_SUBMIT_PRE_CHAT, submitPreChat)
            }
    }

    companion object {
        fun actionPreChatToLoading(configuration: UIConfiguration, submitPreChat: Boolean = false): NavDirections =
            ActionPreChatToLoading(configuration, submitPreChat)
    }
}
