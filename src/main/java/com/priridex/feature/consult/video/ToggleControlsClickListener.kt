/*
 * Sends a ToggleControls event to the activity's view model on click, but only while the activity
 * reports a running call.
 */
package com.priridex.feature.consult.video

import android.view.View
import com.priridex.feature.consult.video.data.Event

class ToggleControlsClickListener(val activity: VideoConsultActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.isCallRunning) {
            activity.viewModel.apply {
                setEvent(
                    Event.ToggleControls
                )
            }
        }
    }
}
