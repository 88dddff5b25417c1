package com.priridex.fabric.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import com.priridex.fabric.R
import com.priridex.fabric.core.ui.NewOTPEditTextLayout
import java.time.Duration
import stubserver.StubServer

/**
 * The README's start command (not part of the test run): `mvn -q test -Dtest=StartApp [-Dlink=priridex://...]`.
 * Creates the Application from the manifest, launches the manifest's launcher activity as a fresh install
 * would (or, with -Dlink, hands the link to the launcher as a VIEW intent, the app's own deep-link entry; with
 * -Dlogin=<mobile>, the user first logs in through the onboarding's own OTP login),
 * follows the screens it starts, prints the visible text of the screen that shows and writes
 * target/start/screen.png. The backend replacement (stubs/src/stubserver) runs on 127.0.0.1 meanwhile.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start()
        System.setProperty("priridex.backend", server.baseUrl())
        println("Backend: " + server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("login")?.takeIf { it.isNotBlank() }?.let {
            // Home's search hint retypes itself for ever: frames come as the clock moves, as on a device.
            ShadowChoreographer.setPaused(true)
            logIn(app, it, server)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let {
            launch.action = Intent.ACTION_VIEW
            launch.data = Uri.parse(it)
        }
        val activity = follow(app, show(Class.forName(launch.component!!.className), launch))
        val root = activity.window.decorView
        println("Screen: " + activity.javaClass.name)
        texts(root).forEach { println("  " + it) }
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start/screen.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + out.absolutePath)
        server.stop()
    }

    /** Follows the screens that [first] starts, and the services they start; returns the one that shows last. */
    private fun follow(app: android.app.Application, first: Activity): Activity {
        var activity = first
        idle()
        repeat(100) {
            runStartedServices(app)
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            if (next == null) { Thread.sleep(100); idle(); return@repeat }
            // An implicit intent (an internal link) resolves through the manifest's filters, as Android resolves it.
            val cls = next.component?.className ?: app.packageManager.resolveActivity(next, 0)?.activityInfo?.name ?: return@repeat
            println("-> " + cls)
            activity = show(Class.forName(cls), next)
            idle()
        }
        return activity
    }

    /** A fresh install's launch up to onboarding, then its mobile OTP login with the code the stub server sent. */
    private fun logIn(app: android.app.Application, mobile: String, server: StubServer) {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val onboarding = follow(app, show(Class.forName(launch.component!!.className), launch))
        onboarding.findViewById<View>(R.id.mobile_number_field).performClick()
        idle()
        onboarding.findViewById<EditText>(R.id.mobile_edit_text).setText(mobile)
        var otp: String? = null
        repeat(100) {
            if (otp != null) return@repeat
            onboarding.findViewById<View>(R.id.continue_cta).takeIf { it.isEnabled }?.performClick()
            idle()
            otp = server.accounts.lastOtp("+91" + mobile) ?: null.also { Thread.sleep(50) }
        }
        println("Login: " + mobile + ", OTP " + otp)
        var field: NewOTPEditTextLayout? = null
        repeat(100) { if (field == null) { idle(); field = onboarding.findViewById(R.id.otp_text) } }
        (field ?: error("no OTP field came")).setText(otp ?: error("no OTP came"))
        follow(app, onboarding)
    }

    private fun show(cls: Class<*>, intent: Intent): Activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()

    /** Services the screens started (FabricService's INITIALIZE...) run as the system would run them. */
    private fun runStartedServices(app: android.app.Application) {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = intent.component?.className ?: continue
            println("-> service " + name + " " + (intent.action ?: ""))
            val cls = Class.forName(name) as Class<android.app.Service>
            Robolectric.buildService(cls, intent).create().startCommand(0, 1)
            idle()
        }
    }

    private fun idle() {
        repeat(5) { if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle() }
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
}
