/*
 * Supplies ChatApi to a Dagger graph. get() takes a Retrofit instance from its provider and hands
 * it to the module companion's provideChatApi; the static create() and provideChatApi() let the
 * component wire the binding or call it directly.
 */
package com.priridex.feature.chats.sendbird.di;

import com.priridex.feature.chats.sendbird.data.ChatApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SendbirdModule_Companion_ProvideChatApiFactory implements Factory<ChatApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SendbirdModule_Companion_ProvideChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ChatApi get() {
    return provideChatApi(retrofitProvider.get());
  }

  public static SendbirdModule_Companion_ProvideChatApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SendbirdModule_Companion_ProvideChatApiFactory(retrofitProvider);
  }

  public static ChatApi provideChatApi(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, because the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(SendbirdModule.Companion.provideChatApi(retrofit));
  }
}
