/*
 * Fills the injected fields of ConsultHomeActivity. The component supplies five providers through
 * create, and injectMembers writes each field through a static helper that assigns it directly, so
 * those fields must be visible to this package. backstackHelper is resolved eagerly, meaning its
 * provider runs during injection. The other four are wrapped in DoubleCheck.lazy, so each is
 * resolved only when the activity first calls get on it; that Lazy then returns the same instance.
 * The static inject methods can also be called one at a time to set a single field.
 */
package com.priridex.fabric.module.consult.home.view;

import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsultHomeActivity_MembersInjector implements MembersInjector<ConsultHomeActivity> {
  /**
   * This is the only provider called during injection itself; the other four are read later
   * through Lazy wrappers.
   */
  public final Provider<BackstackHelper> backstackHelperProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ConsultHomeUtils> consultHomeUtilsProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public ConsultHomeActivity_MembersInjector(Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConsultHomeUtils> consultHomeUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.backstackHelperProvider = backstackHelperProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.consultHomeUtilsProvider = consultHomeUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  public static MembersInjector<ConsultHomeActivity> create(
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConsultHomeUtils> consultHomeUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new ConsultHomeActivity_MembersInjector(backstackHelperProvider, internalLinkManagerProvider, preferenceUtilsProvider, consultHomeUtilsProvider, plusRepositoryProvider);
  }

  @Override
  public final void injectMembers(ConsultHomeActivity instance) {
    // Eager resolution: a failure constructing BackstackHelper surfaces here, during injection,
    // rather than at first use.
    injectBackstackHelper(instance, backstackHelperProvider.get());
    // DoubleCheck.lazy memoizes. The first get on the Lazy calls the provider once, and later gets
    // return that same object, including from other threads.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectPreferenceUtils(instance, DoubleCheck.lazy(preferenceUtilsProvider));
    injectConsultHomeUtils(instance, DoubleCheck.lazy(consultHomeUtilsProvider));
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
  }

  /**
   * The annotation is metadata naming the activity field; the assignment below is what actually
   * sets it.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeActivity.backstackHelper")
  public static void injectBackstackHelper(ConsultHomeActivity instance,
      BackstackHelper backstackHelper) {
    instance.backstackHelper = backstackHelper;
  }

  /**
   * Stores the Lazy itself rather than its value, so InternalLinkManager is not built until the
   * activity asks for it.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeActivity.internalLinkManager")
  public static void injectInternalLinkManager(ConsultHomeActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeActivity.preferenceUtils")
  public static void injectPreferenceUtils(ConsultHomeActivity instance,
      Lazy<PreferenceUtils> preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeActivity.consultHomeUtils")
  public static void injectConsultHomeUtils(ConsultHomeActivity instance,
      Lazy<ConsultHomeUtils> consultHomeUtils) {
    instance.consultHomeUtils = consultHomeUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.consult.home.view.ConsultHomeActivity.plusRepository")
  public static void injectPlusRepository(ConsultHomeActivity instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }
}
