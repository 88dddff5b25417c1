/*
 * Hilt entry point in the activity component that injects a RecordGalleryActivity; the context
 * listener casts the activity's component to this type to run the injection.
 */
package com.priridex.fabric.phr.records.recordgallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordGalleryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordGalleryActivity_GeneratedInjector {
  void injectRecordGalleryActivity(RecordGalleryActivity recordGalleryActivity);
}
