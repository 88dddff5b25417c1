/*
 * Provides a GoogleApiClient set up with the Auth credentials API, built from the application
 * Context. get resolves the Context and calls credentialsApiClient, which builds a new client on
 * each call. The client comes back unconnected, so connecting it is left to the caller.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_CredentialsApiClientFactory implements Factory<GoogleApiClient> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_CredentialsApiClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient get() {
    return credentialsApiClient(contextProvider.get());
  }

  public static ApplicationModule_CredentialsApiClientFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_CredentialsApiClientFactory(contextProvider);
  }

  public static GoogleApiClient credentialsApiClient(Context context) {
    // Only Auth.CREDENTIALS_API is registered on the builder. checkNotNullFromProvides throws a
    // NullPointerException rather than passing a null client to injection sites.
    return Preconditions.checkNotNullFromProvides(new GoogleApiClient.Builder(context)
            .addApi(Auth.CREDENTIALS_API)
            .build());
  }
}
