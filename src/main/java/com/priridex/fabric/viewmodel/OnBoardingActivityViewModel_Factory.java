/*
 * Builds an OnBoardingActivityViewModel from a Context, an OnBoardingUtils and a PreferenceUtils,
 * each drawn from a Provider kept in a field. create wraps the three providers once. Every call to
 * get resolves them and passes the results to newInstance, which holds the only constructor call.
 */
package com.priridex.fabric.viewmodel;

import android.content.Context;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.onboarding.utils.OnBoardingUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class OnBoardingActivityViewModel_Factory implements Factory<OnBoardingActivityViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<OnBoardingUtils> onBoardingUtilsProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public OnBoardingActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<OnBoardingUtils> onBoardingUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.onBoardingUtilsProvider = onBoardingUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public OnBoardingActivityViewModel get() {
    // The providers are resolved in the same order as the constructor's parameters. Whether the
    // two utility objects are shared between view models depends on how their own bindings are
    // scoped, not on this factory.
    return newInstance(contextProvider.get(), onBoardingUtilsProvider.get(), preferenceUtilsProvider.get());
  }

  public static OnBoardingActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OnBoardingUtils> onBoardingUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new OnBoardingActivityViewModel_Factory(contextProvider, onBoardingUtilsProvider, preferenceUtilsProvider);
  }

  public static OnBoardingActivityViewModel newInstance(Context context,
      OnBoardingUtils onBoardingUtils, PreferenceUtils preferenceUtils) {
    // Argument order must match the view model's constructor, because this call is positional.
    return new OnBoardingActivityViewModel(context, onBoardingUtils, preferenceUtils);
  }
}
