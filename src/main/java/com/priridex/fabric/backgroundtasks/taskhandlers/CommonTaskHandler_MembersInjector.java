/*
 * Dagger-generated injector that fills CommonTaskHandler's three @Inject fields from providers.
 * injectMembers calls one static setter per field. Each setter assigns the public field directly,
 * which is why those fields cannot be private. The AppUpgradeHelper field is given a memoizing
 * Lazy, while the repository and helper are resolved at injection time.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.module.order.data.DrugRequestHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommonTaskHandler_MembersInjector implements MembersInjector<CommonTaskHandler> {
  public final Provider<AppUpgradeHelper> appUpgradeHelperProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<DrugRequestHelper> drugRequestHelperProvider;

  public CommonTaskHandler_MembersInjector(Provider<AppUpgradeHelper> appUpgradeHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<DrugRequestHelper> drugRequestHelperProvider) {
    this.appUpgradeHelperProvider = appUpgradeHelperProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.drugRequestHelperProvider = drugRequestHelperProvider;
  }

  /**
   * Holds the providers only; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CommonTaskHandler> create(
      Provider<AppUpgradeHelper> appUpgradeHelperProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<DrugRequestHelper> drugRequestHelperProvider) {
    return new CommonTaskHandler_MembersInjector(appUpgradeHelperProvider, plusRepositoryProvider, drugRequestHelperProvider);
  }

  @Override
  public void injectMembers(CommonTaskHandler instance) {
    // DoubleCheck.lazy wraps the provider so the helper is built on the first get() and that same
    // instance is returned after. The other two providers are called now, once per injection.
    injectAppUpgradeHelper(instance, DoubleCheck.lazy(appUpgradeHelperProvider));
    injectPlusRepository(instance, plusRepositoryProvider.get());
    injectDrugRequestHelper(instance, drugRequestHelperProvider.get());
  }

  /**
   * The annotation records the field this setter writes; the setter assigns the Lazy as given,
   * without calling get().
   */
  @InjectedFieldSignature("com.priridex.fabric.backgroundtasks.taskhandlers.CommonTaskHandler.appUpgradeHelper")
  public static void injectAppUpgradeHelper(CommonTaskHandler instance,
      Lazy<AppUpgradeHelper> appUpgradeHelper) {
    instance.appUpgradeHelper = appUpgradeHelper;
  }

  /**
   * Stores the resolved repository; a second injection replaces it with whatever the provider
   * returns then.
   */
  @InjectedFieldSignature("com.priridex.fabric.backgroundtasks.taskhandlers.CommonTaskHandler.plusRepository")
  public static void injectPlusRepository(CommonTaskHandler instance,
      IPlusRepository plusRepository) {
    instance.plusRepository = plusRepository;
  }

  /**
   * Same pattern as above for the drug request helper, which the periodic sync passes on to
   * SyncHelper.
   */
  @InjectedFieldSignature("com.priridex.fabric.backgroundtasks.taskhandlers.CommonTaskHandler.drugRequestHelper")
  public static void injectDrugRequestHelper(CommonTaskHandler instance,
      DrugRequestHelper drugRequestHelper) {
    instance.drugRequestHelper = drugRequestHelper;
  }
}
