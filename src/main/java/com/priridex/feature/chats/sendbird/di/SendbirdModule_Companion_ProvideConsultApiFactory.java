/*
 * Supplies ChatConsultApi to a Dagger graph. get() pulls a Retrofit instance from its provider and
 * passes it to the module companion's provideConsultApi; create() builds the factory for component
 * wiring, and provideConsultApi() can be called without a factory.
 */
package com.priridex.feature.chats.sendbird.di;

import com.priridex.feature.chats.sendbird.data.ChatConsultApi;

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
public final class SendbirdModule_Companion_ProvideConsultApiFactory implements Factory<ChatConsultApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SendbirdModule_Companion_ProvideConsultApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ChatConsultApi get() {
    return provideConsultApi(retrofitProvider.get());
  }

  public static SendbirdModule_Companion_ProvideConsultApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SendbirdModule_Companion_ProvideConsultApiFactory(retrofitProvider);
  }

  public static ChatConsultApi provideConsultApi(Retrofit retrofit) {
    // A null result from the module method ends in NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(SendbirdModule.Companion.provideConsultApi(retrofit));
  }
}
