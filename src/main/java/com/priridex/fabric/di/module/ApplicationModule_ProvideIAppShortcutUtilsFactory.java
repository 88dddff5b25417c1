/*
 * Exposes the concrete AppShortcutHelper under the IAppShortcutHelper interface. get takes the
 * helper from appShortcutHelperProvider and returns that same object after the non-null check. No
 * object is built here; construction happens wherever AppShortcutHelper is provided, such as
 * ApplicationModule_ProvideAppShortcutUtilsFactory.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.interfaces.root.IAppShortcutHelper;
import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideIAppShortcutUtilsFactory implements Factory<IAppShortcutHelper> {
  public final Provider<AppShortcutHelper> appShortcutHelperProvider;

  public ApplicationModule_ProvideIAppShortcutUtilsFactory(
      Provider<AppShortcutHelper> appShortcutHelperProvider) {
    this.appShortcutHelperProvider = appShortcutHelperProvider;
  }

  @Override
  public IAppShortcutHelper get() {
    return provideIAppShortcutUtils(appShortcutHelperProvider.get());
  }

  public static ApplicationModule_ProvideIAppShortcutUtilsFactory create(
      Provider<AppShortcutHelper> appShortcutHelperProvider) {
    return new ApplicationModule_ProvideIAppShortcutUtilsFactory(appShortcutHelperProvider);
  }

  /**
   * This only widens the type: each call returns its argument. Whether two injections share a
   * helper depends on how the AppShortcutHelper binding is scoped.
   */
  public static IAppShortcutHelper provideIAppShortcutUtils(AppShortcutHelper appShortcutHelper) {
    return Preconditions.checkNotNullFromProvides(appShortcutHelper);
  }
}
