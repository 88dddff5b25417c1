/*
 * Dagger members injector for QnaActivity that fills its repository and A/B test fields from two
 * providers. The create method builds the injector from the providers. injectMembers pulls one
 * value from each provider and writes it through the static setters, which can also be called on
 * their own.
 */
package com.priridex.fabric.consult.qna;

import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QnaActivity_MembersInjector implements MembersInjector<QnaActivity> {
  public final Provider<ConsultRepository> consultRepositoryProvider;

  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public QnaActivity_MembersInjector(
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider) {
    this.consultRepositoryProvider = consultRepositoryProvider;
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
  }

  public static MembersInjector<QnaActivity> create(
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider) {
    return new QnaActivity_MembersInjector(consultRepositoryProvider, providerProfileAbTestUtilsProvider);
  }

  @Override
  public final void injectMembers(QnaActivity instance) {
    // Each call asks the provider for a value at injection time, so the scoping of the binding
    // decides whether instances are shared.
    injectConsultRepository(instance, consultRepositoryProvider.get());
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.qna.QnaActivity.consultRepository")
  public static void injectConsultRepository(QnaActivity instance,
      ConsultRepository consultRepository) {
    // This is a direct field write, so the field must not be private.
    instance.consultRepository = consultRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.qna.QnaActivity.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(QnaActivity instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    // The provider profile A/B test value is stored in the activity's abTestUtils field.
    instance.abTestUtils = providerProfileAbTestUtils;
  }
}
