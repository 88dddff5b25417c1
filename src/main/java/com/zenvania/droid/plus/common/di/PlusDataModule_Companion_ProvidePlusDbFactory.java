/*
 * Creates the PlusDatabase from an application Context and PlusPreferenceUtils by passing both to
 * PlusDataModule.Companion.providePlusDb. get() looks up both providers and then calls the static
 * providePlusDb. The DAO factories in this package take a Provider of PlusDatabase, so this
 * binding sits underneath them.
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
 * The binding is recorded as javax.inject.Singleton and its Context input as the Hilt
 * ApplicationContext; get() itself does not cache, so reuse of one database instance has to come
 * from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlusDataModule_Companion_ProvidePlusDbFactory implements Factory<PlusDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<PlusPreferenceUtils> utilsProvider;

  public PlusDataModule_Companion_ProvidePlusDbFactory(Provider<Context> contextProvider,
      Provider<PlusPreferenceUtils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public final PlusDatabase get() {
    // The context is resolved before the utils, following Java's left-to-right argument
    // evaluation.
    return providePlusDb(contextProvider.get(), utilsProvider.get());
  }

  public static PlusDataModule_Companion_ProvidePlusDbFactory create(
      Provider<Context> contextProvider, Provider<PlusPreferenceUtils> utilsProvider) {
    return new PlusDataModule_Companion_ProvidePlusDbFactory(contextProvider, utilsProvider);
  }

  public static PlusDatabase providePlusDb(Context context, PlusPreferenceUtils utils) {
    // If the module returns null, a NullPointerException is thrown here instead of handing a null
    // database to the DAO factories.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.providePlusDb(context, utils));
  }
}
