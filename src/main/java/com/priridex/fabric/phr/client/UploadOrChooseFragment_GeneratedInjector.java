/*
 * A Hilt entry point installed in the fragment component. HiltFragmentBase casts its component to
 * this interface and calls injectUploadOrChooseFragment on the first attach.
 */
package com.priridex.fabric.phr.client;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadOrChooseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadOrChooseFragment_GeneratedInjector {
  void injectUploadOrChooseFragment(UploadOrChooseFragment uploadOrChooseFragment);
}
