/*
 * Runs one of four deferred actions chosen by type, casting target to the class that action needs.
 * A mismatched target throws ClassCastException when run() is called.
 */
package androidx.camera.core

import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.consult.ask.DialogActionListener
import com.priridex.fabric.core.utils.DialogUtils
import com.priridex.fabric.doctor.feedback.TagProofFragment
import kotlin.jvm.functions.Function0

public class CallbackRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when(type) {
            // Type 0 reports the cancelled request as an ERROR_UNKNOWN ImageCaptureException with
            // no cause.
            0 -> (target as ImageCapture.OnImageCapturedCallback).onError(
                ImageCaptureException(ImageCapture.ERROR_UNKNOWN, "Request is canceled", null)
            )
                1 -> (target as androidx.room.t).c.onQuery("BEGIN EXCLUSIVE TRANSACTION", emptyList())
                // Type 2 hides the progress dialog before showing the upload-failed alert. The
                // alert's buttons are handled by a DialogActionListener of kind 1 bound to this
                // fragment.
                2-> (target as TagProofFragment).run {
                    progressDialog.hide()
                    val dialogActionListener = DialogActionListener(this, 1)
                    DialogUtils.showAlertDialog(activity as AppCompatActivity?,
                    getString(com.priridex.pdp.R.string.upload_failed_title), getString(com.priridex.pdp.R.string.ok_got_it),
                    null,
                    getString(com.priridex.fabric.R.string.proof_upload_failed),
                    dialogActionListener,
                    false, null)
                }
            else -> {
                // Any other type, such as 3, calls target as a no-argument function and drops its
                // result.
                val invoke = target as Function0<*>
                invoke()
            }
        }
    }
}
