/*
 * Hilt aggregation marker that installs the BindsModule of the video VideoPlayerViewModel into the
 * ViewModel component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.priridex.video.viewmodel.VideoPlayerViewModel_HiltModules.BindsModule"
)
public class _com_priridex_video_viewmodel_VideoPlayerViewModel_HiltModules_BindsModule {
}
