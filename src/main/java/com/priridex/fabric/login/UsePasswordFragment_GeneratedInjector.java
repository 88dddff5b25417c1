/*
 * Hilt entry point installed in FragmentComponent. UsePasswordFragment receives its field
 * injection through injectUsePasswordFragment.
 */
package com.priridex.fabric.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsePasswordFragment_GeneratedInjector {
  void injectUsePasswordFragment(UsePasswordFragment usePasswordFragment);
}
