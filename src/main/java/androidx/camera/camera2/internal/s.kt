/*
 * Runs one of four callbacks, chosen by tag: cancelling a capture callback, running a search task
 * on a fragment, reporting and dismissing a call connection still in state 0, or sending "FAILED"
 * to a status callback. Any tag other than 0, 1 or 2 takes the last case.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.CameraCaptureCallback
import callback.StatusCallback
import com.priridex.fabric.search.result.SearchResultFragment
import com.priridex.feature.consult.video.call.CallConnection

/**
 * Runs one of several actions on [target], chosen by [tag].
 */
class s(
    val target: Any?,
    val tag: Int
) : Runnable {

    override fun run() {

        when (tag) {

            0 -> {
                val imageCaptureCallback = target as CameraCaptureCallback

                imageCaptureCallback.onCaptureCancelled()
            }

            1 -> {
                val fragment = target as SearchResultFragment

                fragment.searchTask()
            }

            2 -> {
                val connect = target as CallConnection

                // Only while the connection is still in its initial state
                if (connect.state == 0) {

                    // The ring_out time is reported before the incoming notification is cancelled;
                    // a connection in any other state is left untouched.
                    connect.reportStartTimeVideoCall("ring_out")

                    connect.cancelIncomingNotification()
                }
            }

            else -> {
                val function = target as StatusCallback

                function.onStatusChanged("FAILED")
            }
        }
    }
}
