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

fun gone(view: View?) {
    view?.visibility = View.GONE
}

fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}
