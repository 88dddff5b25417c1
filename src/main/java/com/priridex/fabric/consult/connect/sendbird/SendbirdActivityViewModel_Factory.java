/*
 * Builds SendbirdActivityViewModel instances for Dagger from three providers: a consult
 * repository, a time-slots repository and a chat error logger. get asks each provider for a value
 * on every call and passes them to the constructor in that order, so each call yields a new view
 * model. create wraps the three providers in a new factory, and newInstance builds the view model
 * from values already resolved.
 */
package com.priridex.fabric.consult.connect.sendbird;

import com.priridex.fabric.appointment.TimeSlotsRepository;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendbirdActivityViewModel_Factory implements Factory<SendbirdActivityViewModel> {
  public final Provider<ConsultRepository> consultRepositoryProvider;

  public final Provider<TimeSlotsRepository> timeSlotsRepositoryProvider;

  public final Provider<ChatErrorLogger> chatErrorLoggerProvider;

  public SendbirdActivityViewModel_Factory(
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<TimeSlotsRepository> timeSlotsRepositoryProvider,
      Provider<ChatErrorLogger> chatErrorLoggerProvider) {
    this.consultRepositoryProvider = consultRepositoryProvider;
    this.timeSlotsRepositoryProvider = timeSlotsRepositoryProvider;
    this.chatErrorLoggerProvider = chatErrorLoggerProvider;
  }

  @Override
  public final SendbirdActivityViewModel get() {
    // The providers are read here at call time, not when the factory is built, so dependencies are
    // resolved only once a view model is requested.
    return new SendbirdActivityViewModel(consultRepositoryProvider.get(), timeSlotsRepositoryProvider.get(), chatErrorLoggerProvider.get());
  }

  public static SendbirdActivityViewModel_Factory create(
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<TimeSlotsRepository> timeSlotsRepositoryProvider,
      Provider<ChatErrorLogger> chatErrorLoggerProvider) {
    return new SendbirdActivityViewModel_Factory(consultRepositoryProvider, timeSlotsRepositoryProvider, chatErrorLoggerProvider);
  }

  public static SendbirdActivityViewModel newInstance(ConsultRepository consultRepository,
      TimeSlotsRepository timeSlotsRepository, ChatErrorLogger chatErrorLogger) {
    return new SendbirdActivityViewModel(consultRepository, timeSlotsRepository, chatErrorLogger);
  }
}
