package com.priridex.fabric.phr.selfupload.controller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component that injects fields into SelfUploadControllerActivity.
 */
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = SelfUploadControllerActivity.class
)
public interface SelfUploadControllerActivity_GeneratedInjector {
   void injectSelfUploadControllerActivity(SelfUploadControllerActivity selfUploadControllerActivity);
}
