/*
 * Static view helpers callable from Java through JvmStatic. The visibility and keyboard helpers do
 * nothing when given a null view, and show and hide are aliases for VISIBLE and GONE.
 */
package com.priridex.fabric.core.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils {

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun show(view: View?) = visible(view)

    /**
     * hide uses GONE, not INVISIBLE, so the view also leaves the layout.
     */
    @JvmStatic
    fun hide(view: View?) = gone(view)

    /** Width of the screen the view is shown on, in pixels. */
    @JvmStatic
    fun deviceWidthPixels(view: View): Int = view.resources.displayMetrics.widthPixels

    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        view ?: return
        // The safe cast yields null rather than throwing when the service is not an
        // InputMethodManager, and then nothing happens.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftKeyboard(view: View?) {
        view ?: return
        // The view takes focus first because showSoftInput targets the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_IMPLICIT is a request the system may decline.
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
