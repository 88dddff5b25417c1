/*
 * Declares the entry point that the fragment component is cast to in order to inject a
 * BookClinicVisitFragment; it is installed in FragmentComponent.
 */
package com.priridex.provider.profile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookClinicVisitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookClinicVisitFragment_GeneratedInjector {
  void injectBookClinicVisitFragment(BookClinicVisitFragment bookClinicVisitFragment);
}
