/*
 * Hilt entry point installed in the fragment component; Hilt_AllRelationsFragment casts its
 * component to this interface on first attach to field-inject the fragment.
 */
package com.priridex.provider.profile.ui.allrelations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AllRelationsFragment.class
)
public interface AllRelationsFragment_GeneratedInjector {
  void injectAllRelationsFragment(AllRelationsFragment allRelationsFragment);
}
