/*
 * Hilt aggregation marker that installs SalesforceModule into the application-wide singleton
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.priridex.salesforce.di.SalesforceModule"
)
public class _com_priridex_salesforce_di_SalesforceModule {
}
