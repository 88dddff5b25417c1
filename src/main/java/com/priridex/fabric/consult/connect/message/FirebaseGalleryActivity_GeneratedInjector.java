/*
 * Declares the activity-component method that the activity's base class calls to inject the
 * gallery activity's fields.
 */
package com.priridex.fabric.consult.connect.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseGalleryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirebaseGalleryActivity_GeneratedInjector {
  void injectFirebaseGalleryActivity(FirebaseGalleryActivity firebaseGalleryActivity);
}
