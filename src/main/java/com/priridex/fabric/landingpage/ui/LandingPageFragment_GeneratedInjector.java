/*
 * Entry point in the fragment component; Hilt_LandingPageFragment.onAttach casts its component to
 * this type and calls injectLandingPageFragment to set the fragment's fields.
 */
package com.priridex.fabric.landingpage.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LandingPageFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LandingPageFragment_GeneratedInjector {
    void injectLandingPageFragment(LandingPageFragment fragment);
}
