package androidx.camera.view

import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment

/**
 * Runnable that applies [c] to the object held in [d]; [b] picks the action.
 *
 * @param target  object the action works on.
 * @param index   value the action applies.
 * @param kind    which action to run.
 */
class b_2(
    target: Any,
    index: Int,
    kind: Int
) : Runnable {

    @JvmField val b: Int = kind
    @JvmField val d: Any = target
    @JvmField val c: Int = index

    override fun run() {
        when (b) {
            0 -> (d as CameraController).b = c
            else -> {
                val fragment = d as PaymentSummaryFragment
                fragment.plusUpsellAdapter.select(c)
                fragment.couponDiscountAmount = null
            }
        }
    }
}
