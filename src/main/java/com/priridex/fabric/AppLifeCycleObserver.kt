/*
 * Lifecycle observer for an owner. Once the owner is created, it collects Bundle events from
 * EventBus in the owner's lifecycle scope and opens SendbirdGalleryActivity with each one. On
 * every start it records an "App Opened" AppsFlyer event and an App/Opened analytics event.
 */
package com.priridex.fabric

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.eventbus.EventBus
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.pel.android.helper.trackEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class AppLifeCycleObserver @Inject constructor(
    @ApplicationContext private val context: Context
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The collection ends when the owner's lifecycle scope is cancelled. collectLatest cancels
        // an unfinished block when a newer Bundle arrives, and ensureActive stops a cancelled
        // block before it opens the gallery.
        owner.lifecycleScope.launch {
            EventBus
                .events
                .filterIsInstance<Bundle>()
                .collectLatest { data ->
                    currentCoroutineContext().ensureActive()
                    SendbirdGalleryActivity.start(data, context)
                }
        }
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AppsFlyerUtils.trackEvent(context, "App Opened")
        PelManager.Instance.trackEvent() {
            category = "App"
            action = "Opened"
        }
    }
}
