/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AboutActivity receives its injected members.
 */
package com.priridex.fabric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = AboutActivity.class
)
public interface AboutActivity_GeneratedInjector {
   void injectAboutActivity(AboutActivity aboutActivity);
}
