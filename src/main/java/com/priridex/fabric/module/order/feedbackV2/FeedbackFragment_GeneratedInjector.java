/*
 * Declares the injection entry point installed in the Hilt fragment component;
 * Hilt_FeedbackFragment casts its component to this type during onAttach to inject
 * FeedbackFragment's members.
 */
package com.priridex.fabric.module.order.feedbackV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FeedbackFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
