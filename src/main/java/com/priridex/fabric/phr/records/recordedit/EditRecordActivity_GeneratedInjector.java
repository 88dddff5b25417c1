package com.priridex.fabric.phr.records.recordedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point */
@OriginatingElement(topLevelClass = EditRecordActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditRecordActivity_GeneratedInjector {
  /** Injects dependencies into the annotated type. */
  void injectEditRecordActivity(EditRecordActivity editRecordActivity);
}
