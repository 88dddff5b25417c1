/*
 * Hilt entry point installed in FragmentComponent; its single method lets the fragment component
 * inject the dependencies of a PracticeProfileFragment instance.
 */
package com.priridex.fabric.establishment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PracticeProfileFragment.class
)
public interface PracticeProfileFragment_GeneratedInjector {
  void injectPracticeProfileFragment(PracticeProfileFragment arg0);
}
