/*
 * Dagger members injector for ProfileCompletionQuestionFragment. injectMembers asks each of its
 * three providers for a value in field order and passes it to the matching static setter. Each
 * setter carries an @InjectedFieldSignature that names the fragment field it serves, and any
 * setter can be called on its own to set just that field.
 */
package com.priridex.fabric.profilecompletion;

import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.onboarding.utils.OnBoardingUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileCompletionQuestionFragment_MembersInjector implements MembersInjector<ProfileCompletionQuestionFragment> {
  // Supplies the DeviceUtils instance that is stored in the fragment's public field.
  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<OnBoardingUtils> onBoardingUtilsProvider;

  public final Provider<AccountHelper> accountHelperProvider;

  // Stores the providers rather than their values, so each injectMembers call asks them again.
  public ProfileCompletionQuestionFragment_MembersInjector(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<OnBoardingUtils> onBoardingUtilsProvider,
      Provider<AccountHelper> accountHelperProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.onBoardingUtilsProvider = onBoardingUtilsProvider;
    this.accountHelperProvider = accountHelperProvider;
  }

  // Static factory that does the same as calling the constructor with the three providers.
  public static MembersInjector<ProfileCompletionQuestionFragment> create(
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<OnBoardingUtils> onBoardingUtilsProvider,
      Provider<AccountHelper> accountHelperProvider) {
    return new ProfileCompletionQuestionFragment_MembersInjector(deviceUtilsProvider, onBoardingUtilsProvider, accountHelperProvider);
  }

  // Each get may return a new or a shared instance, depending on that provider's scope.
  @Override
  public void injectMembers(ProfileCompletionQuestionFragment instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectOnBoardingUtils(instance, onBoardingUtilsProvider.get());
    injectAccountHelper(instance, accountHelperProvider.get());
  }

  // Writes the value directly into the fragment's public field.
  @InjectedFieldSignature("com.priridex.fabric.profilecompletion.ProfileCompletionQuestionFragment.deviceUtils")
  public static void injectDeviceUtils(ProfileCompletionQuestionFragment instance,
      DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.profilecompletion.ProfileCompletionQuestionFragment.onBoardingUtils")
  public static void injectOnBoardingUtils(ProfileCompletionQuestionFragment instance,
      OnBoardingUtils onBoardingUtils) {
  }

  // Stores the helper that the fragment uses to track the Skip event.
  @InjectedFieldSignature("com.priridex.fabric.profilecompletion.ProfileCompletionQuestionFragment.accountHelper")
  public static void injectAccountHelper(ProfileCompletionQuestionFragment instance,
      AccountHelper accountHelper) {
    instance.accountHelper = accountHelper;
  }
}
