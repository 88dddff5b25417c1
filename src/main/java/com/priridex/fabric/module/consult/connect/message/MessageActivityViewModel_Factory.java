/*
 * Supplies MessageActivityViewModel objects to Dagger from a consult-repository provider and a
 * time-slots-repository provider. create wraps both providers in a factory. get reads each
 * provider and hands the values to newInstance, which calls the view model's constructor with them
 * in that order. The factory keeps no instance, so each get builds a new view model.
 */
package com.priridex.fabric.module.consult.connect.message;

import com.priridex.fabric.appointment.TimeSlotsRepository;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;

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
public final class MessageActivityViewModel_Factory implements Factory<MessageActivityViewModel> {
  public final Provider<ConsultRepository> consultRepositoryProvider;

  public final Provider<TimeSlotsRepository> timeSlotsRepositoryProvider;

  public MessageActivityViewModel_Factory(
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<TimeSlotsRepository> timeSlotsRepositoryProvider) {
    this.consultRepositoryProvider = consultRepositoryProvider;
    this.timeSlotsRepositoryProvider = timeSlotsRepositoryProvider;
  }

  @Override
  public MessageActivityViewModel get() {
    return newInstance(consultRepositoryProvider.get(), timeSlotsRepositoryProvider.get());
  }

  public static MessageActivityViewModel_Factory create(
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<TimeSlotsRepository> timeSlotsRepositoryProvider) {
    return new MessageActivityViewModel_Factory(consultRepositoryProvider, timeSlotsRepositoryProvider);
  }

  // Can also be called directly when both repositories are already built, with no providers
  // involved.
  public static MessageActivityViewModel newInstance(ConsultRepository consultRepository,
      TimeSlotsRepository timeSlotsRepository) {
    return new MessageActivityViewModel(consultRepository, timeSlotsRepository);
  }
}
