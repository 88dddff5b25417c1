/*
 * Supplies PrescriptionDataViewModel to Dagger. Each get() asks the IPlusRepository provider for
 * an instance and passes it to the view model constructor through newInstance(). create() wraps a
 * provider in a new factory, and newInstance() builds a view model directly from a repository the
 * caller already has.
 */
package com.priridex.fabric.module.order.prescription.network;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrescriptionDataViewModel_Factory implements Factory<PrescriptionDataViewModel> {
  public final Provider<IPlusRepository> repositoryProvider;

  public PrescriptionDataViewModel_Factory(Provider<IPlusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final PrescriptionDataViewModel get() {
    // The provider is queried on every call, so the same repository reaches two view models only
    // if its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static PrescriptionDataViewModel_Factory create(
      Provider<IPlusRepository> repositoryProvider) {
    return new PrescriptionDataViewModel_Factory(repositoryProvider);
  }

  public static PrescriptionDataViewModel newInstance(IPlusRepository repository) {
    return new PrescriptionDataViewModel(repository);
  }
}
