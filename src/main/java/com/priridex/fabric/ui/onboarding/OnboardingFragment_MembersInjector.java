/*
 * Fills the onboardingFactory field of an OnboardingFragment. injectMembers takes an instance from
 * the provider and passes it to the static setter, which assigns the field directly. create and
 * injectOnboardingFactory are static, so the injector can be built, or the field set, without an
 * existing injector.
 */
package com.priridex.fabric.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  public final Provider<OnboardingFactory> onboardingFactoryProvider;

  public OnboardingFragment_MembersInjector(
      Provider<OnboardingFactory> onboardingFactoryProvider) {
    this.onboardingFactoryProvider = onboardingFactoryProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<OnboardingFactory> onboardingFactoryProvider) {
    return new OnboardingFragment_MembersInjector(onboardingFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // A fresh get on each call. Sharing one object across fragments depends on the provider's
    // binding.
    injectOnboardingFactory(instance, onboardingFactoryProvider.get());
  }

  /**
   * Names the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("com.priridex.fabric.ui.onboarding.OnboardingFragment.onboardingFactory")
  public static void injectOnboardingFactory(OnboardingFragment instance,
      OnboardingFactory onboardingFactory) {
    instance.onboardingFactory = onboardingFactory;
  }
}
