/*
 * Dagger members injector for NewVerifyOTPFragment. It keeps a provider for the onboarding events
 * tracker and one for the ViewModel factory. injectMembers wraps each provider in a caching Lazy
 * and writes it into the matching fragment field, so neither object is created until the fragment
 * first resolves it. The two static inject methods each set one field and can also be called on
 * their own.
 */
package com.priridex.fabric.login;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewVerifyOTPFragment_MembersInjector implements MembersInjector<NewVerifyOTPFragment> {
  // Read only when the tracker Lazy is first resolved, not during injection.
  public final Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewVerifyOTPFragment_MembersInjector(
      Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.onBoardingEventsTrackerProvider = onBoardingEventsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewVerifyOTPFragment> create(
      Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewVerifyOTPFragment_MembersInjector(onBoardingEventsTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(NewVerifyOTPFragment instance) {
    // Each DoubleCheck Lazy calls its provider at most once and then returns the cached value; the
    // wrappers are new on every injectMembers call.
    injectOnBoardingEventsTracker(instance, DoubleCheck.lazy(onBoardingEventsTrackerProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.login.NewVerifyOTPFragment.onBoardingEventsTracker")
  public static void injectOnBoardingEventsTracker(NewVerifyOTPFragment instance,
      Lazy<OnBoardingEventsTracker> onBoardingEventsTracker) {
    // Direct field write, so the field must be accessible from this package.
    instance.onBoardingEventsTracker = onBoardingEventsTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.login.NewVerifyOTPFragment.viewModelFactory")
  public static void injectViewModelFactory(NewVerifyOTPFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
