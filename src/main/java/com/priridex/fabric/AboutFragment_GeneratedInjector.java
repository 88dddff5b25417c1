/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * AboutFragment receives its injected members.
 */
package com.priridex.fabric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = AboutFragment.class
)
public interface AboutFragment_GeneratedInjector {
   void injectAboutFragment(AboutFragment aboutFragment);
}
