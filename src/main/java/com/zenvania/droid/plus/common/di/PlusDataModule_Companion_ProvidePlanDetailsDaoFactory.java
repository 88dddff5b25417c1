/*
 * Yields a BenefitsDao by passing the PlusDatabase from its provider to
 * PlusDataModule.Companion.providePlanDetailsDao. The factory type parameter and the return type
 * are BenefitsDao, so this is the binding consumers of BenefitsDao receive from this module
 * method.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.BenefitsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_Companion_ProvidePlanDetailsDaoFactory implements Factory<BenefitsDao> {
  /**
   * Kept as a Provider so database creation is deferred until the first get() call.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_Companion_ProvidePlanDetailsDaoFactory(
      Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final BenefitsDao get() {
    // The static helper name differs from the returned type; it mirrors the module method
    // providePlanDetailsDao, which returns BenefitsDao.
    return providePlanDetailsDao(databaseProvider.get());
  }

  public static PlusDataModule_Companion_ProvidePlanDetailsDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_Companion_ProvidePlanDetailsDaoFactory(databaseProvider);
  }

  public static BenefitsDao providePlanDetailsDao(PlusDatabase database) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.providePlanDetailsDao(database));
  }
}
