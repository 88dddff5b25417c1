/*
 * Entry point installed in the fragment component; Hilt_SessionTimeoutFragment casts its component
 * to this interface and calls injectSessionTimeoutFragment on first attach to fill the fragment's
 * fields.
 */
package com.priridex.abdm.ui.session_timeout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class })
@OriginatingElement(
        topLevelClass = SessionTimeoutFragment.class
)
@GeneratedEntryPoint
public interface SessionTimeoutFragment_GeneratedInjector {
  void injectSessionTimeoutFragment(SessionTimeoutFragment sessionTimeoutFragment);
}
