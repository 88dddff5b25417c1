/*
 * Hilt aggregation marker that installs the SalesforceInAppMessagingActivity_GeneratedInjector
 * entry point into the activity component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity_GeneratedInjector"
)
public class _com_priridex_salesforce_in_app_messaging_SalesforceInAppMessagingActivity_GeneratedInjector {
}
