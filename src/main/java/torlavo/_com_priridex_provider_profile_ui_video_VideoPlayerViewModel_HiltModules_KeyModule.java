/*
 * Hilt aggregation marker that installs the KeyModule of the profile video VideoPlayerViewModel
 * into the activity-retained component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.priridex.provider.profile.ui.video.VideoPlayerViewModel_HiltModules.KeyModule"
)
public class _com_priridex_provider_profile_ui_video_VideoPlayerViewModel_HiltModules_KeyModule {
}
