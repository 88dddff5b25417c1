/*
 * Hilt entry point for the activity component. The activity's component is cast to this interface
 * so its inject method can fill DocDetailsActivity's injected members.
 */
package com.priridex.fabric.consult.paid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Relevant generated hilt code
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DocDetailsActivity.class
)
@GeneratedEntryPoint
public interface DocDetailsActivity_GeneratedInjector {
    void injectDocDetailsActivity(DocDetailsActivity docDetailsActivity);
}
