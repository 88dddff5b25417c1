/*
 * Sends analytics events about the accounts screens through the shared PelManager instance.
 */
package com.priridex.accounts.utils

import com.priridex.fabric.controller.utils.BackupHelper
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject

class AccountsEventsTracker @Inject constructor(
    backupHelper: BackupHelper,
    accountsUtils: AccountsUtils
) {
    /**
     * Builds an event with an empty JSON context and hands it straight to the tracker, with no
     * batching here.
     */
    fun trackLoginViewed() {
        val event = Event()
        event.`object` = "Login"
        event.action = "Viewed"
        event.objectContext = JsonBuilder()
        PelManager.Instance.sharedInstance.trackEvent(event)
    }
}
