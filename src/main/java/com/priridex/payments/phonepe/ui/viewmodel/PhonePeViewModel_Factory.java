/*
 * Builds PhonePeViewModel instances for Dagger by taking a repository from the stored provider and
 * passing it to newInstance, which calls the constructor directly. create() wraps a provider for
 * use by the component.
 */
package com.priridex.payments.phonepe.ui.viewmodel;

import com.priridex.payments.phonepe.data.repository.PhonePeRepository;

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
public final class PhonePeViewModel_Factory implements Factory<PhonePeViewModel> {
  public final Provider<PhonePeRepository> phonePeRepositoryProvider;

  public PhonePeViewModel_Factory(Provider<PhonePeRepository> phonePeRepositoryProvider) {
    this.phonePeRepositoryProvider = phonePeRepositoryProvider;
  }

  @Override
  public PhonePeViewModel get() {
    // The provider is asked for a repository on every call, and a new view model is constructed
    // each time.
    return newInstance(phonePeRepositoryProvider.get());
  }

  public static PhonePeViewModel_Factory create(
      Provider<PhonePeRepository> phonePeRepositoryProvider) {
    return new PhonePeViewModel_Factory(phonePeRepositoryProvider);
  }

  public static PhonePeViewModel newInstance(PhonePeRepository phonePeRepository) {
    return new PhonePeViewModel(phonePeRepository);
  }
}
