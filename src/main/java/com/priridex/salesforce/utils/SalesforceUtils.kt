package com.priridex.salesforce.utils

import android.content.Context
import android.os.Bundle
import com.priridex.salesforce.SalesforceMainActivity
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity

object SalesforceUtils {

    /**
     * Opens the support chat with the caller's extras: the in-app messaging screen when the new
     * SDK is in use, otherwise the older chat screen.
     */
    @JvmStatic
    fun showServiceDesk(context: Context, bundle: Bundle) {
        if (SalesforceFirebaseUtil.shouldUseNewSdk()) {
            SalesforceInAppMessagingActivity.start(context, bundle)
        } else {
            SalesforceMainActivity.start(context, bundle)
        }
    }
}
