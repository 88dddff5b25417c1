package com.priridex.fabric

import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The texts of a view's TextViews, in layout order (the screen tests read what a screen shows through it). */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A view and all the views under it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The semantics nodes of the Compose screens under a view, each followed by the nodes under it. */
fun composeNodes(view: View): List<SemanticsNode> {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return views(view).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** What a Compose node shows (its text, or empty). */
fun nodeText(node: SemanticsNode): String =
    node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString { it.text }.orEmpty()

/**
 * Moves the main looper's clock in 20 ms steps until [done]; fails with what [shown] gives after ten seconds. Each step
 * ends as a device's frame does with its draw pass, which Robolectric's legacy graphics never runs: Compose measures
 * there what changed after the first layout (a list's items, an answer's sections), which would stay unplaced.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun awaitUntil(shown: () -> Any = { "" }, done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        WindowManagerGlobal.getInstance().windowViews.flatMap(::views).filterIsInstance<ViewRootForTest>()
            .forEach { it.measureAndLayoutForTest() }
        if (done()) return
        Thread.sleep(10)
    }
    error("the screen got no answer; it shows ${shown()}")
}
