/*
 * Kotlin shorthands for setting a View's visibility. The null-tolerant top-level versions would
 * clash on the JVM with the receiver versions of the same name, so JvmName gives them distinct
 * names for Java callers.
 */
package com.priridex.fabric.core.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("goneView")
fun gone(view: View?) {
    view?.visibility = View.GONE
}

@JvmName("visibleView")
fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}

fun View.hideSoftKeyboard() = ViewUtils.hideSoftKeyboard(this)
