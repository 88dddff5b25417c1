/*
 * Builds an SBUserDataSource from a SendbirdConnectionHandler, a ConnectionUtils and a
 * ChatErrorLoggerImpl, each pulled from a Provider. create stores the providers, and get resolves
 * all three and passes them to newInstance. The connection handler is itself produced by
 * SendbirdConnectionHandler_Factory when its provider is bound to that factory.
 */
package com.priridex.feature.chats.sendbird.data;

import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SBUserDataSource_Factory implements Factory<SBUserDataSource> {
  public final Provider<SendbirdConnectionHandler> connectionHandlerProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  /**
   * This dependency names the concrete ChatErrorLoggerImpl, whereas the channel and message data
   * sources ask for the ChatErrorLogger contract. It is therefore resolved through the binding of
   * the implementation type.
   */
  public final Provider<ChatErrorLoggerImpl> chatErrorLoggerImplProvider;

  public SBUserDataSource_Factory(Provider<SendbirdConnectionHandler> connectionHandlerProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<ChatErrorLoggerImpl> chatErrorLoggerImplProvider) {
    this.connectionHandlerProvider = connectionHandlerProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.chatErrorLoggerImplProvider = chatErrorLoggerImplProvider;
  }

  @Override
  public SBUserDataSource get() {
    // All three providers are resolved per call. Sharing of the connection handler across data
    // sources depends on its binding's scope.
    return newInstance(connectionHandlerProvider.get(), connectionUtilsProvider.get(), chatErrorLoggerImplProvider.get());
  }

  public static SBUserDataSource_Factory create(
      Provider<SendbirdConnectionHandler> connectionHandlerProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<ChatErrorLoggerImpl> chatErrorLoggerImplProvider) {
    return new SBUserDataSource_Factory(connectionHandlerProvider, connectionUtilsProvider, chatErrorLoggerImplProvider);
  }

  public static SBUserDataSource newInstance(SendbirdConnectionHandler connectionHandler,
      ConnectionUtils connectionUtils, ChatErrorLoggerImpl chatErrorLoggerImpl) {
    return new SBUserDataSource(connectionHandler, connectionUtils, chatErrorLoggerImpl);
  }
}
