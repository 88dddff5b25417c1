/*
 * Declares the Hilt entry point, installed in the fragment component, through which a BaseFragment
 * receives its injected members.
 */
package com.priridex.fabric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = BaseFragment.class
)
public interface BaseFragment_GeneratedInjector {
   void injectBaseFragment(BaseFragment baseFragment);
}
