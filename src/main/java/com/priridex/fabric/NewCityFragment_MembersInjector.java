/*
 * Dagger member injector that fills NewCityFragment's two @Inject fields from providers given at
 * construction. Each provider is wrapped in a Lazy, so the PreferenceUtils or FireBaseUtils object
 * is obtained only when the fragment first calls get().
 */
package com.priridex.fabric;

import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewCityFragment_MembersInjector implements MembersInjector<NewCityFragment> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<FireBaseUtils> fireBaseUtilsProvider;

  public NewCityFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.fireBaseUtilsProvider = fireBaseUtilsProvider;
  }

  public static MembersInjector<NewCityFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    return new NewCityFragment_MembersInjector(preferenceUtilsProvider, fireBaseUtilsProvider);
  }

  @Override
  public void injectMembers(NewCityFragment instance) {
    // DoubleCheck.lazy wraps each provider so that its first get() calls the provider and later
    // calls return the same object. A fresh Lazy is made on each injectMembers call, so each
    // fragment instance gets its own.
    injectPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
    injectFireBaseUtils(instance, DoubleCheck.lazy(fireBaseUtilsProvider));
  }

  /**
   * Assigns the field directly, so the field must stay non-private for this static helper to reach
   * it.
   */
  @InjectedFieldSignature("com.priridex.fabric.NewCityFragment.preferenceUtils")
  public static void injectPreferenceUtils(NewCityFragment instance,
      Lazy<PreferenceUtils> preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.NewCityFragment.fireBaseUtils")
  public static void injectFireBaseUtils(NewCityFragment instance,
      Lazy<FireBaseUtils> fireBaseUtils) {
    instance.fireBaseUtils = fireBaseUtils;
  }
}
