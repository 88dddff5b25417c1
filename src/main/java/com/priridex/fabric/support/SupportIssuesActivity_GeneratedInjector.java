/*
 * Lets Hilt's activity component inject the members of SupportIssuesActivity, which carries
 * @AndroidEntryPoint; the interface is installed in ActivityComponent.
 */
package com.priridex.fabric.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportIssuesActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface SupportIssuesActivity_GeneratedInjector {
  void injectSupportIssuesActivity(SupportIssuesActivity supportIssuesActivity);
}
