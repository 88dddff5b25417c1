/*
 * Hilt entry point in the activity component; ContextAvailableListener casts the component to it
 * and calls injectHostActivity to fill HostActivity's injected members.
 */
package com.priridex.fabric.todo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HostActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HostActivity_GeneratedInjector {

    void injectHostActivity(HostActivity hostActivity);
}
