/*
 * Entry point installed in the fragment component; Hilt_VideoPlayerFragment casts its component to
 * this type in onAttach to inject the fragment's fields.
 */
package com.priridex.provider.profile.ui.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VideoPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VideoPlayerFragment_GeneratedInjector {
   void injectVideoPlayerFragment(VideoPlayerFragment fragment);
}
