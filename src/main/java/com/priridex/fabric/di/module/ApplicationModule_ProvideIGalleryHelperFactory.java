/*
 * Binds IGalleryHelper to a GalleryHelper built with no arguments. The factory has no
 * dependencies, so create returns the one factory held by InstanceHolder. get still makes a new
 * GalleryHelper each time.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.interfaces.root.IGalleryHelper;
import com.priridex.fabric.helpers.GalleryHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideIGalleryHelperFactory implements Factory<IGalleryHelper> {
  @Override
  public IGalleryHelper get() {
    return provideIGalleryHelper();
  }

  public static ApplicationModule_ProvideIGalleryHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGalleryHelper provideIGalleryHelper() {
    return Preconditions.checkNotNullFromProvides(new GalleryHelper());
  }

  /**
   * Holds the shared factory lazily; the JVM initializes it once, on the first use of create.
   */
  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideIGalleryHelperFactory INSTANCE = new ApplicationModule_ProvideIGalleryHelperFactory();
  }
}
