/*
 * Supplies the SduiApi used for Sdui network calls. It takes the Sdui Retrofit and passes it to
 * the module's providesSduiApi, and its Singleton scope lets a component keep one API object.
 */
package com.priridex.sdui.compose.di;

import com.priridex.sdui.compose.network.SduiApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.priridex.sdui.compose.di.Sdui")
@DaggerGenerated
public final class SduiModule_ProvidesSduiApiFactory implements Factory<SduiApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SduiModule_ProvidesSduiApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SduiApi get() {
    // Resolving retrofitProvider first means the whole chain of client, converter and call adapter
    // is built before the API is.
    return providesSduiApi(retrofitProvider.get());
  }

  public static SduiModule_ProvidesSduiApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SduiModule_ProvidesSduiApiFactory(retrofitProvider);
  }

  public static SduiApi providesSduiApi(Retrofit retrofit) {
    // A null API object from the module throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(SduiModule.INSTANCE.providesSduiApi(retrofit));
  }
}
