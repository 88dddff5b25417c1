/*
 * Hilt entry point in the fragment component with a single injection method;
 * Hilt_ProfileDetailsFragment casts its component to it to fill ProfileDetailsFragment's fields.
 */
package com.priridex.provider.profile.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ProfileDetailsFragment.class
)
public interface ProfileDetailsFragment_GeneratedInjector {
  void injectProfileDetailsFragment(ProfileDetailsFragment profileDetailsFragment);
}
