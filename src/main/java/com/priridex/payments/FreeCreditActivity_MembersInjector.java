/*
 * Fills the injected fields of a FreeCreditActivity. injectMembers asks the stored Provider for a
 * PreferenceUtils on every call and passes it to injectPrefUtils, which assigns the public
 * prefUtils field. create is a static factory that does the same as the constructor.
 */
package com.priridex.payments;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FreeCreditActivity_MembersInjector implements MembersInjector<FreeCreditActivity> {
  public final Provider<PreferenceUtils> prefUtilsProvider;

  public FreeCreditActivity_MembersInjector(Provider<PreferenceUtils> prefUtilsProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
  }

  public static MembersInjector<FreeCreditActivity> create(
      Provider<PreferenceUtils> prefUtilsProvider) {
    return new FreeCreditActivity_MembersInjector(prefUtilsProvider);
  }

  @Override
  public void injectMembers(FreeCreditActivity instance) {
    injectPrefUtils(instance, prefUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.FreeCreditActivity.prefUtils")
  public static void injectPrefUtils(FreeCreditActivity instance, PreferenceUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }
}
