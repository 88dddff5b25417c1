/*
 * Hilt aggregation marker that installs the BindsModule of SalesforceMainViewModel into the
 * ViewModel component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.priridex.salesforce.SalesforceMainViewModel_HiltModules.BindsModule"
)
public class _com_priridex_salesforce_SalesforceMainViewModel_HiltModules_BindsModule {
}
