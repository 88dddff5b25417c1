/*
 * Extensions on the UI client that build its open-conversation intent and start it, differing only
 * in the launch flag they set.
 */
package com.priridex.salesforce.in_app_messaging.utils

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.ui.UIClient

fun UIClient.openConversationActivitySingleTask(context: Context) {
    val intent = createOpenConversationIntent(context)
    // Assigning replaces any flags already on the intent, and NEW_TASK lets a non-Activity context
    // start it.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

fun UIClient.openConversationActivitySingleTop(context: Context) {
    val intent = createOpenConversationIntent(context)
    // Without NEW_TASK, this context must be an Activity, and SINGLE_TOP reuses the conversation
    // screen if it is already on top.
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    context.startActivity(intent)
}
