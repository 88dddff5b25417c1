/*
 * Hilt entry point installed in the activity component; its single method injects an ImagePicker's
 * members, and ImagePickerInjectionListener casts the component to it.
 */
package com.priridex.fabric.phr.selfupload.picker.imagePicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ImagePicker.class
)
public interface ImagePicker_GeneratedInjector {
  void injectImagePicker(ImagePicker imagePicker);
}
