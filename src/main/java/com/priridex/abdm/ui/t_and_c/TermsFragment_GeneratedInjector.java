/*
 * Entry point installed in the fragment component; Hilt_TermsFragment casts its component to this
 * interface and calls injectTermsFragment once, on first attach, to fill the fragment's fields.
 */
package com.priridex.abdm.ui.t_and_c;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class })
@OriginatingElement(
        topLevelClass = TermsFragment.class
)
@GeneratedEntryPoint
public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
