/*
 * Sets three injected fields of NewBoardingContainerFragment, each as a Lazy wrapper around its
 * provider rather than a resolved instance. injectMembers builds the wrappers and passes them to
 * the static per-field setters, which write the fragment's non-private fields directly and can
 * also be called on their own.
 */
package com.priridex.fabric.boardingv2;

import com.priridex.accounts.utils.AccountsEventsTracker;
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
public final class NewBoardingContainerFragment_MembersInjector implements MembersInjector<NewBoardingContainerFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AccountsEventsTracker> accountsEventsTrackerProvider;

  public final Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider;

  public NewBoardingContainerFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountsEventsTracker> accountsEventsTrackerProvider,
      Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountsEventsTrackerProvider = accountsEventsTrackerProvider;
    this.onBoardingEventsTrackerProvider = onBoardingEventsTrackerProvider;
  }

  /**
   * Static entry used by component code; the providers are kept as given, and nothing is resolved
   * until injectMembers runs and a Lazy is read.
   */
  public static MembersInjector<NewBoardingContainerFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountsEventsTracker> accountsEventsTrackerProvider,
      Provider<OnBoardingEventsTracker> onBoardingEventsTrackerProvider) {
    return new NewBoardingContainerFragment_MembersInjector(viewModelFactoryProvider, accountsEventsTrackerProvider, onBoardingEventsTrackerProvider);
  }

  @Override
  public void injectMembers(NewBoardingContainerFragment instance) {
    // DoubleCheck.lazy defers each provider call until the fragment first calls get, then caches
    // that value; each injectMembers call makes fresh Lazy objects, so a repeated injection
    // resolves the dependencies again.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectAccountsEventTracker(instance, DoubleCheck.lazy(accountsEventsTrackerProvider));
    injectOnBoardingEventsTracker(instance, DoubleCheck.lazy(onBoardingEventsTrackerProvider));
  }

  /**
   * The signature string names the target field; the field must stay non-private and keep this
   * Lazy type for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.priridex.fabric.boardingv2.NewBoardingContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(NewBoardingContainerFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.boardingv2.NewBoardingContainerFragment.accountsEventTracker")
  public static void injectAccountsEventTracker(NewBoardingContainerFragment instance,
      Lazy<AccountsEventsTracker> accountsEventTracker) {
    instance.accountsEventTracker = accountsEventTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.boardingv2.NewBoardingContainerFragment.onBoardingEventsTracker")
  public static void injectOnBoardingEventsTracker(NewBoardingContainerFragment instance,
      Lazy<OnBoardingEventsTracker> onBoardingEventsTracker) {
    instance.onBoardingEventsTracker = onBoardingEventsTracker;
  }
}
