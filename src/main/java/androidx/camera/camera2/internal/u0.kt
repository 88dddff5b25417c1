package androidx.camera.camera2.internal

import android.view.MenuItem
import androidx.camera.core.impl.CaptureConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView

/**
 * Serves as two unrelated callbacks over the pair first and second. As a future resolver, it adds
 * a w0 built from the completer to the CaptureConfig.Builder in second, which leaves completion to
 * that callback. It returns "submitStillCapture" as the future's debug label. As a navigation
 * listener, it navigates through the NavController. When navigation happens, it closes the
 * enclosing Openable or hides the bottom sheet that holds the view.
 */
class u0(
    val first: Any?,
    val second: Any?
) : CallbackToFutureAdapter.Resolver<Any?>,
    NavigationView.OnNavigationItemSelectedListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {

        val action = first as q0.c_2
        val builder = second as CaptureConfig.Builder

        builder.addCameraCaptureCallback(w0(completer))

        return "submitStillCapture"
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = first as NavController
        val navigationView = second as NavigationView

        val handled: Boolean = NavigationUI.onNavDestinationSelected(item, navController)

        // The container is closed only when the selection was handled. An Openable parent takes
        // priority over a bottom sheet, and if neither exists the method still returns true.
        if (handled) {
            val parent = navigationView.parent
            if (parent is Openable) {
                (parent as Openable).close()
            } else {
                val bottomSheetBehavior: BottomSheetBehavior<*> = NavigationUI.findBottomSheetBehavior(navigationView) ?: return true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        return handled
    }
}
