/*
 * Entry point installed in the fragment component; the Hilt base class casts its generated
 * component to this type to call the injection method on the fragment.
 */
package com.priridex.fabric.boardingv2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewBoardingContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewBoardingContainerFragment_GeneratedInjector {
  void injectNewBoardingContainerFragment(NewBoardingContainerFragment newBoardingContainerFragment);
}
