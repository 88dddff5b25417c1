/*
 * Entry point installed in the activity component. The activity's context listener casts the
 * component to it and calls injectSubstitutesActivity to fill the activity's fields.
 */
package com.priridex.fabric.module.order.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubstitutesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubstitutesActivity_GeneratedInjector {
  void injectSubstitutesActivity(SubstitutesActivity substitutesActivity);
}
