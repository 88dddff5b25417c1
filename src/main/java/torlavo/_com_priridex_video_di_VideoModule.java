/*
 * Hilt aggregation marker that installs VideoModule into the application-wide singleton component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.priridex.video.di.VideoModule"
)
public class _com_priridex_video_di_VideoModule {
}
