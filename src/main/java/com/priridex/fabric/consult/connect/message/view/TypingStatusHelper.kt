/*
 * Contract for a helper that shows a chat partner's typing state in a TextView and publishes the
 * local user's typing state as text changes.
 */
package com.priridex.fabric.consult.connect.message.view

import android.widget.TextView
import androidx.lifecycle.Lifecycle

interface TypingStatusHelper {

    fun init(
            statusView: TextView,
            senderId: String,
            receiverId: String,
            threadId: Int,
            onTypingStopped: (() -> Unit)? = null,
            lifecycle: Lifecycle
    )

    fun onTextChanged(s: CharSequence)
}
