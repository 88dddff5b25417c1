/*
 * Hilt aggregation marker that installs the KeyModule of SalesforceMainViewModel into the
 * activity-retained component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.priridex.salesforce.SalesforceMainViewModel_HiltModules.KeyModule"
)
public class _com_priridex_salesforce_SalesforceMainViewModel_HiltModules_KeyModule {
}
