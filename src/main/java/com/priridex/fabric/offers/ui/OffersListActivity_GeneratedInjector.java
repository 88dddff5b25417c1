/*
 * Hilt entry point installed in the activity component; the component from generatedComponent() is
 * cast to it to inject OffersListActivity's fields.
 */
package com.priridex.fabric.offers.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OffersListActivity.class
)
@GeneratedEntryPoint
public interface OffersListActivity_GeneratedInjector {
  void injectOffersListActivity(OffersListActivity offersListActivity);
}
