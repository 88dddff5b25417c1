/*
 * Builds BeneficiaryViewModel instances for Dagger by pulling a CowinApi from the held provider on
 * each get() call; the static create and newInstance let callers wrap a provider or construct the
 * view model directly from a CowinApi they already have.
 */
package com.priridex.fabric.cowin.vaccination.ui.beneficiaries;

import com.priridex.fabric.cowin.vaccination.network.CowinApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeneficiaryViewModel_Factory implements Factory<BeneficiaryViewModel> {
  public final Provider<CowinApi> cowinApiProvider;

  public BeneficiaryViewModel_Factory(Provider<CowinApi> cowinApiProvider) {
    this.cowinApiProvider = cowinApiProvider;
  }

  @Override
  public BeneficiaryViewModel get() {
    // Each call asks the provider again, so whether view models share one CowinApi depends on how
    // that provider is scoped.
    return newInstance(cowinApiProvider.get());
  }

  public static BeneficiaryViewModel_Factory create(Provider<CowinApi> cowinApiProvider) {
    return new BeneficiaryViewModel_Factory(cowinApiProvider);
  }

  public static BeneficiaryViewModel newInstance(CowinApi cowinApi) {
    return new BeneficiaryViewModel(cowinApi);
  }
}
