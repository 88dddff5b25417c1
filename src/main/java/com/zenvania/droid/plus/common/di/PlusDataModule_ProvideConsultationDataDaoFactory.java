/*
 * Supplies a ConsultationDataDao by calling PlusDataModule.provideConsultationDataDao on the
 * module class itself, not on its Companion object. get() reads a PlusDatabase from the provider
 * and passes it to that static method, and Dagger's null check is applied before returning.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusDataModule_ProvideConsultationDataDaoFactory implements Factory<ConsultationDataDao> {
  /**
   * Kept as a Provider so the database is only requested when get() runs.
   */
  public final Provider<PlusDatabase> databaseProvider;

  public PlusDataModule_ProvideConsultationDataDaoFactory(Provider<PlusDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final ConsultationDataDao get() {
    return provideConsultationDataDao(databaseProvider.get());
  }

  public static PlusDataModule_ProvideConsultationDataDaoFactory create(
      Provider<PlusDatabase> databaseProvider) {
    return new PlusDataModule_ProvideConsultationDataDaoFactory(databaseProvider);
  }

  public static ConsultationDataDao provideConsultationDataDao(PlusDatabase database) {
    // The call goes to PlusDataModule directly, not to PlusDataModule.Companion; a null result
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.provideConsultationDataDao(database));
  }
}
