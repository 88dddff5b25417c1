/*
 * An entry point installed in the fragment component, with one method that injects a
 * ThankYouFragment. Hilt_ThankYouFragment casts its component to this interface in onAttach to
 * perform that injection.
 */
package com.zenvania.droid.plus.view.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThankYouFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThankYouFragment_GeneratedInjector {
  void injectThankYouFragment(ThankYouFragment thankYouFragment);
}
