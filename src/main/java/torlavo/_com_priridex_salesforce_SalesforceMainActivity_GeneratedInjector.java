/*
 * Hilt aggregation marker that installs the SalesforceMainActivity_GeneratedInjector entry point
 * into the activity component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.priridex.salesforce.SalesforceMainActivity_GeneratedInjector"
)
public class _com_priridex_salesforce_SalesforceMainActivity_GeneratedInjector {
}
