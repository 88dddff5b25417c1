/*
 * Fills the onboardingFactory field of an OnboardingActivity. injectMembers takes an instance from
 * the provider and passes it to the static setter, which writes the field directly. The static
 * create and injectOnboardingFactory let callers build this injector, or set the field, without
 * going through an instance.
 */
package com.priridex.fabric.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<OnboardingFactory> onboardingFactoryProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingFactory> onboardingFactoryProvider) {
    this.onboardingFactoryProvider = onboardingFactoryProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingFactory> onboardingFactoryProvider) {
    return new OnboardingActivity_MembersInjector(onboardingFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The provider is asked on every call. Whether repeated calls share one object depends on how
    // the provider is bound, not on this class.
    injectOnboardingFactory(instance, onboardingFactoryProvider.get());
  }

  /**
   * Records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.priridex.fabric.ui.onboarding.OnboardingActivity.onboardingFactory")
  public static void injectOnboardingFactory(OnboardingActivity instance,
      OnboardingFactory onboardingFactory) {
    instance.onboardingFactory = onboardingFactory;
  }
}
