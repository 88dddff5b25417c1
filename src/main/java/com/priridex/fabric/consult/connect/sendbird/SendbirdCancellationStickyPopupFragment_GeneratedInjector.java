/*
 * Hilt entry point in the fragment component; Hilt_SendbirdCancellationStickyPopupFragment casts
 * its component to this type and calls the method on first attach to inject the fragment.
 */
package com.priridex.fabric.consult.connect.sendbird;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendbirdCancellationStickyPopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendbirdCancellationStickyPopupFragment_GeneratedInjector {
  void injectSendbirdCancellationStickyPopupFragment(
      SendbirdCancellationStickyPopupFragment sendbirdCancellationStickyPopupFragment);
}
