/*
 * Runs one view action chosen by kind. The actions restart a delayed show on a progress bar, call
 * j on camera control, finish a proof-upload screen, or scroll a NestedScrollView to its bottom.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import com.priridex.fabric.doctor.feedback.PELHelper
import com.priridex.fabric.doctor.feedback.TagProofFragment
import widget.VisibilityHost

/**
 * kind picks the action; any value other than 0 to 3 sets the target view's visibility to GONE.
 */
class UiActionRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            1 -> {
                val bar = target as ContentLoadingProgressBar
                // Resets b, clears e and c, and removes f's pending run. g is posted after 500 ms
                // only when d is false, and d is then set so repeated runs do not post g again.
                bar.b = -1L
                bar.e = false
                bar.removeCallbacks(bar.f)
                bar.c = false
                if (!bar.d) {
                    bar.postDelayed(bar.g, 500L)
                    bar.d = true
                }
            }
            0 -> {
                (target as Camera2CameraControlImpl).j()
            }
            3 -> {
                val fragment = target as TagProofFragment
                TagProofFragment.IMAGE_PATH
                PELHelper.getInstance().trackProofUploadSuccess(fragment.trackingSource, fragment.uploadedProof.toString())
                fragment.progressIndicator.hide()
                // -1 is Activity.RESULT_OK. The result is delivered before the back stack pops,
                // and each !! throws if no target fragment or fragment manager is set.
                fragment.targetFragment!!.onActivityResult(fragment.targetRequestCode, -1, null)
                fragment.fragmentManager!!.popBackStack()
            }
            2 -> {
                (target as NestedScrollView).fullScroll(View.FOCUS_DOWN)
            }
            else -> {
                (target as VisibilityHost).targetView.visibility = View.GONE
            }
        }
    }
}
