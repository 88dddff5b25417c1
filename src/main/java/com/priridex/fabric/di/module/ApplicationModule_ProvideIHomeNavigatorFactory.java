/*
 * Exposes HomeNavigatorImpl under the HomeNavigator interface. get resolves the implementation
 * from homeNavigatorImplProvider and returns it unchanged through provideIHomeNavigator. Building
 * HomeNavigatorImpl and its dependencies is left to whatever provides that type.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.HomeNavigatorImpl;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideIHomeNavigatorFactory implements Factory<HomeNavigator> {
  public final Provider<HomeNavigatorImpl> homeNavigatorImplProvider;

  public ApplicationModule_ProvideIHomeNavigatorFactory(
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider) {
    this.homeNavigatorImplProvider = homeNavigatorImplProvider;
  }

  @Override
  public HomeNavigator get() {
    return provideIHomeNavigator(homeNavigatorImplProvider.get());
  }

  public static ApplicationModule_ProvideIHomeNavigatorFactory create(
      Provider<HomeNavigatorImpl> homeNavigatorImplProvider) {
    return new ApplicationModule_ProvideIHomeNavigatorFactory(homeNavigatorImplProvider);
  }

  /**
   * The parameter is returned as is. The only added behavior is the NullPointerException from
   * checkNotNullFromProvides if the provider yields null.
   */
  public static HomeNavigator provideIHomeNavigator(HomeNavigatorImpl homeNavigatorImpl) {
    return Preconditions.checkNotNullFromProvides(homeNavigatorImpl);
  }
}
