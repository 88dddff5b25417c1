/*
 * Runs one of two deferred actions, chosen by b, using three captured values. When b is 0, the
 * zoom controller applies the zoom state and completes the given completer. Any other value ends
 * the view's transition in the controller's container and then calls the animation holder's a.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.camera.core.ZoomState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.DefaultSpecialEffectsController

class o3(
    @JvmField val c: Any,
    @JvmField val b: Int,
    @JvmField val d: Any,
    @JvmField val e: Any
) : Runnable {

    override fun run() {
        when (b) {
            0 -> {
                val controllerImpl = c as p3
                val result = d as CallbackToFutureAdapter.Completer<Void>
                val zoomState = e as ZoomState
                controllerImpl.b(zoomState, result)
            }
            else -> {
                val controller = c as DefaultSpecialEffectsController
                val viewToAnimate = d as View
                val getAnim = e as DefaultSpecialEffectsController.a_2
                val controller1 = controller.a
                controller1.endViewTransition(viewToAnimate)
                getAnim.a()
            }
        }
    }
}
