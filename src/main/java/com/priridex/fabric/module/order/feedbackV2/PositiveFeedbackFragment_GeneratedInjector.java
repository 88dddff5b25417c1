/*
 * Declares the injection entry point installed in the Hilt fragment component;
 * Hilt_PositiveFeedbackFragment casts its component to this type during onAttach to inject
 * PositiveFeedbackFragment's members.
 */
package com.priridex.fabric.module.order.feedbackV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PositiveFeedbackFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PositiveFeedbackFragment_GeneratedInjector {
  void injectPositiveFeedbackFragment(PositiveFeedbackFragment positiveFeedbackFragment);
}
