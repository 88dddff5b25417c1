/*
 * Entry point installed in the fragment component. The Hilt base fragment casts its component to
 * this type and calls it once to inject SubscriptionHistoryFragment.
 */
package com.zenvania.droid.plus.view.usage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SubscriptionHistoryFragment.class
)
public interface SubscriptionHistoryFragment_GeneratedInjector {
  void injectSubscriptionHistoryFragment(SubscriptionHistoryFragment subscriptionHistoryFragment);
}
