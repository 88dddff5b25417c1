/*
 * Hilt entry point, installed in the activity component, through which CameraActivity receives its
 * dependencies.
 */
package com.priridex.fabric.phr.selfupload.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
        topLevelClass = CameraActivity.class
)
@GeneratedEntryPoint
public interface CameraActivity_GeneratedInjector {
    // Fills the given activity's injected members.
    void injectCameraActivity(CameraActivity activity);
}
