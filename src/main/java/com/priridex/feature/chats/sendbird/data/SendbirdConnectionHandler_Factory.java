/*
 * Builds a SendbirdConnectionHandler from seven dependencies, each held as a Provider: an
 * application Context, ChatApi, AccountsRepository, ChatPreference, ChatErrorLoggerImpl,
 * ConnectionUtils and a DefaultDispatcherProvider. create stores the providers, and get resolves
 * every one and passes the results to newInstance, the single constructor call. The resulting
 * handler is in turn requested by the providers in SBUserDataSource_Factory and
 * SendbirdConnectionWorker_Factory. Its ChatPreference dependency can come from
 * ChatPreference_Factory.
 */
package com.priridex.feature.chats.sendbird.data;

import android.content.Context;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.feature.chats.sendbird.contract.ChatPreference;
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class SendbirdConnectionHandler_Factory implements Factory<SendbirdConnectionHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<ChatApi> chatApiProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<ChatPreference> chatPreferenceProvider;

  public final Provider<ChatErrorLoggerImpl> chatErrorLoggerImplProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  /**
   * Supplies the coroutine dispatcher holder that is passed to the handler as its last constructor
   * argument.
   */
  public final Provider<DefaultDispatcherProvider> dispatcherProvider;

  public SendbirdConnectionHandler_Factory(Provider<Context> contextProvider,
      Provider<ChatApi> chatApiProvider, Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ChatPreference> chatPreferenceProvider,
      Provider<ChatErrorLoggerImpl> chatErrorLoggerImplProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<DefaultDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.chatApiProvider = chatApiProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.chatPreferenceProvider = chatPreferenceProvider;
    this.chatErrorLoggerImplProvider = chatErrorLoggerImplProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendbirdConnectionHandler get() {
    // The seven providers are resolved left to right in constructor order. If any provider throws,
    // no handler is created. Every call constructs a new handler.
    return newInstance(contextProvider.get(), chatApiProvider.get(), accountsRepositoryProvider.get(), chatPreferenceProvider.get(), chatErrorLoggerImplProvider.get(), connectionUtilsProvider.get(), dispatcherProvider.get());
  }

  public static SendbirdConnectionHandler_Factory create(Provider<Context> contextProvider,
      Provider<ChatApi> chatApiProvider, Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ChatPreference> chatPreferenceProvider,
      Provider<ChatErrorLoggerImpl> chatErrorLoggerImplProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<DefaultDispatcherProvider> dispatcherProvider) {
    return new SendbirdConnectionHandler_Factory(contextProvider, chatApiProvider, accountsRepositoryProvider, chatPreferenceProvider, chatErrorLoggerImplProvider, connectionUtilsProvider, dispatcherProvider);
  }

  /**
   * This is a positional constructor call, so reordering the handler's constructor parameters
   * requires the same change here and in get.
   */
  public static SendbirdConnectionHandler newInstance(Context context,
      ChatApi chatApi, AccountsRepository accountsRepository, ChatPreference chatPreference,
      ChatErrorLoggerImpl chatErrorLoggerImpl, ConnectionUtils connectionUtils,
      DefaultDispatcherProvider dispatcher) {
    return new SendbirdConnectionHandler(context, chatApi, accountsRepository, chatPreference, chatErrorLoggerImpl, connectionUtils, dispatcher);
  }
}
