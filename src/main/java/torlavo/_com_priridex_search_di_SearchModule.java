/*
 * Hilt aggregation marker that installs SearchModule into the application-wide singleton
 * component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.priridex.search.di.SearchModule"
)
public class _com_priridex_search_di_SearchModule {
}
