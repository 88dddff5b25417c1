/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of a BpsV4ConfigurableFormFragment instance.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BpsV4ConfigurableFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BpsV4ConfigurableFormFragment_GeneratedInjector {
  void injectBpsV4ConfigurableFormFragment(BpsV4ConfigurableFormFragment bpsV4ConfigurableFormFragment);
}
