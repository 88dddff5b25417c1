/*
 * Builds SendbirdChatDetailViewModel instances for dependency injection. The factory holds one
 * Provider for each constructor argument. Each get() call asks every provider for a value and
 * passes the six values to newInstance, which calls the view model constructor in a fixed order.
 * create() is the static way to wire up the providers. newInstance builds the view model from
 * values already in hand, with no providers involved.
 */
package com.priridex.fabric.consult.connect.sendbird.detail;

import androidx.lifecycle.SavedStateHandle;

import com.zenvania.droid.plus.common.data.PlusRemoteSource;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger;
import com.priridex.feature.chats.sendbird.data.ChatRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendbirdChatDetailViewModel_Factory implements Factory<SendbirdChatDetailViewModel> {
  // Each provider field is read only inside get(). The six fields match the view model's
  // constructor parameters one-to-one and in the same order.
  public final Provider<ConsultRepository> consultRepositoryProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  public final Provider<ChatErrorLogger> chatErrorLoggerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PlusRemoteSource> plusRemoteSourceProvider;

  public SendbirdChatDetailViewModel_Factory(
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatErrorLogger> chatErrorLoggerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlusRemoteSource> plusRemoteSourceProvider) {
    this.consultRepositoryProvider = consultRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatErrorLoggerProvider = chatErrorLoggerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.plusRemoteSourceProvider = plusRemoteSourceProvider;
  }

  @Override
  public SendbirdChatDetailViewModel get() {
    // Providers are resolved on every call and nothing is cached here, so whether two view models
    // share a repository or handle depends on each provider's own scoping. The argument order must
    // match newInstance's parameter list.
    return newInstance(consultRepositoryProvider.get(), chatRepositoryProvider.get(), chatErrorLoggerProvider.get(), preferenceUtilsProvider.get(), savedStateHandleProvider.get(), plusRemoteSourceProvider.get());
  }

  // Static counterpart of the constructor, returning a new factory that wraps the given providers
  // on each call.
  public static SendbirdChatDetailViewModel_Factory create(
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatErrorLogger> chatErrorLoggerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlusRemoteSource> plusRemoteSourceProvider) {
    return new SendbirdChatDetailViewModel_Factory(consultRepositoryProvider, chatRepositoryProvider, chatErrorLoggerProvider, preferenceUtilsProvider, savedStateHandleProvider, plusRemoteSourceProvider);
  }

  // Takes values that are already resolved, so the view model can be built outside the injection
  // graph. It adds no null checks of its own.
  public static SendbirdChatDetailViewModel newInstance(ConsultRepository consultRepository,
      ChatRepository chatRepository, ChatErrorLogger chatErrorLogger,
      PreferenceUtils preferenceUtils, SavedStateHandle savedStateHandle,
      PlusRemoteSource plusRemoteSource) {
    return new SendbirdChatDetailViewModel(consultRepository, chatRepository, chatErrorLogger, preferenceUtils, savedStateHandle, plusRemoteSource);
  }
}
