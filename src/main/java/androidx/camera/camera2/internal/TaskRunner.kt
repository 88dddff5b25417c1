/*
 * Runs one action chosen by kind, casting target to the type each branch needs. Kinds 0 to 3 are
 * listed, and any other value calls the static e on LogSessioniserExp.
 */
package androidx.camera.camera2.internal

import com.google.common.util.concurrent.ListenableFuture
import com.priridex.fabric.boardingv2.NewBoardingContainerFragment
import com.priridex.payments.olamoney.view.OlaMoneyActivity
import `in`.dortarix.hypersdk.analytics.LogSessioniserExp

class TaskRunner(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as Camera2CameraImpl).m()
            }
            1 -> {
                (target as ListenableFuture<*>).cancel(true)
            }
            2 -> {
                val fragment = target as NewBoardingContainerFragment
                // 130 is View.FOCUS_DOWN, so the view scrolls to the bottom before the login view
                // is tracked.
                fragment.binding.scrollView.fullScroll(130)
                fragment.accountsEventTracker.get().trackLoginViewed()
            }
            3 -> {
                (target as OlaMoneyActivity).hideProgressDialog()
            }
            else -> {
                LogSessioniserExp.e(target as LogSessioniserExp)
            }
        }
    }
}
