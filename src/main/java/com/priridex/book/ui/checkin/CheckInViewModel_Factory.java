/*
 * Builds CheckInViewModel instances for Dagger. get() pulls a CheckInRepository from the stored
 * provider and passes it to newInstance, which only calls the constructor. create wraps a provider
 * in a new factory, and newInstance can be called directly when a repository is already at hand.
 */
package com.priridex.book.ui.checkin;

import com.priridex.book.data.model.checkin.CheckInRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckInViewModel_Factory implements Factory<CheckInViewModel> {
  public final Provider<CheckInRepository> repositoryProvider;

  public CheckInViewModel_Factory(Provider<CheckInRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final CheckInViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckInViewModel_Factory create(Provider<CheckInRepository> repositoryProvider) {
    return new CheckInViewModel_Factory(repositoryProvider);
  }

  public static CheckInViewModel newInstance(CheckInRepository repository) {
    return new CheckInViewModel(repository);
  }
}
