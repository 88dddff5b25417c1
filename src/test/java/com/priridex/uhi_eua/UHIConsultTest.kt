/*
 * Drives UHIConsultActivity under Robolectric with a fixed room URL as its only extra and checks
 * what its WebView loads and whether it is shown. The offline case depends on call order:
 * online(false) must run before open() so the activity starts disconnected, and online(true) must
 * run before the retry click so that click sees a connected network.
 */
package com.priridex.uhi_eua

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import com.priridex.fabric.AppTestRunner
import com.priridex.fabric.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Video consult through UHI: the consultation room shows the provider's page; offline it offers a retry. */
@RunWith(AppTestRunner::class)
class UHIConsultTest {
    /**
     * Passed as UHIConsultActivity.EXTRA_URL and compared against the shadow's last loaded URL, so
     * both checks rely on the page being loaded unchanged.
     */
    private val room = "https://provider.example/uhi/consultation/room/4711"

    private fun open() = Robolectric.buildActivity(
        UHIConsultActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), UHIConsultActivity::class.java).putExtra(UHIConsultActivity.EXTRA_URL, room)
    ).setup().get()

    /**
     * Sets the state through the shadow of the NetworkInfo that the ConnectivityManager reports as
     * active, so it only affects connectivity the activity checks afterwards.
     */
    private fun online(connected: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm.activeNetworkInfo).setConnectionStatus(
            if (connected) android.net.NetworkInfo.State.CONNECTED else android.net.NetworkInfo.State.DISCONNECTED
        )
    }

    @Test
    fun theRoomLoadsTheProvidersPage() {
        val activity = open()
        val web = activity.findViewById<WebView>(R.id.webview)
        assertEquals(room, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun offlineTheRoomOffersARetryThatLoadsThePageOnceOnline() {
        online(false)
        val activity = open()
        val web = activity.findViewById<WebView>(R.id.webview)
        // Offline, the view is hidden and no URL has been loaded at all, so a null last URL is
        // expected rather than a failed load.
        assertEquals(View.GONE, web.visibility)
        assertEquals(null, shadowOf(web).lastLoadedUrl)

        online(true)
        // The same WebView instance is checked again, so the retry has to reload in place rather
        // than start a new screen.
        activity.findViewById<View>(R.id.btn_retry).performClick()
        assertEquals(room, shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.visibility)
    }
}
