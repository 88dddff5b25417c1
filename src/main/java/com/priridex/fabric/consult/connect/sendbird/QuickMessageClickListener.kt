/*
 * Click handler for the quick-messages dialog: it sends the chosen text through the chat fragment
 * when online, or shows a no-internet toast otherwise.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.consult.connect.QuickMessagesDialogFragment
import com.priridex.fabric.misc.Utils

internal class QuickMessageClickListener(
    private val fragment: SendbirdMessageFragment,
    private val dialogFragment: QuickMessagesDialogFragment
) : QuickMessagesDialogFragment.MessageClickListener {
    override fun onMessageClick(message: String?) {
        with(fragment) {
            // When offline, nothing is tracked or sent and the quick-messages dialog stays open.
            if (Utils.isNetConnected(activity)) {
                // message!! throws if the dialog passes a null message.
                trackInteraction("Quick messages", message!!)
                sendTextMessage(message)
                dialogFragment.dismiss()
            } else {
                showNoInternetToast()
            }
        }
    }
}
