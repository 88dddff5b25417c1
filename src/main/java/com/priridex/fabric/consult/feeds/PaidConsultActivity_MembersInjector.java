/*
 * Dagger members injector that fills the fields of a PaidConsultActivity from five providers.
 * injectMembers takes a value straight away from three of them, for the shortcut helper, the
 * preference utils and the repository. It wraps the home utils and retarget scheduler helper
 * providers in DoubleCheck.lazy, so those two are created only on their first get. Each field also
 * has its own static inject method, which can be called alone to set that one field.
 */
package com.priridex.fabric.consult.feeds;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps no state beyond its providers and can inject any number of activities.
 */
@DaggerGenerated
@QualifierMetadata
public final class PaidConsultActivity_MembersInjector implements MembersInjector<PaidConsultActivity> {
  public final Provider<AppShortcutHelper> appShortcutHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ConsultHomeUtils> consultHomeUtilsProvider;

  public final Provider<ConsultRepository> consultRepositoryProvider;

  public final Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider;

  public PaidConsultActivity_MembersInjector(Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConsultHomeUtils> consultHomeUtilsProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider) {
    this.appShortcutHelperProvider = appShortcutHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.consultHomeUtilsProvider = consultHomeUtilsProvider;
    this.consultRepositoryProvider = consultRepositoryProvider;
    this.retargetSchedulerHelperProvider = retargetSchedulerHelperProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same five providers in
   * the same order.
   */
  public static MembersInjector<PaidConsultActivity> create(
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConsultHomeUtils> consultHomeUtilsProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider) {
    return new PaidConsultActivity_MembersInjector(appShortcutHelperProvider, preferenceUtilsProvider, consultHomeUtilsProvider, consultRepositoryProvider, retargetSchedulerHelperProvider);
  }

  @Override
  public void injectMembers(PaidConsultActivity instance) {
    // The three eager providers are asked for their values during injection, so any failure to
    // build them surfaces here rather than when the field is first used.
    injectAppShortcutHelper(instance, appShortcutHelperProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    // DoubleCheck.lazy caches the first value it produces, so the activity's Lazy returns the same
    // ConsultHomeUtils on every get; a new Lazy is made for each injection.
    injectConsultHomeUtils(instance, DoubleCheck.lazy(consultHomeUtilsProvider));
    injectConsultRepository(instance, consultRepositoryProvider.get());
    injectRetargetSchedulerHelper(instance, DoubleCheck.lazy(retargetSchedulerHelperProvider));
  }

  /**
   * The annotation records the field this method writes; the method is a plain assignment with no
   * null check.
   */
  @InjectedFieldSignature("com.priridex.fabric.consult.feeds.PaidConsultActivity.appShortcutHelper")
  public static void injectAppShortcutHelper(PaidConsultActivity instance,
      AppShortcutHelper appShortcutHelper) {
    instance.appShortcutHelper = appShortcutHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.feeds.PaidConsultActivity.preferenceUtils")
  public static void injectPreferenceUtils(PaidConsultActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.feeds.PaidConsultActivity.consultHomeUtils")
  public static void injectConsultHomeUtils(PaidConsultActivity instance,
      Lazy<ConsultHomeUtils> consultHomeUtils) {
    instance.consultHomeUtils = consultHomeUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.feeds.PaidConsultActivity.consultRepository")
  public static void injectConsultRepository(PaidConsultActivity instance,
      ConsultRepository consultRepository) {
    instance.consultRepository = consultRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.feeds.PaidConsultActivity.retargetSchedulerHelper")
  public static void injectRetargetSchedulerHelper(PaidConsultActivity instance,
      Lazy<RetargetSchedulerHelper> retargetSchedulerHelper) {
    instance.retargetSchedulerHelper = retargetSchedulerHelper;
  }
}
