/*
 * Runs the client menu collection only while the fragment is at least resumed, starting it again
 * on each resume and cancelling it when the fragment drops below resumed.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun observeOptionItemsWhileResumed(
    fragment: ConversationOptionsFragment,
    adapter: com.salesforce.android.smi.ui.internal.options.ConversationOptionsAdapter,
) = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    observeClientMenuOptionItems(fragment, adapter)
}
