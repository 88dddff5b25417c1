/*
 * Binds IBackgroundTaskHelper to a new BackgroundTaskHelper built with no arguments. The factory
 * has no dependencies, so create always hands out the one shared factory from InstanceHolder. get
 * still constructs a fresh helper on every call.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.interfaces.root.IBackgroundTaskHelper;
import com.priridex.fabric.helpers.BackgroundTaskHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideBackgroundTaskHelperFactory implements Factory<IBackgroundTaskHelper> {
  @Override
  public IBackgroundTaskHelper get() {
    return provideBackgroundTaskHelper();
  }

  public static ApplicationModule_ProvideBackgroundTaskHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBackgroundTaskHelper provideBackgroundTaskHelper() {
    return Preconditions.checkNotNullFromProvides(new BackgroundTaskHelper());
  }

  /**
   * The holder delays creating the shared factory until create first uses it, and JVM class
   * initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideBackgroundTaskHelperFactory INSTANCE = new ApplicationModule_ProvideBackgroundTaskHelperFactory();
  }
}
