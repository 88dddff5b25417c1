/*
 * Declares the entry point that the fragment-scoped Hilt component takes on through InstallIn,
 * through which a SendbirdMessageFragment receives its field injection.
 */
package com.priridex.fabric.consult.connect.sendbird;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendbirdMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendbirdMessageFragment_GeneratedInjector {
  void injectSendbirdMessageFragment(SendbirdMessageFragment sendbirdMessageFragment);
}
