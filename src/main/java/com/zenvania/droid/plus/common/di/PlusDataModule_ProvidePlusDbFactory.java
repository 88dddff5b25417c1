/*
 * Produces the PlusDatabase from an application Context and PlusPreferenceUtils through
 * PlusDataModule.providePlusDb. Each DAO factory in this package takes a Provider<PlusDatabase> as
 * its only input, so this is the object those DAOs are drawn from.
 */
package com.zenvania.droid.plus.common.di;

import android.content.Context;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.PlusPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. This class calls the module on every get(), so
 * keeping one database instance is left to whatever wraps this factory. The ApplicationContext
 * qualifier names the Context binding it needs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlusDataModule_ProvidePlusDbFactory implements Factory<PlusDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<PlusPreferenceUtils> preferenceUtilsProvider;

  public PlusDataModule_ProvidePlusDbFactory(Provider<Context> contextProvider,
      Provider<PlusPreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public PlusDatabase get() {
    // The Context is resolved before the preferences, matching the module method's parameter
    // order.
    return providePlusDb(contextProvider.get(), preferenceUtilsProvider.get());
  }

  public static PlusDataModule_ProvidePlusDbFactory create(Provider<Context> contextProvider,
      Provider<PlusPreferenceUtils> preferenceUtilsProvider) {
    return new PlusDataModule_ProvidePlusDbFactory(contextProvider, preferenceUtilsProvider);
  }

  public static PlusDatabase providePlusDb(Context context, PlusPreferenceUtils preferenceUtils) {
    // A null database from the module raises a NullPointerException instead of being handed to the
    // DAO factories.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.providePlusDb(context, preferenceUtils));
  }
}
