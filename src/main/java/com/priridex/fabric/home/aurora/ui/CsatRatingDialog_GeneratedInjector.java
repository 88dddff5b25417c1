/*
 * Declares the fragment-component entry point used to inject CsatRatingDialog;
 * Hilt_CsatRatingDialog casts its component to this type on first attach and calls
 * injectCsatRatingDialog.
 */
package com.priridex.fabric.home.aurora.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CsatRatingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CsatRatingDialog_GeneratedInjector {
  void injectCsatRatingDialog(CsatRatingDialog csatRatingDialog);
}
