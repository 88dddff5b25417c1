/*
 * Hilt aggregation marker that installs the BeforeAfterImagesFragment_GeneratedInjector entry
 * point into the fragment component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.priridex.provider.profile.ui.stories.BeforeAfterImagesFragment_GeneratedInjector"
)
public class _com_priridex_provider_profile_ui_stories_BeforeAfterImagesFragment_GeneratedInjector {
}
