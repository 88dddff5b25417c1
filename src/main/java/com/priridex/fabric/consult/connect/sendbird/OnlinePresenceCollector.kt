package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects online presence status updates and updates the UI.
 *
 * This collector:
 * - Updates the online status indicator (green for online, gray for offline)
 * - Updates the subtitle text based on the active state of the metadata
 * - Otherwise shows the metadata description
 *
 * @param fragment The SendbirdMessageFragment containing the status views
 */
class OnlinePresenceCollector(private val fragment: SendbirdMessageFragment) :
    FlowCollector<Boolean> {

    /**
     * Processes online presence updates.
     * Updates the status indicator and subtitle text.
     *
     * @param isOnline Current online status
     */
    override suspend fun emit(isOnline: Boolean) {
        // The indicator updates on every emission, whatever the metadata state.
        fragment.binding.status.setImageResource(
            if (isOnline) R.drawable.vc_ellipse_green else R.drawable.vc_ellipse_gray
        )
        // Metadata is read on each emission so that the latest value set by MetaDataCollector is
        // used.
        val metaData = fragment.metaData
        // A null metadata or a null isActive counts as inactive. The subtitle then shows the
        // description, and a null description clears the text.
        if (metaData?.isActive == true) {
            fragment.binding.subtitle.text = if (isOnline) "Online" else "Offline"
        } else {
            fragment.binding.subtitle.text = metaData?.description
        }
    }
}
