/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ConsultHomeFragment gets its fields injected; the component implements
 * injectConsultHomeFragment.
 */
package com.priridex.fabric.module.consult.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsultHomeFragment.class
)
public interface ConsultHomeFragment_GeneratedInjector {
  void injectConsultHomeFragment(ConsultHomeFragment consultHomeFragment);
}
