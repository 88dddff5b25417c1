/*
 * Turns each collected chat-input value into the fragment's typing flag, which is true only when
 * the trimmed text is non-empty.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

class ChatInputCollector(val fragment: SendbirdMessageFragment) : FlowCollector<CharSequence?> {
    override suspend fun emit(value: CharSequence?) {
        fragment.setTypingStatus(!TextUtils.isEmpty(value?.trim()))
    }
}
