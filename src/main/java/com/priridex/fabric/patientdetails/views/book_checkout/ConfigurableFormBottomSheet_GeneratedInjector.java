/*
 * Entry point installed in the fragment component. A component cast to this interface can fill the
 * fields of a ConfigurableFormBottomSheet through injectConfigurableFormBottomSheet.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurableFormBottomSheet.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ConfigurableFormBottomSheet_GeneratedInjector {
  void injectConfigurableFormBottomSheet(
      ConfigurableFormBottomSheet configurableFormBottomSheet);
}
