/*
 * An entry point installed in FragmentComponent. Its one method asks the fragment component to
 * fill MyCreditsHistoryFragment's @Inject fields.
 */
package com.priridex.payments.mypayments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCreditsHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyCreditsHistoryFragment_GeneratedInjector {
  void injectMyCreditsHistoryFragment(MyCreditsHistoryFragment myCreditsHistoryFragment);
}
