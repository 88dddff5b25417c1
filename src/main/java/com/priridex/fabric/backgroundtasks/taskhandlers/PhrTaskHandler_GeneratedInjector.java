/*
 * Hilt entry point in the service component. BasePhrTaskHandler casts its component to this
 * interface and calls the single method to inject PhrTaskHandler.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = PhrTaskHandler.class)
@GeneratedEntryPoint
public interface PhrTaskHandler_GeneratedInjector {
    void injectPhrTaskHandler(PhrTaskHandler phrTaskHandler);
}
