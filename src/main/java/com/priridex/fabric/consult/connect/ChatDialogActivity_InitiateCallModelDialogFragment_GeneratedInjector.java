/*
 * Hilt entry point in the fragment component. Its one method injects the fields of the
 * InitiateCallModelDialogFragment nested in ChatDialogActivity.
 */
package com.priridex.fabric.consult.connect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatDialogActivity.class
)
@GeneratedEntryPoint
public interface ChatDialogActivity_InitiateCallModelDialogFragment_GeneratedInjector {
  void injectChatDialogActivity_InitiateCallModelDialogFragment(
      ChatDialogActivity.InitiateCallModelDialogFragment initiateCallModelDialogFragment);
}
