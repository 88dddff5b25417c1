/*
 * Entry point on the activity component; ViewAbhaActivityContextListener calls its one method to
 * fill ViewAbhaActivity's injected fields.
 */
package com.priridex.abdm.ui.home.view_abha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ViewAbhaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewAbhaActivity_GeneratedInjector {
  void injectViewAbhaActivity(ViewAbhaActivity viewAbhaActivity);
}
