/*
 * Entry point installed in the fragment component. Hilt_SubstitutesFragment casts its component to
 * it and calls injectSubstitutesFragment once, on attach.
 */
package com.priridex.fabric.module.order.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubstitutesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubstitutesFragment_GeneratedInjector {
  void injectSubstitutesFragment(SubstitutesFragment substitutesFragment);
}
