/*
 * Entry point installed in the activity component: casting that component to this interface lets
 * callers fill AllReviewsActivity's injected fields.
 */
package com.priridex.fabric.doctorreview.allreviews.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllReviewsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllReviewsActivity_GeneratedInjector {
  void injectAllReviewsActivity(AllReviewsActivity allReviewsActivity);
}
