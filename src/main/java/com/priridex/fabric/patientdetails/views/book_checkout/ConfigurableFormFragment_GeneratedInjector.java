/*
 * Entry point installed in the fragment component. The component implements
 * injectConfigurableFormFragment, which injects the dependencies of a configurable form fragment.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurableFormFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ConfigurableFormFragment_GeneratedInjector {
  void injectConfigurableFormFragment(ConfigurableFormFragment configurableFormFragment);
}
