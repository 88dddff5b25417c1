/*
 * Implements ServiceDeskManager by passing each open request and its bundle to SalesforceUtils.
 */
package com.priridex.salesforce.utils

import android.content.Context
import android.os.Bundle
import com.priridex.fabric.core.ServiceDeskManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies the application context, not an Activity context.
 */
class ServiceDeskManagerImp @Inject constructor(
@ApplicationContext private val context: Context): ServiceDeskManager {
    override fun openServiceDesk(bundle: Bundle) {
       SalesforceUtils.showServiceDesk(context,bundle)
    }
}
