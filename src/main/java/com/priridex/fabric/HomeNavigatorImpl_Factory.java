/*
 * Builds a new HomeNavigatorImpl from a UserProfileHelper and a SupportUtils on each get(). The
 * empty ScopeMetadata marks the binding as unscoped, so this factory caches nothing.
 */
package com.priridex.fabric;

import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.controller.utils.UserProfileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeNavigatorImpl_Factory implements Factory<HomeNavigatorImpl> {
  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<SupportUtils> supportUtilsProvider;

  public HomeNavigatorImpl_Factory(Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SupportUtils> supportUtilsProvider) {
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.supportUtilsProvider = supportUtilsProvider;
  }

  @Override
  public HomeNavigatorImpl get() {
    // Both providers are called on every get(), in constructor-argument order, so whether the
    // helpers are shared depends only on how those providers are bound.
    return newInstance(userProfileHelperProvider.get(), supportUtilsProvider.get());
  }

  public static HomeNavigatorImpl_Factory create(
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SupportUtils> supportUtilsProvider) {
    return new HomeNavigatorImpl_Factory(userProfileHelperProvider, supportUtilsProvider);
  }

  /**
   * Builds the object directly from ready instances without touching the providers, for callers
   * that already hold both dependencies.
   */
  public static HomeNavigatorImpl newInstance(UserProfileHelper userProfileHelper,
      SupportUtils supportUtils) {
    return new HomeNavigatorImpl(userProfileHelper, supportUtils);
  }
}
