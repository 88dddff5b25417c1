/*
 * Checks DeepLinkRegistry's store-and-dispatch cycle. setDeepLink stores a link, getDeepLink
 * returns it, and dispatchIfRequired hands it to one accepting handler and then clears it. Before
 * the registry is built, the test initialises a FirebaseApp and PelManager and builds a real
 * InternalLinkManager through linkManager. RecordingHandler accepts links by prefix and keeps
 * every link it is handed, so the test can see which handler got the link.
 */
package com.priridex.fabric.controller.deeplink

import android.app.Activity
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.deeplink.DeepLinkHandler
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.priridex.fabric.AppTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.marketing.data.MarketingPreferences
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import java.lang.reflect.Proxy

@RunWith(AppTestRunner::class)
class DeepLinkRegistryTest {

    /**
     * Accepts any link starting with its prefix and appends each handled link to handled, in call
     * order.
     */
    private class RecordingHandler(private val prefix: String) : DeepLinkHandler {
        val handled = ArrayList<String>()
        override fun isDeepLinkHandled(deepLink: String) = deepLink.startsWith(prefix)
        override fun handleDeepLink(activity: Activity, deepLink: String) {
            handled.add(deepLink)
        }
    }

    @Test
    fun storedLinkIsDispatchedToTheFirstAcceptingHandlerThenCleared() {
        val context = RuntimeEnvironment.getApplication()
        // Initialising the default FirebaseApp a second time throws, so it is done only when none
        // exists.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
        val preferences = PreferenceUtils(context)
        PelManager.getInstance().initialize(context, MarketingRepository(MarketingPreferences(context)), preferences, "")
        val registry = DeepLinkRegistry(
            preferences,
            DeepLinkAnalytics(FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context))),
            DeferredDeeplinkHelper(),
            linkManager(context),
        )
        // The handler that accepts nothing is registered first, and two handlers with the same
        // prefix follow. Only first may receive the link, which shows dispatch goes in
        // registration order and stops at the first handler that accepts.
        val other = RecordingHandler("priridex://consumer/orders")
        val first = RecordingHandler("priridex://consumer/records")
        val second = RecordingHandler("priridex://consumer/records")
        registry.registerDeepLinkHandler(other)
        registry.registerDeepLinkHandler(first)
        registry.registerDeepLinkHandler(second)

        registry.setDeepLink("priridex://consumer/records?id=3", false, "push")
        assertEquals("priridex://consumer/records?id=3", registry.getDeepLink())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // true means a stored link was found and dispatched.
        assertTrue(registry.dispatchIfRequired(activity))

        assertEquals(listOf("priridex://consumer/records?id=3"), first.handled)
        assertTrue(second.handled.isEmpty() && other.handled.isEmpty())
        // After dispatch the stored link reads as empty, so a second dispatch finds nothing and
        // returns false.
        assertEquals("", registry.getDeepLink())
        assertFalse(registry.dispatchIfRequired(activity))
    }

    /**
     * The proxy answers every IPlusRepository call with null; a method with a primitive return
     * type would throw on unboxing, so only object-returning methods may be reached through it.
     * The service desk ignores every call.
     */
    private fun linkManager(context: android.app.Application): InternalLinkManager {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val plusRepository = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(IPlusRepository::class.java)
        ) { _, _, _ -> null } as IPlusRepository
        val bookAbTestUtils = BookAbTestUtils(remoteConfig)
        val serviceDesk = object : ServiceDeskManager {
            override fun openServiceDesk(bundle: android.os.Bundle) {}
        }
        return InternalLinkManager(
            context, ConsultAbTestUtils(remoteConfig, bookAbTestUtils, plusRepository), bookAbTestUtils,
            plusRepository, serviceDesk, ProviderProfileAbTestUtils(remoteConfig, context),
        )
    }
}
