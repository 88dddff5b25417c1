/*
 * Declares the one injection method that the fragment-scoped component installed here implements,
 * so the fragment's base class can cast that component to this type and fill its fields.
 */
package com.priridex.fabric.consult.connect.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancellationStickyPopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancellationStickyPopupFragment_GeneratedInjector {
  void injectCancellationStickyPopupFragment(
      CancellationStickyPopupFragment cancellationStickyPopupFragment);
}
