package com.priridex.fabric.consult

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.utils.PreferenceUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** What the consult tests share: the stub server with a logged-in user, and finding what a screen shows. */
object ConsultScreens {
    const val MOBILE = "+919876543210"

    /** Starts the stub server, points the app at it and logs the seed user in (profile token stored as the app does). */
    fun serverWithUser(): StubServer {
        val server = StubServer.start()
        System.setProperty(BackendHost.PROPERTY, server.baseUrl())
        server.accounts.issueOtp(MOBILE)
        val token = server.accounts.logIn(MOBILE, server.accounts.lastOtp(MOBILE), "")
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("profile_token", token)
        // The account's id, as the start service stores it after login.
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("login_user_id", server.accounts.user(token)["id"].toString())
        PreferenceUtils(RuntimeEnvironment.getApplication()).set("logged_in", true)
        // The app keeps the preferences it opened first in a static (one per process): an earlier test's may be there.
        FabricApplication.getSharedPreference(RuntimeEnvironment.getApplication()).edit().putString("profile_token", token).commit()
        return server
    }

    fun stop(server: StubServer) {
        System.clearProperty(BackendHost.PROPERTY)
        server.stop()
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts(root: View): List<String> =
        views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Waits (main looper idled) until a shown TextView reads text, and returns it. */
    fun shown(root: View, text: String): TextView {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
                ?.let { return it as TextView }
            Thread.sleep(10)
        }
        error("\"$text\" not shown; shown: " + texts(root))
    }

    fun await(what: String, done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out: $what")
    }

    /** Clicks the view or its nearest clickable parent, as a tap on it would. */
    fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
