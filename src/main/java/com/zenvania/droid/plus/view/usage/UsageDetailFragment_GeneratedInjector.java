/*
 * Fragment component entry point. The Hilt base fragment casts its component to it once on first
 * attach to inject UsageDetailFragment.
 */
package com.zenvania.droid.plus.view.usage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UsageDetailFragment.class
)
public interface UsageDetailFragment_GeneratedInjector {
  void injectUsageDetailFragment(UsageDetailFragment usageDetailFragment);
}
