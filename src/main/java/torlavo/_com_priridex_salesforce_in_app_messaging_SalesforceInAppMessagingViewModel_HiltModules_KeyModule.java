/*
 * Hilt aggregation marker that installs the KeyModule of SalesforceInAppMessagingViewModel into
 * the activity-retained component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel_HiltModules.KeyModule"
)
public class _com_priridex_salesforce_in_app_messaging_SalesforceInAppMessagingViewModel_HiltModules_KeyModule {
}
