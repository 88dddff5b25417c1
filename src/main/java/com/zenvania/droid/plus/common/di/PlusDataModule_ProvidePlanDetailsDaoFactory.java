/*
 * Despite its name, this factory yields a BenefitsDao. It resolves the PlusDatabase from its
 * provider and passes it to PlusDataModule.providePlanDetailsDao, then rejects a null result.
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
public final class PlusDataModule_ProvidePlanDetailsDaoFactory implements Factory<BenefitsDao> {
  /**
   * Queried on each get() without caching, so reuse of the database depends entirely on this
   * provider.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_ProvidePlanDetailsDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BenefitsDao get() {
    return providePlanDetailsDao(databaseProvider.get());
  }

  public static PlusDataModule_ProvidePlanDetailsDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_ProvidePlanDetailsDaoFactory(databaseProvider);
  }

  public static BenefitsDao providePlanDetailsDao(PlusDatabase database) {
    // The module method is named for plan details but returns BenefitsDao. If it returns null, a
    // NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.providePlanDetailsDao(database));
  }
}
