/*
 * Contract for starting a background job named by handler and action strings.
 */
package com.priridex.fabric.core.interfaces.root

import android.content.Context

interface IBackgroundTaskHelper {
    fun startTask(context: Context, jobHandler: String, jobAction: String)
}
