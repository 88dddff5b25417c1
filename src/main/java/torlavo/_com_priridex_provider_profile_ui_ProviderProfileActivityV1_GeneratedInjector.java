/*
 * Hilt aggregation marker that installs the ProviderProfileActivityV1_GeneratedInjector entry
 * point into the activity component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.priridex.provider.profile.ui.ProviderProfileActivityV1_GeneratedInjector"
)
public class _com_priridex_provider_profile_ui_ProviderProfileActivityV1_GeneratedInjector {
}
