package com.priridex.provider.profile.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookVideoConsultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookVideoConsultFragment_GeneratedInjector {
  /**
   * The fragment component implements this. Injection of BookVideoConsultFragment goes through
   * this single method.
   */
  void injectBookVideoConsultFragment(BookVideoConsultFragment bookVideoConsultFragment);
}
