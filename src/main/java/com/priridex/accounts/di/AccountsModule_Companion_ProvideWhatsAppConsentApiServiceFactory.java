/*
 * Supplies a WhatsAppConsentApiService by handing a Retrofit from the injected provider to
 * AccountsModule.Companion.provideWhatsAppConsentApiService. create wraps the provider, and get
 * resolves it and calls the static method. That static method can also be called directly by
 * anyone who already holds a Retrofit.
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
public final class AccountsModule_Companion_ProvideWhatsAppConsentApiServiceFactory implements Factory<WhatsAppConsentApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsModule_Companion_ProvideWhatsAppConsentApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhatsAppConsentApiService get() {
    // The factory keeps no result of its own, so each get goes back through the provider and the
    // module method.
    return provideWhatsAppConsentApiService(retrofitProvider.get());
  }

  public static AccountsModule_Companion_ProvideWhatsAppConsentApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountsModule_Companion_ProvideWhatsAppConsentApiServiceFactory(retrofitProvider);
  }

  public static WhatsAppConsentApiService provideWhatsAppConsentApiService(Retrofit retrofit) {
    // A null result from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountsModule.Companion.provideWhatsAppConsentApiService(retrofit));
  }
}
