/*
 * Declares the fragment-component entry point that injects SectionAllCardsFragment; both onAttach
 * overloads in Hilt_SectionAllCardsFragment call it through a cast of the component.
 */
package com.priridex.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SectionAllCardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SectionAllCardsFragment_GeneratedInjector {
  void injectSectionAllCardsFragment(SectionAllCardsFragment sectionAllCardsFragment);
}
