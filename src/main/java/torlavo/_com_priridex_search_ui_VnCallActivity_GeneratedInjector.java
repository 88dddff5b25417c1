/*
 * Hilt aggregation marker that installs the VnCallActivity_GeneratedInjector entry point into the
 * activity component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.priridex.search.ui.VnCallActivity_GeneratedInjector"
)
public class _com_priridex_search_ui_VnCallActivity_GeneratedInjector {
}
