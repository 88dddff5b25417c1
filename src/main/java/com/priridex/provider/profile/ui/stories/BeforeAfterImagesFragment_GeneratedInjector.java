/*
 * Hilt entry point installed in the fragment component; Hilt_BeforeAfterImagesFragment casts the
 * component to this interface and calls its one method to inject BeforeAfterImagesFragment.
 */
package com.priridex.provider.profile.ui.stories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = BeforeAfterImagesFragment.class
)
public interface BeforeAfterImagesFragment_GeneratedInjector {
  void injectBeforeAfterImagesFragment(BeforeAfterImagesFragment beforeAfterImagesFragment);
}
