/*
 * Runs one of five actions chosen by type, casting target to the class each one needs. The actions
 * are releasing a Surface, setting a flag on an HLS wrapper and then calling it, calling into an
 * o3, showing a progress bar, or refreshing a wallet for any type beyond 3.
 */
package androidx.camera.core

import android.view.Surface
import android.view.View
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.session.o3
import com.priridex.diagnostics.DiagnosticsWebViewActivity
import com.priridex.payments.amazonpay.view.AmazonPayActivity

public class MultiActionRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as Surface).release()
            1 -> {
                val wrapper = target as HlsSampleStreamWrapper
                // D is set before i() runs, so i() sees the new value.
                wrapper.D = true
                wrapper.i()
            }

            2 -> (target as o3).q()
            3 -> {
                val act = target as DiagnosticsWebViewActivity
                // A null progressBar makes this a no-op.
                act.progressBar?.visibility = View.VISIBLE
            }

            else -> AmazonPayActivity.refreshWallet(target as AmazonPayActivity)
        }
    }
}
