/*
 * Syncs user accounts by asking BackgroundTaskManager to start a task identified by fixed type and
 * tag strings, with null as its last argument.
 */
package com.priridex.fabric.navigator

import android.content.Context
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager
import com.priridex.fabric.controller.navigator.UserProfileNavigator
import javax.inject.Inject

class UserProfileNavigatorImpl @Inject constructor() : UserProfileNavigator {
    override fun syncUserAccounts(context: Context) {
        BackgroundTaskManager.startTask(
            context,
            "type_phr_handler",
            "tag_profile",
            null
        )
    }
}
