/*
 * Packs small deferred actions into one Runnable in which b picks the branch and c is cast to that
 * branch's target. The branches close an image reader proxy, pause and stop a process lifecycle
 * owner, or report a Room transaction query. Others clear search focus and hide the keyboard,
 * invoke a lambda, or call DuiInterface.e. The file-level Suppress lets this code reach members
 * that are not otherwise visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core

import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import `in`.dortarix.hypersdk.core.DuiInterface
import java.util.Collections

/** Runs one of several deferred actions on [c], selected by [b]. */
class r0(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0 -> (c as SafeCloseImageReaderProxy).safeClose()
            1 -> {
                val owner = c as ProcessLifecycleOwner
                owner.dispatchPauseIfNeeded()
                // Pause is dispatched before stop, following lifecycle order.
                owner.dispatchStopIfNeeded()
            }
            2 -> {
                val statement = c as androidx.room.t
                // The TRANSACTION SUCCESSFUL marker is reported with an empty argument list.
                val bindArgs: List<Any?> = Collections.emptyList()
                statement.c.onQuery("TRANSACTION SUCCESSFUL", bindArgs)
            }
            3 -> {
                val searchView = c as SearchView
                val inputView = searchView.k
                // Focus leaves the input first and moves to s when s is present; the keyboard is
                // hidden last, using the input view.
                inputView.clearFocus()
                val focusTarget = searchView.s
                if (focusTarget != null) {
                    focusTarget.requestFocus()
                }
                ViewUtils.hideKeyboard(inputView, searchView.x)
            }
            4 -> {
                val function = c as Function0<*>
                function.invoke()
            }
            else -> DuiInterface.e(c as DuiInterface?)
        }
    }
}
