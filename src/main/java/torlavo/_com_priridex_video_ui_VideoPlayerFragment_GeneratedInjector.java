/*
 * Hilt aggregation marker that installs the video VideoPlayerFragment_GeneratedInjector entry
 * point into the fragment component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.priridex.video.ui.VideoPlayerFragment_GeneratedInjector"
)
public class _com_priridex_video_ui_VideoPlayerFragment_GeneratedInjector {
}
