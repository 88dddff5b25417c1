package com.priridex.fabric.consult.connect.sendbird

/**
 * Starts observing media message updates (images and PDFs).
 *
 * The observer handles:
 * - Marking messages as sent or failed
 * - Showing an error message for failed sends
 * - Tracking events for sent image and PDF messages
 */
suspend fun SendbirdMessageFragment.observeMediaMessage() {
    // collect suspends the calling coroutine, so code after this call in the same coroutine waits
    // until collection ends.
    viewModel.mediaMessage.collect(MediaMessageCollector(this))
}
