/*
 * Declares the entry point, installed in the Hilt fragment component, that injects an
 * AllFeedbackFragmentV2's members. Hilt_AllFeedbackFragmentV2 casts its component to this type in
 * onAttach.
 */
package com.priridex.profile.feedback.view.all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllFeedbackFragmentV2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllFeedbackFragmentV2_GeneratedInjector {
  void injectAllFeedbackFragmentV2(AllFeedbackFragmentV2 fragment);
}
