/*
 * Entry point installed in the activity component. Its one method fills in a
 * BottomsheetWebViewActivity's dependencies, and the context listener casts the component to this
 * type to call it.
 */
package com.zenvania.droid.plus.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BottomsheetWebViewActivity.class
)
public interface BottomsheetWebViewActivity_GeneratedInjector {
  void injectBottomsheetWebViewActivity(BottomsheetWebViewActivity bottomsheetWebViewActivity);
}
