/*
 * Hilt entry point in the activity component whose single method fills the @Inject fields of a
 * PlacePickerActivity before onCreate reads them.
 */
package com.priridex.fabric.module.order.location.places;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection.
 */
@OriginatingElement(
    topLevelClass = PlacePickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlacePickerActivity_GeneratedInjector {
  void injectPlacePickerActivity(PlacePickerActivity placePickerActivity);
}
