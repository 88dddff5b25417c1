/*
 * Supplies the OkHttpClient for the Sdui part of the graph by passing a client from another
 * binding through the module's provideOkHttp. The binding is Singleton-scoped, and the two
 * qualifiers listed select which client goes in and which comes out.
 */
package com.priridex.sdui.compose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.priridex.sdui.compose.di.Sdui",
    "javax.inject.Named"
})
@DaggerGenerated
public final class SduiModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public SduiModule_ProvideOkHttpFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The input client is resolved again on every get(), before the module method runs.
    return provideOkHttp(okHttpClientProvider.get());
  }

  public static SduiModule_ProvideOkHttpFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SduiModule_ProvideOkHttpFactory(okHttpClientProvider);
  }

  public static OkHttpClient provideOkHttp(OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(SduiModule.INSTANCE.provideOkHttp(okHttpClient));
  }
}
