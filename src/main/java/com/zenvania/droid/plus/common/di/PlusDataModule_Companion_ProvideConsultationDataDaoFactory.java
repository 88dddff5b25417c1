/*
 * Supplies a ConsultationDataDao to Dagger by taking a PlusDatabase from the injected provider and
 * passing it to PlusDataModule.Companion.provideConsultationDataDao. The static create method
 * builds the factory for a component, while the static provide method can be called directly with
 * a database already in hand; get() simply chains the provider lookup into that static method.
 */
package com.zenvania.droid.plus.common.di;

import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records no scope, and this class keeps no instance of its own, so every
 * get() call asks the module for a DAO again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_Companion_ProvideConsultationDataDaoFactory implements Factory<ConsultationDataDao> {
  /**
   * Held as a Provider so the database is only looked up when get() runs, not when the factory is
   * built.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_Companion_ProvideConsultationDataDaoFactory(
      Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final ConsultationDataDao get() {
    return provideConsultationDataDao(databaseProvider.get());
  }

  public static PlusDataModule_Companion_ProvideConsultationDataDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_Companion_ProvideConsultationDataDaoFactory(databaseProvider);
  }

  public static ConsultationDataDao provideConsultationDataDao(PlusDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of this method cannot receive a null DAO.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideConsultationDataDao(database));
  }
}
