/*
 * Hilt entry point, installed in the fragment component, through which an EmailLoginFragment
 * instance receives its injected fields.
 */
package com.priridex.fabric.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailLoginFragment_GeneratedInjector {
  void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment);
}
