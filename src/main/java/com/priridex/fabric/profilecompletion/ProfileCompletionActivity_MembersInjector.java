/*
 * Dagger members injector for ProfileCompletionActivity. It keeps one Provider per dependency;
 * injectMembers takes a value from each provider and passes it to a static setter for that field.
 * Hilt reaches it when ActivityContextListener calls the component's
 * injectProfileCompletionActivity. The static setters can also be called on their own to set a
 * single field.
 */
package com.priridex.fabric.profilecompletion;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.login.AccountHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileCompletionActivity_MembersInjector implements MembersInjector<ProfileCompletionActivity> {
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  // Provides the Retrofit qualified as client_accounts, which saveEmail uses to build the accounts
  // API.
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountHelper> accountHelperProvider;

  // Stores the providers rather than their values, so each injectMembers call asks them again.
  public ProfileCompletionActivity_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Retrofit> retrofitProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountHelper> accountHelperProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.retrofitProvider = retrofitProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountHelperProvider = accountHelperProvider;
  }

  // Static factory that does the same as calling the constructor with the four providers.
  public static MembersInjector<ProfileCompletionActivity> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Retrofit> retrofitProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountHelper> accountHelperProvider) {
    return new ProfileCompletionActivity_MembersInjector(firebaseRemoteConfigProvider, retrofitProvider, preferenceUtilsProvider, accountHelperProvider);
  }

  // Fields are set in declaration order. Whether each get returns a new or a shared instance
  // depends on that provider's scope.
  @Override
  public void injectMembers(ProfileCompletionActivity instance) {
    injectMFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectMRetrofit(instance, retrofitProvider.get());
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectAccountHelper(instance, accountHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.profilecompletion.ProfileCompletionActivity.mFirebaseRemoteConfig")
  public static void injectMFirebaseRemoteConfig(ProfileCompletionActivity instance,
      FirebaseRemoteConfig mFirebaseRemoteConfig) {
  }

  // The @Named qualifier matches the field's qualifier, so the Retrofit bound under
  // client_accounts is the one supplied.
  @Named("client_accounts")
  @InjectedFieldSignature("com.priridex.fabric.profilecompletion.ProfileCompletionActivity.mRetrofit")
  public static void injectMRetrofit(ProfileCompletionActivity instance, Retrofit mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }

  // Stores the preference helper that saveEmail reads the auth and profile tokens from.
  @InjectedFieldSignature("com.priridex.fabric.profilecompletion.ProfileCompletionActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(ProfileCompletionActivity instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  // Stores the helper that saveEmail uses to track the onboarding event.
  @InjectedFieldSignature("com.priridex.fabric.profilecompletion.ProfileCompletionActivity.accountHelper")
  public static void injectAccountHelper(ProfileCompletionActivity instance,
      AccountHelper accountHelper) {
    instance.accountHelper = accountHelper;
  }
}
