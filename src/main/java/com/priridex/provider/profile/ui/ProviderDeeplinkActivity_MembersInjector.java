/*
 * Injects the providerProfileAbTestUtils field of ProviderDeeplinkActivity. Unlike the fragment
 * injector's Lazy fields, this value is fetched from its provider at the moment injection runs.
 */
package com.priridex.provider.profile.ui;

import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProviderDeeplinkActivity_MembersInjector implements MembersInjector<ProviderDeeplinkActivity> {
  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public ProviderDeeplinkActivity_MembersInjector(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider) {
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
  }

  public static MembersInjector<ProviderDeeplinkActivity> create(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider) {
    return new ProviderDeeplinkActivity_MembersInjector(providerProfileAbTestUtilsProvider);
  }

  @Override
  public final void injectMembers(ProviderDeeplinkActivity instance) {
    // Calls get() immediately. The activity therefore holds whatever instance the provider returns
    // at injection time, not a deferred reference.
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.ProviderDeeplinkActivity.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(ProviderDeeplinkActivity instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }
}
