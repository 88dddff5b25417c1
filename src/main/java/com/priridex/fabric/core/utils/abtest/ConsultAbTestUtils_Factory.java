/*
 * Dagger factory that assembles ConsultAbTestUtils from three dependencies, a
 * FirebaseRemoteConfig, a BookAbTestUtils and an IPlusRepository, each held behind a Provider.
 * get() takes one instance from every provider and forwards them to newInstance, which calls the
 * constructor. As a result, each get() yields a new ConsultAbTestUtils. create builds the factory
 * from the three providers.
 */
package com.priridex.fabric.core.utils.abtest;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultAbTestUtils_Factory implements Factory<ConsultAbTestUtils> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<BookAbTestUtils> bookAbTestUtilsProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public ConsultAbTestUtils_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.bookAbTestUtilsProvider = bookAbTestUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  @Override
  public ConsultAbTestUtils get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: remote
    // config, book utils, plus repository. Each is queried once per call.
    return newInstance(remoteConfigProvider.get(), bookAbTestUtilsProvider.get(), plusRepositoryProvider.get());
  }

  public static ConsultAbTestUtils_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new ConsultAbTestUtils_Factory(remoteConfigProvider, bookAbTestUtilsProvider, plusRepositoryProvider);
  }

  /**
   * Argument order must match the ConsultAbTestUtils constructor. Callers that already hold the
   * three instances can use this and skip the providers.
   */
  public static ConsultAbTestUtils newInstance(FirebaseRemoteConfig remoteConfig,
      BookAbTestUtils bookAbTestUtils, IPlusRepository plusRepository) {
    return new ConsultAbTestUtils(remoteConfig, bookAbTestUtils, plusRepository);
  }
}
