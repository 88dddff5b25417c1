/*
 * Hilt entry point installed in the fragment component and marked by OriginatingElement as
 * belonging to AllCenterFragment. Hilt calls injectAllCenterFragment to fill that fragment's
 * @Inject fields.
 */
package com.priridex.fabric.establishment.AllCenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllCenterFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AllCenterFragment_GeneratedInjector {
  void injectAllCenterFragment(AllCenterFragment AllCenterFragment);
}
