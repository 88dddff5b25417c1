/*
 * Hilt entry point in the activity component; ContextAvailableListener casts the activity's
 * component to it and calls injectPdfPickerActivity to fill the activity's members.
 */
package com.priridex.fabric.phr.selfupload.picker.pdfPicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PdfPickerActivity.class
)
@GeneratedEntryPoint
public interface PdfPickerActivity_GeneratedInjector {
  void injectPdfPickerActivity(PdfPickerActivity pdfPickerActivity);
}
