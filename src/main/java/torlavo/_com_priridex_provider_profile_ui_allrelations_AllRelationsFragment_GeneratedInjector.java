/*
 * Hilt aggregation marker that installs the AllRelationsFragment_GeneratedInjector entry point
 * into the fragment component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.priridex.provider.profile.ui.allrelations.AllRelationsFragment_GeneratedInjector"
)
public class _com_priridex_provider_profile_ui_allrelations_AllRelationsFragment_GeneratedInjector {
}
