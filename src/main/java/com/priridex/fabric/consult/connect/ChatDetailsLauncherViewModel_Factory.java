/*
 * Dagger factory for ChatDetailsLauncherViewModel, built from a consult repository, a chat
 * preference, preference utils and an error logger. get() takes one value from each provider in
 * constructor order and passes them to newInstance. Each call therefore yields a new view model.
 * create wraps the four providers for the component, and newInstance lets callers that already
 * hold the values build the view model directly.
 */
package com.priridex.fabric.consult.connect;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger;
import com.priridex.feature.chats.sendbird.contract.ChatPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatDetailsLauncherViewModel_Factory implements Factory<ChatDetailsLauncherViewModel> {
  public final Provider<ConsultRepository> repositoryProvider;

  public final Provider<ChatPreference> preferenceProvider;

  public final Provider<PreferenceUtils> utilsProvider;

  public final Provider<ChatErrorLogger> loggerProvider;

  public ChatDetailsLauncherViewModel_Factory(Provider<ConsultRepository> repositoryProvider,
      Provider<ChatPreference> preferenceProvider, Provider<PreferenceUtils> utilsProvider,
      Provider<ChatErrorLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.utilsProvider = utilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChatDetailsLauncherViewModel get() {
    // Every call reads all four providers afresh. Whether the dependencies are shared across view
    // models depends on how the providers are scoped.
    return newInstance(repositoryProvider.get(), preferenceProvider.get(), utilsProvider.get(), loggerProvider.get());
  }

  public static ChatDetailsLauncherViewModel_Factory create(
      Provider<ConsultRepository> repositoryProvider, Provider<ChatPreference> preferenceProvider,
      Provider<PreferenceUtils> utilsProvider, Provider<ChatErrorLogger> loggerProvider) {
    return new ChatDetailsLauncherViewModel_Factory(repositoryProvider, preferenceProvider, utilsProvider, loggerProvider);
  }

  /**
   * Calls the view model constructor directly, with no caching and no check on its arguments.
   */
  public static ChatDetailsLauncherViewModel newInstance(ConsultRepository repository,
      ChatPreference preference, PreferenceUtils utils, ChatErrorLogger logger) {
    return new ChatDetailsLauncherViewModel(repository, preference, utils, logger);
  }
}
