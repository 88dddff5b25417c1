/*
 * Dagger factory that builds ConsultRequestHelper from two providers, one for the application
 * Context and one for PreferenceUtils. get() pulls a value from each provider and passes both to
 * newInstance. Every call therefore constructs a new helper, and each new helper reads the profile
 * token again at that moment.
 */
package com.priridex.fabric.module.consult.network;

import android.content.Context;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultRequestHelper_Factory implements Factory<ConsultRequestHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ConsultRequestHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ConsultRequestHelper get() {
    // Providers are queried on every call, so each result is a separate instance with its own
    // header map.
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get());
  }

  public static ConsultRequestHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ConsultRequestHelper_Factory(contextProvider, preferenceUtilsProvider);
  }

  public static ConsultRequestHelper newInstance(Context context,
      PreferenceUtils preferenceUtils) {
    return new ConsultRequestHelper(context, preferenceUtils);
  }
}
