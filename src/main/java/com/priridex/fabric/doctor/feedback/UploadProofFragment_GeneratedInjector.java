/*
 * Entry point installed in the fragment component, which UploadProofFragmentBase casts its
 * component to and calls to inject an UploadProofFragment's fields.
 */
package com.priridex.fabric.doctor.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadProofFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadProofFragment_GeneratedInjector {
  void injectUploadProofFragment(UploadProofFragment uploadProofFragment);
}
