/*
 * Supplies a WhatsAppConsentApiService by passing a Retrofit from the injected provider to the
 * static AccountsModule.provideWhatsAppConsentApiService. create wraps the provider, and get
 * resolves it and delegates to the static method. That method stays callable on its own for anyone
 * who already has a Retrofit.
 */
package com.priridex.accounts.di;

import com.priridex.accounts.whatsapp.WhatsAppConsentApiService;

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
public final class AccountsModule_ProvideWhatsAppConsentApiServiceFactory implements Factory<WhatsAppConsentApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsModule_ProvideWhatsAppConsentApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhatsAppConsentApiService get() {
    // No result is stored in this factory, so each call repeats the provider lookup and the module
    // call.
    return provideWhatsAppConsentApiService(retrofitProvider.get());
  }

  public static AccountsModule_ProvideWhatsAppConsentApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountsModule_ProvideWhatsAppConsentApiServiceFactory(retrofitProvider);
  }

  public static WhatsAppConsentApiService provideWhatsAppConsentApiService(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AccountsModule.provideWhatsAppConsentApiService(retrofit));
  }
}
