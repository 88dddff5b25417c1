/*
 * Declares the entry point through which the activity component injects an AddImageSheetActivity;
 * it is installed in ActivityComponent and tied to that class by OriginatingElement.
 */
package com.priridex.fabric.phr.profile.questions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddImageSheetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddImageSheetActivity_GeneratedInjector {
  void injectAddImageSheetActivity(AddImageSheetActivity addImageSheetActivity);
}
