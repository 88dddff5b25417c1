/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * PostFeedbackFragment's @Inject field is filled; the annotations tie it to that fragment.
 */
package com.priridex.fabric.doctor.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostFeedbackFragment_GeneratedInjector {
  void injectPostFeedbackFragment(PostFeedbackFragment postFeedbackFragment);
}
