/*
 * Wraps an activity-result registration in a lifecycle observer so a screen can start another
 * activity and receive its result through onComplete. The observer must be added to the lifecycle
 * before launch is called.
 */
package com.priridex.abdm.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AbdmLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val onComplete: (ActivityResult) -> Unit,
) : DefaultLifecycleObserver {

    /**
     * Set only in onCreate. Calling launch before the owner reaches onCreate throws, because the
     * property is still uninitialized.
     */
    lateinit var launchIntent: ActivityResultLauncher<Intent>

    fun launch(intent: Intent) {
        launchIntent.launch(intent)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        launchIntent =
            registry.register("LAUNCH_INTENT", owner, ActivityResultContracts.StartActivityForResult()) {
                onComplete.invoke(it)
            }
    }

    companion object
}
