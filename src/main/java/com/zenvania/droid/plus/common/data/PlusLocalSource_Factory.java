/*
 * Builds PlusLocalSource objects by holding one javax.inject Provider per constructor dependency,
 * twelve in all: eight DAOs, the preference helper, LocationUtils, PlusPelManager and the covid
 * home local source. The component calls create once with the providers. Each later get pulls a
 * value from every provider and passes them to newInstance, which calls the constructor.
 * newInstance can also be called directly with values that are already resolved, so no providers
 * are needed. The argument order in get, create and newInstance must match the PlusLocalSource
 * constructor.
 */
package com.zenvania.droid.plus.common.data;

import com.zenvania.droid.plus.common.data.covidHome.ICovidHomeLocalSource;
import com.zenvania.droid.plus.common.data.dao.BenefitsDao;
import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao;
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao;
import com.zenvania.droid.plus.common.data.dao.MembersDao;
import com.zenvania.droid.plus.common.data.dao.PlanDao;
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao;
import com.zenvania.droid.plus.common.data.dao.UsageDao;
import com.zenvania.droid.plus.common.data.dao.UsageDetailsDao;
import com.zenvania.droid.plus.common.utils.PlusPelManager;
import com.priridex.fabric.core.utils.LocationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and no dependency is qualified,
 * so each get call constructs a new PlusLocalSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusLocalSource_Factory implements Factory<PlusLocalSource> {
  /**
   * Provider fields are read only inside get, so no dependency is resolved until a PlusLocalSource
   * is requested. Whether repeated calls share a DAO depends on how that DAO is bound.
   */
  public final Provider<SubscriptionDao> subscriptionDaoProvider;

  public final Provider<PlanDao> planDaoProvider;

  public final Provider<BenefitsDao> benefitsDaoProvider;

  public final Provider<MembersDao> membersDaoProvider;

  public final Provider<UsageDao> usageDaoProvider;

  public final Provider<UsageDetailsDao> usageDetailsDaoProvider;

  public final Provider<DoctorInfoDao> doctorInfoDaoProvider;

  public final Provider<ConsultationDataDao> consultationDataDaoProvider;

  public final Provider<PlusPreferenceUtils> plusPreferenceUtilsProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<PlusPelManager> plusPelManagerProvider;

  public final Provider<ICovidHomeLocalSource> covidHomeLocalSourceProvider;

  /**
   * Only stores the providers and resolves nothing, so the factory can be wired before any of its
   * dependencies has been built.
   */
  public PlusLocalSource_Factory(Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<PlanDao> planDaoProvider, Provider<BenefitsDao> benefitsDaoProvider,
      Provider<MembersDao> membersDaoProvider, Provider<UsageDao> usageDaoProvider,
      Provider<UsageDetailsDao> usageDetailsDaoProvider,
      Provider<DoctorInfoDao> doctorInfoDaoProvider,
      Provider<ConsultationDataDao> consultationDataDaoProvider,
      Provider<PlusPreferenceUtils> plusPreferenceUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<PlusPelManager> plusPelManagerProvider,
      Provider<ICovidHomeLocalSource> covidHomeLocalSourceProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.planDaoProvider = planDaoProvider;
    this.benefitsDaoProvider = benefitsDaoProvider;
    this.membersDaoProvider = membersDaoProvider;
    this.usageDaoProvider = usageDaoProvider;
    this.usageDetailsDaoProvider = usageDetailsDaoProvider;
    this.doctorInfoDaoProvider = doctorInfoDaoProvider;
    this.consultationDataDaoProvider = consultationDataDaoProvider;
    this.plusPreferenceUtilsProvider = plusPreferenceUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.plusPelManagerProvider = plusPelManagerProvider;
    this.covidHomeLocalSourceProvider = covidHomeLocalSourceProvider;
  }

  @Override
  public PlusLocalSource get() {
    // Calls every provider in constructor-parameter order. If any provider throws, no
    // PlusLocalSource is built and the exception reaches the caller.
    return newInstance(subscriptionDaoProvider.get(), planDaoProvider.get(), benefitsDaoProvider.get(), membersDaoProvider.get(), usageDaoProvider.get(), usageDetailsDaoProvider.get(), doctorInfoDaoProvider.get(), consultationDataDaoProvider.get(), plusPreferenceUtilsProvider.get(), locationUtilsProvider.get(), plusPelManagerProvider.get(), covidHomeLocalSourceProvider.get());
  }

  /**
   * Used by the component to obtain the factory. It only forwards the same twelve providers, in
   * the same order, to the constructor.
   */
  public static PlusLocalSource_Factory create(
      Provider<SubscriptionDao> subscriptionDaoProvider, Provider<PlanDao> planDaoProvider,
      Provider<BenefitsDao> benefitsDaoProvider, Provider<MembersDao> membersDaoProvider,
      Provider<UsageDao> usageDaoProvider, Provider<UsageDetailsDao> usageDetailsDaoProvider,
      Provider<DoctorInfoDao> doctorInfoDaoProvider,
      Provider<ConsultationDataDao> consultationDataDaoProvider,
      Provider<PlusPreferenceUtils> plusPreferenceUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<PlusPelManager> plusPelManagerProvider,
      Provider<ICovidHomeLocalSource> covidHomeLocalSourceProvider) {
    return new PlusLocalSource_Factory(subscriptionDaoProvider, planDaoProvider, benefitsDaoProvider, membersDaoProvider, usageDaoProvider, usageDetailsDaoProvider, doctorInfoDaoProvider, consultationDataDaoProvider, plusPreferenceUtilsProvider, locationUtilsProvider, plusPelManagerProvider, covidHomeLocalSourceProvider);
  }

  /**
   * Takes already resolved values, so a PlusLocalSource can be built without providers. Every
   * parameter has a distinct type, so an argument placed in the wrong slot fails to compile.
   */
  public static PlusLocalSource newInstance(SubscriptionDao subscriptionDao, PlanDao planDao,
      BenefitsDao benefitsDao, MembersDao membersDao, UsageDao usageDao,
      UsageDetailsDao usageDetailsDao, DoctorInfoDao doctorInfoDao,
      ConsultationDataDao consultationDataDao, PlusPreferenceUtils plusPreferenceUtils,
      LocationUtils locationUtils, PlusPelManager plusPelManager,
      ICovidHomeLocalSource covidHomeLocalSource) {
    return new PlusLocalSource(subscriptionDao, planDao, benefitsDao, membersDao, usageDao, usageDetailsDao, doctorInfoDao, consultationDataDao, plusPreferenceUtils, locationUtils, plusPelManager, covidHomeLocalSource);
  }
}
