/*
 * Checks how InternalLinkManager.getIntentByUrl turns a URL into an Intent. setUp builds a fresh
 * manager for each test from remote-config-backed A/B helpers, a proxy plus repository that
 * answers null, and a ServiceDeskManager that records the bundle it is given. The tests cover five
 * cases: an app link resolving inside this app with its query as extras, a versioned profile link,
 * a freshchat link falling back to the service desk, scheme mapping for external links, and how
 * WebViewActivity routes navigation to another site.
 */
package com.priridex.fabric.core

import com.priridex.provider.profile.ui.ProviderProfileActivityV2
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.priridex.fabric.AppTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(AppTestRunner::class)
class InternalLinkManagerTest {

    private lateinit var context: Application
    private lateinit var manager: InternalLinkManager
    /**
     * JUnit creates a new test instance for each test, so this starts null every time and is set
     * only when the manager opens the service desk.
     */
    private var serviceDeskBundle: Bundle? = null

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Guarded because initialising the default FirebaseApp twice throws.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Every IPlusRepository call returns null, so only methods with object return types may be
        // reached through it.
        val plusRepository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(IPlusRepository::class.java)
        ) { _, _, _ -> null } as IPlusRepository
        val bookAbTestUtils = BookAbTestUtils(remoteConfig)
        manager = InternalLinkManager(
            context,
            ConsultAbTestUtils(remoteConfig, bookAbTestUtils, plusRepository),
            bookAbTestUtils,
            plusRepository,
            object : ServiceDeskManager {
                override fun openServiceDesk(bundle: Bundle) {
                    serviceDeskBundle = bundle
                }
            },
            ProviderProfileAbTestUtils(remoteConfig, context),
        )
    }

    @Test
    fun internalLinkResolvesToThisAppWithQueryExtras() {
        // Registers an activity of this package with a VIEW filter for the app link scheme and
        // host, so the link below resolves to this app in Robolectric's package manager.
        val component = ComponentName(context.packageName, "com.priridex.fabric.RecordsTarget")
        shadowOf(context.packageManager).addActivityIfNotPresent(component)
        shadowOf(context.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme(context.appLinkScheme)
            // The null port lets the filter match the link whatever its port.
            addDataAuthority(context.appLinkHost, null)
        })
        // The link is built on baseAppLinkUrl so that it matches the filter registered above.
        val link = "${context.baseAppLinkUrl}/records?record_id=7"

        val intent = manager.getIntentByUrl(link)!!

        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The package is pinned to this app, so the intent cannot resolve to another app's
        // handler.
        assertEquals(context.packageName, intent.`package`)
        assertEquals(Uri.parse(link), intent.data)
        // The query value arrives as a String extra: record_id=7 gives "7".
        assertEquals("7", intent.getStringExtra("record_id"))
        assertTrue(InternalLinkManager.fromDeeplink(intent.extras))
    }

    /** A profile link that names its version (providerV2) opens that profile; it was rewritten to providerV1V2, which opens nothing. */
    @Test
    fun versionedProfileLinkOpensThatProfile() {
        val intent = manager.getIntentByUrl("priridex://consumer/providerV2?slug=dr-ananya-rao-dentist")!!
        // resolveActivity returns null when nothing matches, and the !! would then fail the test.
        assertEquals(ProviderProfileActivityV2::class.java.name, context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Test
    fun unresolvedFreshchatLinkWithTagsOpensTheServiceDesk() {
        val intent = manager.getIntentByUrl("${context.baseAppLinkUrl}/freshchat?tags=orders")

        // No intent is returned. Instead the tags query value is handed to the service desk in a
        // bundle.
        assertNull(intent)
        assertEquals("orders", serviceDeskBundle!!.getString("tags"))
    }

    @Test
    fun externalLinksAreMappedByScheme() {
        // tel maps to a dial intent and geo to a view intent.
        assertEquals(Intent.ACTION_DIAL, manager.getIntentByUrl("tel:+911234567890")!!.action)
        assertEquals(Intent.ACTION_VIEW, manager.getIntentByUrl("geo:12.9,77.6")!!.action)
        val web = manager.getIntentByUrl("https://www.example.com/help")!!
        // An ordinary https link opens inside the app's WebViewActivity.
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // This https link and the ftp link both yield null rather than any intent.
        assertNull(manager.getIntentByUrl("https://priridex.onelink.me/abc"))
        assertNull(manager.getIntentByUrl("ftp://files.example/x"))
    }

    /** A web link's page goes on to another site in the phone's browser; the app's own pages stay in it. */
    @Test
    fun aWebPageGoingToAnotherSiteOpensInTheBrowser() {
        // The page is built from the intent the manager returns for a web link.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, manager.getIntentByUrl("https://www.clinic-portal.example/company/terms")).setup().get()
        val client = shadowOf(page.webView).webViewClient
        // false lets the WebView load the page itself; here the host is the same as the page's
        // own.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://www.clinic-portal.example/company/privacy"))
        // true means the app took over the load, and the started intent below shows it went to a
        // VIEW intent for the browser.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://www.example.com/help"))
        val browser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/help", browser.dataString)
    }
}
