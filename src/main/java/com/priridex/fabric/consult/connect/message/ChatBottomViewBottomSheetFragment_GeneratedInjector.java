/*
 * Declares the one injection method that the fragment component implements, which lets the bottom
 * sheet's base class cast that component to this type and inject the bottom sheet.
 */
package com.priridex.fabric.consult.connect.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatBottomViewBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatBottomViewBottomSheetFragment_GeneratedInjector {
  void injectChatBottomViewBottomSheetFragment(
      ChatBottomViewBottomSheetFragment chatBottomViewBottomSheetFragment);
}
