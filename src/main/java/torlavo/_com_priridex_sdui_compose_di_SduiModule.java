/*
 * Hilt aggregation marker that installs SduiModule into the application-wide singleton component.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.priridex.sdui.compose.di.SduiModule"
)
public class _com_priridex_sdui_compose_di_SduiModule {
}
