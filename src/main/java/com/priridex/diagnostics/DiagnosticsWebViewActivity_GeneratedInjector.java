/*
 * Declares the Hilt entry point in the activity component through which
 * injectDiagnosticsWebViewActivity sets the injected fields of a DiagnosticsWebViewActivity.
 */
package com.priridex.diagnostics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DiagnosticsWebViewActivity.class
)
@GeneratedEntryPoint
public interface DiagnosticsWebViewActivity_GeneratedInjector {
  void injectDiagnosticsWebViewActivity(DiagnosticsWebViewActivity diagnosticsWebViewActivity);
}
