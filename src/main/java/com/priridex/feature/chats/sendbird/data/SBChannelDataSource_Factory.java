/*
 * Builds an SBChannelDataSource whose only dependency is a ChatErrorLogger obtained through a
 * Provider. The dependency is declared against the logger contract type, so whichever
 * implementation is bound to ChatErrorLogger is the one injected. create stores the provider, and
 * get resolves it and delegates to newInstance.
 */
package com.priridex.feature.chats.sendbird.data;

import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SBChannelDataSource_Factory implements Factory<SBChannelDataSource> {
  public final Provider<ChatErrorLogger> chatErrorLoggerProvider;

  public SBChannelDataSource_Factory(Provider<ChatErrorLogger> chatErrorLoggerProvider) {
    this.chatErrorLoggerProvider = chatErrorLoggerProvider;
  }

  @Override
  public SBChannelDataSource get() {
    // A fresh data source is constructed on every call.
    return newInstance(chatErrorLoggerProvider.get());
  }

  public static SBChannelDataSource_Factory create(
      Provider<ChatErrorLogger> chatErrorLoggerProvider) {
    return new SBChannelDataSource_Factory(chatErrorLoggerProvider);
  }

  public static SBChannelDataSource newInstance(ChatErrorLogger chatErrorLogger) {
    return new SBChannelDataSource(chatErrorLogger);
  }
}
