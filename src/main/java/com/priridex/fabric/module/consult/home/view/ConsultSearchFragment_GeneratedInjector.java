/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ConsultSearchFragment gets its fields injected; the component implements
 * injectConsultSearchFragment.
 */
package com.priridex.fabric.module.consult.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsultSearchFragment.class
)
public interface ConsultSearchFragment_GeneratedInjector {
  void injectConsultSearchFragment(ConsultSearchFragment consultSearchFragment);
}
