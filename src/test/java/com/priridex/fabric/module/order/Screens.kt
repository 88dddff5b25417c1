package com.priridex.fabric.module.order

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The visible texts of a screen (views and Compose semantics), as the user reads them. */
fun screenTexts(activity: Activity): List<String> = texts(activity.window.decorView.also(::layOutCompose))

/**
 * Compose measures and places content that arrives after the first frame in the view's draw pass, which
 * Robolectric's legacy graphics never runs (such content stays unplaced, 0x0); this runs that pass as a
 * device's next frame would, as Compose's own test rule does.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun layOutCompose(view: View) {
    if (view is ViewRootForTest) view.measureAndLayoutForTest()
    if (view is ViewGroup) for (i in 0 until view.childCount) layOutCompose(view.getChildAt(i))
}

private fun texts(view: View): List<String> {
    if (!view.isShown) return emptyList()
    val out = mutableListOf<String>()
    if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
    if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
    return out
}

private fun collect(node: SemanticsNode, out: MutableList<String>) {
    node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { out += it.text }
    node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.let { out += it.text }
    node.children.forEach { collect(it, out) }
}

/** Lets the main looper run (timers included) while the backend answers, until [done] holds on the screen's texts. */
fun awaitScreen(activity: Activity, done: (List<String>) -> Boolean): List<String> {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val shown = screenTexts(activity)
        if (done(shown)) return shown
        Thread.sleep(20)
    }
    error("the screen never showed what was expected; it shows " + screenTexts(activity))
}

/** Taps what shows [text] the way a user would: the innermost clickable view or Compose node holding it. */
fun tapText(activity: Activity, text: String) {
    layOutCompose(activity.window.decorView)
    check(tap(activity.window.decorView, text)) { "nothing clickable shows \"$text\" on " + screenTexts(activity) }
    shadowOf(Looper.getMainLooper()).idle()
}

private fun tap(view: View, text: String): Boolean {
    if (!view.isShown) return false
    if (view is ViewRootForTest && tapNode(view.semanticsOwner.unmergedRootSemanticsNode, text)) return true
    if (view is ViewGroup) for (i in 0 until view.childCount) if (tap(view.getChildAt(i), text)) return true
    if (view is TextView && view.text.toString() == text) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v?.performClick() ?: false
    }
    return false
}

private fun tapNode(node: SemanticsNode, text: String): Boolean {
    if (node.children.any { tapNode(it, text) }) return true
    val onClick = node.config.getOrElseNullable(SemanticsActions.OnClick) { null } ?: return false
    val inside = mutableListOf<String>().also { collect(node, it) }
    return text in inside && onClick.action?.invoke() == true
}

/** Taps the clickable view that shows [text] under [root] (a dialog's window). */
fun tapIn(root: View, text: String) {
    var v: View? = com.priridex.fabric.views(root).first { it is TextView && it.text.toString() == text }
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
}

/** Lets the main looper run until [read] gives a value. */
fun <T> awaitValue(read: () -> T?): T {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        read()?.let { return it }
        Thread.sleep(20)
    }
    error("nothing came")
}

/** The order service a screen started, run on the main thread (Robolectric's ResultReceiver answers on the sender's thread). */
fun runOrderService() {
    val app = RuntimeEnvironment.getApplication()
    val intent = generateSequence { shadowOf(app).nextStartedService }
        .first { it.component?.className == OrderService::class.java.name }
    Robolectric.buildService(OrderService::class.java, intent).create().get().onHandleIntent(intent)
}
