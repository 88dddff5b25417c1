/*
 * Collects JWTs from a flow and passes each non-null one to the activity's handleNavigation. A
 * null is logged as a SalesforceException and skipped, so the activity neither navigates nor
 * finishes for it.
 */
package com.priridex.salesforce.in_app_messaging

import com.priridex.fabric.core.utils.LogUtils
import com.priridex.salesforce.utils.SalesforceException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class JwtNavigationCollector(
    val scope: CoroutineScope,
    val activity: SalesforceInAppMessagingActivity
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        when (value) {
            null -> {
                LogUtils.logException(SalesforceException("Jwt cannot be null"))
            }
            else -> {
                activity.handleNavigation(value)
            }
        }
    }
}
