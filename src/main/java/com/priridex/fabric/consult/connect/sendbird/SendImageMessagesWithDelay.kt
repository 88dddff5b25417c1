/*
 * Sends each image URL in order with the same caption, waiting 250 ms before every send.
 */
package com.priridex.fabric.consult.connect.sendbird

import kotlinx.coroutines.delay

internal suspend fun SendbirdMessageFragment.sendImageMessagesWithDelay(urls: List<String>, captions: String) {
    urls.forEach {
        delay(250L)
        sendImageMessage(it, captions)
    }
}
