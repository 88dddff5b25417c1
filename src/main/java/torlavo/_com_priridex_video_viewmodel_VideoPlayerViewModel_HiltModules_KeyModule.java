/*
 * Hilt aggregation marker that installs the KeyModule of the video VideoPlayerViewModel into the
 * activity-retained component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.priridex.video.viewmodel.VideoPlayerViewModel_HiltModules.KeyModule"
)
public class _com_priridex_video_viewmodel_VideoPlayerViewModel_HiltModules_KeyModule {
}
