/*
 * Forwards each start request to BackgroundTaskManager.startTask, always passing null as its
 * fourth argument.
 */
package com.priridex.fabric.helpers

import android.content.Context
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager
import com.priridex.fabric.core.interfaces.root.IBackgroundTaskHelper

class BackgroundTaskHelper : IBackgroundTaskHelper {
    override fun startTask(context: Context, jobHandler: String, jobAction: String) {
        BackgroundTaskManager.startTask(context, jobHandler, jobAction, null)
    }
}
