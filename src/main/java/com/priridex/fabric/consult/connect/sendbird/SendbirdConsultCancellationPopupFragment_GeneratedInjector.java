/*
 * Hilt entry point in the fragment component; Hilt_SendbirdConsultCancellationPopupFragment casts
 * its component to this type and calls the method on first attach to inject the popup.
 */
package com.priridex.fabric.consult.connect.sendbird;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendbirdConsultCancellationPopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendbirdConsultCancellationPopupFragment_GeneratedInjector {
  void injectSendbirdConsultCancellationPopupFragment(
      SendbirdConsultCancellationPopupFragment sendbirdConsultCancellationPopupFragment);
}
