/*
 * Hilt entry point, installed in the fragment component rather than an activity component, that
 * injects the fields of a FitArticlesListFragment instance.
 */
package com.priridex.fabric.fit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = FitArticlesListFragment.class
)
@GeneratedEntryPoint
public interface FitArticlesListFragment_GeneratedInjector {
  void injectFitArticlesListFragment(FitArticlesListFragment fitArticlesListFragment);
}
