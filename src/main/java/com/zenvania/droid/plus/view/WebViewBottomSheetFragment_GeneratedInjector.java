/*
 * Entry point in the fragment component that fills in a WebViewBottomSheetFragment's dependencies.
 * Hilt_WebViewBottomSheetFragment casts its component to this type on first attach.
 */
package com.zenvania.droid.plus.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WebViewBottomSheetFragment.class
)
public interface WebViewBottomSheetFragment_GeneratedInjector {
  void injectWebViewBottomSheetFragment(WebViewBottomSheetFragment webViewBottomSheetFragment);
}
