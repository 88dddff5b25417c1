/*
 * Hilt entry point installed in ServiceComponent. BaseNotificationsTaskHandler casts its component
 * to this interface and calls its one method to inject NotificationsTaskHandler's fields.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = NotificationsTaskHandler.class)
@GeneratedEntryPoint
public interface NotificationsTaskHandler_GeneratedInjector {
    void injectNotificationsTaskHandler(NotificationsTaskHandler notificationsTaskHandler);
}
