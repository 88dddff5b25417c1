/*
 * Builds an SBMessageDataSource from a FileManager and a ChatErrorLogger, each obtained through a
 * Provider. Like the channel data source, it depends on the ChatErrorLogger contract rather than a
 * concrete logger. create stores both providers. get resolves them in constructor order and hands
 * them to newInstance, which performs the only construction.
 */
package com.priridex.feature.chats.sendbird.data;

import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger;
import com.priridex.feature.chats.sendbird.helper.FileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SBMessageDataSource_Factory implements Factory<SBMessageDataSource> {
  public final Provider<FileManager> fileManagerProvider;

  public final Provider<ChatErrorLogger> chatErrorLoggerProvider;

  public SBMessageDataSource_Factory(Provider<FileManager> fileManagerProvider,
      Provider<ChatErrorLogger> chatErrorLoggerProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.chatErrorLoggerProvider = chatErrorLoggerProvider;
  }

  @Override
  public SBMessageDataSource get() {
    // The FileManager is resolved before the logger, matching the constructor's parameter order.
    // Each call yields a new data source.
    return newInstance(fileManagerProvider.get(), chatErrorLoggerProvider.get());
  }

  public static SBMessageDataSource_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<ChatErrorLogger> chatErrorLoggerProvider) {
    return new SBMessageDataSource_Factory(fileManagerProvider, chatErrorLoggerProvider);
  }

  public static SBMessageDataSource newInstance(FileManager fileManager,
      ChatErrorLogger chatErrorLogger) {
    return new SBMessageDataSource(fileManager, chatErrorLogger);
  }
}
