package com.priridex.fabric.core.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Runs [action] on every view below this group (children, their children, ...), depth first.
 */
fun ViewGroup.onHierarchy(action: (View) -> Unit) = onHierarchy({ true }, action)

/**
 * Runs [action] on every view below this group that [filter] accepts, depth first.
 */
fun ViewGroup.onHierarchy(filter: (View) -> Boolean, action: (View) -> Unit) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (filter(child)) action(child)
        if (child is ViewGroup) child.onHierarchy(filter, action)
    }
}

@JvmName("onHierarchyOf")
fun onHierarchy(root: ViewGroup, filter: (View) -> Boolean, action: (View) -> Unit) =
    root.onHierarchy(filter, action)

/**
 * True when some view below this group matches [predicate].
 */
fun ViewGroup.anyInHierarchy(predicate: (View) -> Boolean): Boolean {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (predicate(child) || (child is ViewGroup && child.anyInHierarchy(predicate))) return true
    }
    return false
}
