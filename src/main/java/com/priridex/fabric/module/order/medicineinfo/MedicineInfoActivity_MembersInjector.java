/*
 * Assigns the two injected fields of MedicineInfoActivity, the named Retrofit and PreferenceUtils,
 * from providers. create builds an injector that holds both providers. injectMembers takes a value
 * from each provider and passes it to the static setters. Each setter writes one public field
 * directly and can also be called on its own.
 */
package com.priridex.fabric.module.order.medicineinfo;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicineInfoActivity_MembersInjector implements MembersInjector<MedicineInfoActivity> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public MedicineInfoActivity_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<MedicineInfoActivity> create(Provider<Retrofit> retrofitProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new MedicineInfoActivity_MembersInjector(retrofitProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(MedicineInfoActivity instance) {
    // Retrofit is injected first, then PreferenceUtils; neither setter depends on the other.
    injectRetrofit(instance, retrofitProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity.retrofit")
  @Named("client_base_health_api")

  public static void injectRetrofit(MedicineInfoActivity instance, Retrofit retrofit) {
    // Writes straight into the public field tagged client_base_health_api.
    instance.retrofit = retrofit;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity.preferenceUtils")
  public static void injectPreferenceUtils(MedicineInfoActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
