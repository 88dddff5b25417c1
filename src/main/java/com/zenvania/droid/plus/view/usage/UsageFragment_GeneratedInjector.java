/*
 * Fragment component entry point. The Hilt base fragment casts its component to it and calls it
 * once to inject UsageFragment.
 */
package com.zenvania.droid.plus.view.usage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UsageFragment.class
)
public interface UsageFragment_GeneratedInjector {
  void injectUsageFragment(UsageFragment usageFragment);
}
