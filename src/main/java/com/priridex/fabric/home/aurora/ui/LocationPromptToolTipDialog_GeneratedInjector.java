/*
 * Declares a Hilt entry point installed in the fragment component, whose single method performs
 * field injection on a LocationPromptToolTipDialog instance.
 */
package com.priridex.fabric.home.aurora.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LocationPromptToolTipDialog.class
)
public interface LocationPromptToolTipDialog_GeneratedInjector {
  void injectLocationPromptToolTipDialog(LocationPromptToolTipDialog locationPromptToolTipDialog);
}
