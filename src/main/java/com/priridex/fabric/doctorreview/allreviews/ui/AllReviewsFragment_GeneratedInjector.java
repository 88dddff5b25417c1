/*
 * Entry point installed in the fragment component; Hilt_AllReviewsFragment casts its component to
 * this interface and calls it to populate AllReviewsFragment's injected fields.
 */
package com.priridex.fabric.doctorreview.allreviews.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllReviewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllReviewsFragment_GeneratedInjector {
  void injectAllReviewsFragment(AllReviewsFragment allReviewsFragment);
}
