/*
 * Assembles a ChatRepositoryImpl from three data sources, one each for channels, messages and
 * users. Each data source comes from its own Provider. create stores the providers, get resolves
 * all three and forwards them to newInstance, and newInstance calls the constructor. The data
 * sources themselves are built by their sibling factories in this package whenever these providers
 * point at them.
 */
package com.priridex.feature.chats.sendbird.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  public final Provider<SBChannelDataSource> channelDataSourceProvider;

  public final Provider<SBMessageDataSource> messageDataSourceProvider;

  public final Provider<SBUserDataSource> userDataSourceProvider;

  public ChatRepositoryImpl_Factory(Provider<SBChannelDataSource> channelDataSourceProvider,
      Provider<SBMessageDataSource> messageDataSourceProvider,
      Provider<SBUserDataSource> userDataSourceProvider) {
    this.channelDataSourceProvider = channelDataSourceProvider;
    this.messageDataSourceProvider = messageDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Each call resolves all three providers before constructing, so a failure in any data
    // source's creation aborts the whole repository build.
    return newInstance(channelDataSourceProvider.get(), messageDataSourceProvider.get(), userDataSourceProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<SBChannelDataSource> channelDataSourceProvider,
      Provider<SBMessageDataSource> messageDataSourceProvider,
      Provider<SBUserDataSource> userDataSourceProvider) {
    return new ChatRepositoryImpl_Factory(channelDataSourceProvider, messageDataSourceProvider, userDataSourceProvider);
  }

  /**
   * The parameter order is channel, message, user. It must stay aligned with ChatRepositoryImpl's
   * constructor.
   */
  public static ChatRepositoryImpl newInstance(SBChannelDataSource channelDataSource,
      SBMessageDataSource messageDataSource, SBUserDataSource userDataSource) {
    return new ChatRepositoryImpl(channelDataSource, messageDataSource, userDataSource);
  }
}
