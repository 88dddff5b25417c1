/*
 * Hilt entry point installed in the fragment component, through which Hilt injects
 * RecordDetailsFragment's vnCallHelper and its two lazily provided repositories.
 */
package com.priridex.fabric.phr.records.recorddetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordDetailsFragment_GeneratedInjector {
  void injectRecordDetailsFragment(RecordDetailsFragment recordDetailsFragment);
}
