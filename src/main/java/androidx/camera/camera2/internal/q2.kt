/*
 * Defers one of seven actions until run, chosen by tag, and casts target to the type each case
 * needs. The actions are: removing a DeferrableSurface from ProcessingCaptureSession.p, showing
 * the soft keyboard for a view, calling j(false) on a DashMediaSource, releasing a
 * MediaController, starting n on a u view, invoking a Kotlin function, or showing an activity's
 * suggestions. Any tag other than 0 through 5 takes the last case.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.impl.DeferrableSurface
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.session.MediaController
import com.priridex.fabric.search.omni.OmniLocationSearchActivity

/**
 * Runs one of several actions on [target], chosen by [tag].
 */
class q2(
    val target: Any?,
    val tag: Int
) : Runnable {

    override fun run() {

        when (tag) {

            0 -> {
                val surface = target as DeferrableSurface

                ProcessingCaptureSession.p.remove(surface)
            }

            1 -> {
                val proofEditView = target as View

                // A flags value of 0 makes a plain request with neither SHOW_IMPLICIT nor
                // SHOW_FORCED.
                val imm =
                    proofEditView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(proofEditView, 0)
            }

            2 -> {
                val dt = target as DashMediaSource

                dt.j(false)
            }

            3 -> {
                val controller = target as MediaController
                controller.release()
            }

            4 -> {
                val v = target as androidx.media3.ui.u

                v.n.start()
            }

            5 -> {
                val af = target as () -> Unit

                af.invoke()
            }

            else -> {
                val omniLocationSearchActivity = target as OmniLocationSearchActivity

                // Reloads the suggestions using the query the activity already holds, so nothing
                // new is read here.
                omniLocationSearchActivity.showSuggestionsList(omniLocationSearchActivity.query)
            }
        }
    }
}
