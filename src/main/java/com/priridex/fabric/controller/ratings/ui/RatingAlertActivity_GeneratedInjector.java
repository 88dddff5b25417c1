/*
 * Entry point installed in the activity component; the base activity's component is cast to it so
 * it can inject a RatingAlertActivity's fields.
 */
package com.priridex.fabric.controller.ratings.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RatingAlertActivity.class)
@GeneratedEntryPoint
public interface RatingAlertActivity_GeneratedInjector {
  void injectRatingAlertActivity(RatingAlertActivity ratingAlertActivity);
}
