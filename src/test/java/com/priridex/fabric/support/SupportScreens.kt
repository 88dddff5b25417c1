/*
 * Helpers shared by the support tests. signIn logs a user in on the stub server and writes the
 * session into the app's preferences. launch builds activities through Robolectric, and the
 * remaining helpers find and tap views by the text they show. Network answers arrive on other
 * threads, so awaitUntil, tapRow and clickText turn the main looper themselves.
 */
package com.priridex.fabric.support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The support tests' user: signed in on the stub server as the app's login leaves it. */
fun signIn(server: StubServer, country: String = "IN") {
    // Set before any screen starts, so the app's requests go to this server.
    System.setProperty(BackendHost.PROPERTY, server.baseUrl())
    val mobile = "+919876543210"
    // Issues an OTP for the number, reads it back and logs in with it, which yields the profile
    // token.
    server.accounts.issueOtp(mobile)
    val token = server.accounts.logIn(mobile, server.accounts.lastOtp(mobile), "")
    val user = server.accounts.user(token)
    PreferenceUtils(RuntimeEnvironment.getApplication()).apply {
        set("profile_token", token)
        set("login_user_id", user["id"].toString())
        set("login_user_email", user["email"].toString())
        set("login_user_mobile", mobile)
        set("login_user_name", user["name"].toString())
        set("selected_country_code", country)
    }
}

/**
 * setClass overwrites any component already on the intent, so the launched activity always matches
 * type.
 */
fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

/**
 * The cast is unchecked, so a wrong T fails only where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T = launch(Class.forName(intent.component!!.className) as Class<T>, intent)

/** Runs the main looper until the condition holds (the app's requests answer on other threads). */
fun awaitUntil(what: String, condition: () -> Boolean) {
    // 1000 rounds of idling plus a 10 ms sleep give at least about 10 s before the wait fails.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    error("timed out waiting for $what")
}

/**
 * Depth first, so texts come out in layout order; views that are neither text nor groups add
 * nothing.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * A row showing "Appointments" and "3 issues" reads "Appointments 3 issues".
 */
fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }

/** A finger tap on the row that shows this text. */
fun tapRow(list: RecyclerView, text: String) {
    // Searches only rows that are currently laid out; first() throws if no row shows the text.
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    // Aims at the row's centre in list coordinates: for example, left 0 and width 1080 give x 540.
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val time = SystemClock.uptimeMillis()
    // A down event followed 40 ms later by an up at the same point is read as a tap. The tap goes
    // through the list's own touch handling rather than performClick.
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x, y, 0))
    // Idling runs the click handlers that the touch posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/** A tap on the clickable view (or its nearest clickable parent) that shows this text. */
fun clickText(root: View, text: String) {
    // Idles first so a dialog that was just shown is laid out.
    shadowOf(Looper.getMainLooper()).idle()
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(root) ?: error("nothing shows \"$text\"")
    // Climbs from the text view to the nearest ancestor that has a click listener; if none has
    // one, view ends as null and the !! throws.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
