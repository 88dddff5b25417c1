/*
 * Runs one of four actions on target, chosen by tag: calling g on a z2 with itself as the
 * argument, showing the soft keyboard for a view, invoking a Kotlin function, or passing a
 * JSONObject to LogSessioniser.f. Any tag other than 0, 1 or 2 takes the JSON case.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import `in`.dortarix.hypersdk.analytics.LogSessioniser
import org.json.JSONObject

/**
 * Runs one of several actions on [target], chosen by [tag].
 */
class v2(
    val target: Any?,
    val tag: Int
) : Runnable {

    override fun run() {

        when (tag) {

            0 -> {
                val sessionConfigurator = target as z2

                sessionConfigurator.g(sessionConfigurator)
            }

            1 -> {
                val proofEditView = target as View

                val imm =
                    proofEditView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A flags value of 0 makes a plain keyboard request with no implicit or forced
                // option.
                imm.showSoftInput(proofEditView, 0)
            }

            2 -> {
                val af = target as () -> Unit

                af.invoke()
            }

            else -> {
                val json = target as JSONObject

                LogSessioniser.f(json)
            }
        }
    }
}
