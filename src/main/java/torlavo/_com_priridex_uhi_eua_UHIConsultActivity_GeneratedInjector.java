/*
 * Hilt aggregation marker that installs the UHIConsultActivity_GeneratedInjector entry point into
 * the activity component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.priridex.uhi_eua.UHIConsultActivity_GeneratedInjector"
)
public class _com_priridex_uhi_eua_UHIConsultActivity_GeneratedInjector {
}
