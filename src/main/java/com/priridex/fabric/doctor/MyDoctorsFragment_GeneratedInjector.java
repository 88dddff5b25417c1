/*
 * Hilt entry point in the fragment component; calling injectMyDoctorsFragment gives
 * MyDoctorsFragment its injected members.
 */
package com.priridex.fabric.doctor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MyDoctorsFragment.class
)
public interface MyDoctorsFragment_GeneratedInjector {
  void injectMyDoctorsFragment(MyDoctorsFragment fragment);
}
