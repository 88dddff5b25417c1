/*
 * Declares the method that the fragment component implements so the consult cancellation popup's
 * base class can cast that component to this type and inject its fields.
 */
package com.priridex.fabric.consult.connect.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsultCancellationPopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsultCancellationPopupFragment_GeneratedInjector {
  void injectConsultCancellationPopupFragment(
      ConsultCancellationPopupFragment consultCancellationPopupFragment);
}
