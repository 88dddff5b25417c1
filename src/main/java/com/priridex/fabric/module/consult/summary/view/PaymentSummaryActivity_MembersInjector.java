/*
 * Dagger members injector that fills PaymentSummaryActivity's consultHomeUtils and plusRepository
 * fields. create stores one provider per field; injectMembers wraps each provider in a Lazy and
 * assigns it, so neither dependency is built until the activity first calls get on it.
 */
package com.priridex.fabric.module.consult.summary.view;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentSummaryActivity_MembersInjector implements MembersInjector<PaymentSummaryActivity> {
  public final Provider<ConsultHomeUtils> consultHomeUtilsProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public PaymentSummaryActivity_MembersInjector(
      Provider<ConsultHomeUtils> consultHomeUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.consultHomeUtilsProvider = consultHomeUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  public static MembersInjector<PaymentSummaryActivity> create(
      Provider<ConsultHomeUtils> consultHomeUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new PaymentSummaryActivity_MembersInjector(consultHomeUtilsProvider, plusRepositoryProvider);
  }

  @Override
  public final void injectMembers(PaymentSummaryActivity instance) {
    // DoubleCheck.lazy makes each Lazy resolve its provider once and return that same object
    // afterwards, even when the provider itself is unscoped.
    injectConsultHomeUtils(instance, DoubleCheck.lazy(consultHomeUtilsProvider));
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
  }

  /**
   * The annotation names the exact field written, so renaming or removing that field in the
   * activity requires this setter to change too.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity.consultHomeUtils")
  public static void injectConsultHomeUtils(PaymentSummaryActivity instance,
      Lazy<ConsultHomeUtils> consultHomeUtils) {
    instance.consultHomeUtils = consultHomeUtils;
  }

  /**
   * Static setters let a caller inject one field without building an injector; the direct
   * assignment needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity.plusRepository")
  public static void injectPlusRepository(PaymentSummaryActivity instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }
}
