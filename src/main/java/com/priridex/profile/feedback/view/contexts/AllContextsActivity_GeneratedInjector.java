/*
 * Declares the entry point, installed in the Hilt activity component, that injects an
 * AllContextsActivity's members. ContextAvailableListener casts the activity's component to this
 * type.
 */
package com.priridex.profile.feedback.view.contexts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllContextsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllContextsActivity_GeneratedInjector {
  void injectAllContextsActivity(AllContextsActivity activity);
}
