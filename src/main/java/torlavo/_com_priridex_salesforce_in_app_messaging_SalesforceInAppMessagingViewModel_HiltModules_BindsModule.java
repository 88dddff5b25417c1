/*
 * Hilt aggregation marker that installs the BindsModule of SalesforceInAppMessagingViewModel into
 * the ViewModel component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel_HiltModules.BindsModule"
)
public class _com_priridex_salesforce_in_app_messaging_SalesforceInAppMessagingViewModel_HiltModules_BindsModule {
}
