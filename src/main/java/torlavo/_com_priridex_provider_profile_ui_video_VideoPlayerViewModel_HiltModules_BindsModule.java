/*
 * Hilt aggregation marker that installs the BindsModule of the profile video VideoPlayerViewModel
 * into the ViewModel component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.priridex.provider.profile.ui.video.VideoPlayerViewModel_HiltModules.BindsModule"
)
public class _com_priridex_provider_profile_ui_video_VideoPlayerViewModel_HiltModules_BindsModule {
}
