/*
 * Hilt entry point, installed in the activity component, whose single method injects a
 * SelfUploadGalleryActivity; SelfUploadGalleryContextListener calls it on the activity's generated
 * component.
 */
package com.priridex.fabric.phr.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelfUploadGalleryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelfUploadGalleryActivity_GeneratedInjector {
  void injectSelfUploadGalleryActivity(SelfUploadGalleryActivity selfUploadGalleryActivity);
}
