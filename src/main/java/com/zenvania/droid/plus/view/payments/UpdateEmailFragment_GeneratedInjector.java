/*
 * Hilt entry point in the fragment component with one method that injects an UpdateEmailFragment.
 * Hilt_UpdateEmailFragment casts its component to this type on attach.
 */
package com.zenvania.droid.plus.view.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UpdateEmailFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface UpdateEmailFragment_GeneratedInjector {
  void injectUpdateEmailFragment(UpdateEmailFragment fragment);
}
