/*
 * Builds CovidHomeLocalSource objects from four DAO providers: plan, subscription, doctor info and
 * consultation data. create stores the providers, and each get resolves all four and passes them
 * to newInstance, which calls the constructor. The parameter order here starts with plan and then
 * subscription, which is the reverse of the PlusLocalSource factory. Each factory follows its own
 * constructor's order.
 */
package com.zenvania.droid.plus.common.data.covidHome;

import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao;
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao;
import com.zenvania.droid.plus.common.data.dao.PlanDao;
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified, so every get call produces a separate CovidHomeLocalSource. The DAOs
 * it holds may still be shared if their own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CovidHomeLocalSource_Factory implements Factory<CovidHomeLocalSource> {
  public final Provider<PlanDao> planDaoProvider;

  public final Provider<SubscriptionDao> subscriptionDaoProvider;

  public final Provider<DoctorInfoDao> doctorInfoDaoProvider;

  public final Provider<ConsultationDataDao> consultationDataDaoProvider;

  public CovidHomeLocalSource_Factory(Provider<PlanDao> planDaoProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<DoctorInfoDao> doctorInfoDaoProvider,
      Provider<ConsultationDataDao> consultationDataDaoProvider) {
    this.planDaoProvider = planDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.doctorInfoDaoProvider = doctorInfoDaoProvider;
    this.consultationDataDaoProvider = consultationDataDaoProvider;
  }

  @Override
  public CovidHomeLocalSource get() {
    // Providers are read in the constructor's parameter order. A provider that throws stops
    // construction and the exception reaches the caller.
    return newInstance(planDaoProvider.get(), subscriptionDaoProvider.get(), doctorInfoDaoProvider.get(), consultationDataDaoProvider.get());
  }

  public static CovidHomeLocalSource_Factory create(Provider<PlanDao> planDaoProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<DoctorInfoDao> doctorInfoDaoProvider,
      Provider<ConsultationDataDao> consultationDataDaoProvider) {
    return new CovidHomeLocalSource_Factory(planDaoProvider, subscriptionDaoProvider, doctorInfoDaoProvider, consultationDataDaoProvider);
  }

  public static CovidHomeLocalSource newInstance(PlanDao planDao, SubscriptionDao subscriptionDao,
      DoctorInfoDao doctorInfoDao, ConsultationDataDao consultationDataDao) {
    return new CovidHomeLocalSource(planDao, subscriptionDao, doctorInfoDao, consultationDataDao);
  }
}
