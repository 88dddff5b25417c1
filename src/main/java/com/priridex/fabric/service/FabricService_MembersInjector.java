/*
 * Fills FabricService's @Inject fields from nine providers. The constructor and create only store
 * the providers; nothing is resolved until injectMembers runs. That method fetches the request
 * queue and the plus repository right away, and wraps each of the other seven providers in
 * DoubleCheck.lazy, so each object is built on its first get(). Each static inject method writes
 * one public field of the service directly, so those fields must stay public and keep these types.
 */
package com.priridex.fabric.service;

import com.android.volley.plus.RequestTickle;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.accounts.utils.AuthenticationHelper;
import com.priridex.fabric.backgroundtasks.taskhandlers.AppUpgradeHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FabricService_MembersInjector implements MembersInjector<FabricService> {
  // One provider per injected field; a field declared as Lazy still gets a plain Provider here,
  // and the wrapping happens in injectMembers.
  public final Provider<RequestTickle> requestTickleProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<AppShortcutHelper> appShortcutHelperProvider;

  public final Provider<OrderRequestHelper> orderRequestHelperProvider;

  public final Provider<AppUpgradeHelper> appUpgradeHelperProvider;

  public final Provider<AuthenticationHelper> authenticationHelperProvider;

  public final Provider<DrugRequestHelper> drugRequestHelperProvider;

  public final Provider<FireBaseUtils> fireBaseUtilsProvider;

  // Parameters are positional, and create passes them through in the same order; each has a
  // distinct type, so a mismatch fails to compile.
  public FabricService_MembersInjector(Provider<RequestTickle> requestTickleProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<AppUpgradeHelper> appUpgradeHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<DrugRequestHelper> drugRequestHelperProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    this.requestTickleProvider = requestTickleProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.appShortcutHelperProvider = appShortcutHelperProvider;
    this.orderRequestHelperProvider = orderRequestHelperProvider;
    this.appUpgradeHelperProvider = appUpgradeHelperProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.drugRequestHelperProvider = drugRequestHelperProvider;
    this.fireBaseUtilsProvider = fireBaseUtilsProvider;
  }

  // Factory that callers use in place of the constructor; it does no more than construct.
  public static MembersInjector<FabricService> create(Provider<RequestTickle> requestTickleProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<AppShortcutHelper> appShortcutHelperProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<AppUpgradeHelper> appUpgradeHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<DrugRequestHelper> drugRequestHelperProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    return new FabricService_MembersInjector(requestTickleProvider, plusRepositoryProvider, accountsRepositoryProvider, appShortcutHelperProvider, orderRequestHelperProvider, appUpgradeHelperProvider, authenticationHelperProvider, drugRequestHelperProvider, fireBaseUtilsProvider);
  }

  @Override
  public void injectMembers(FabricService instance) {
    // Eager fields: get() is called now, so these objects are built while the service's onCreate
    // runs.
    injectMRequestTickle(instance, requestTickleProvider.get());
    injectPlusRepository(instance, plusRepositoryProvider.get());
    // DoubleCheck.lazy memoizes its provider: the first get() builds the object, and later calls
    // on that wrapper return the same instance, with locking for concurrent callers.
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    injectAppShortcutHelper(instance, DoubleCheck.lazy(appShortcutHelperProvider));
    injectOrderRequestHelper(instance, DoubleCheck.lazy(orderRequestHelperProvider));
    injectAppUpgradeHelper(instance, DoubleCheck.lazy(appUpgradeHelperProvider));
    injectAuthenticationHelper(instance, DoubleCheck.lazy(authenticationHelperProvider));
    injectDrugRequestHelperLazy(instance, DoubleCheck.lazy(drugRequestHelperProvider));
    injectFireBaseUtils(instance, DoubleCheck.lazy(fireBaseUtilsProvider));
  }

  // Assigns the shared request queue; the annotation string is metadata and does not change which
  // field is written.
  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.mRequestTickle")
  public static void injectMRequestTickle(FabricService instance, RequestTickle mRequestTickle) {
    instance.requestTickle = mRequestTickle;
  }

  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.plusRepository")
  public static void injectPlusRepository(FabricService instance,
      IPlusRepository plusRepository) {
    instance.plusRepository = plusRepository;
  }

  // The Lazy injectors store the wrapper, not the object, so the service calls get() where it
  // needs the helper.
  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.accountsRepository")
  public static void injectAccountsRepository(FabricService instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.appShortcutHelper")
  public static void injectAppShortcutHelper(FabricService instance,
      Lazy<AppShortcutHelper> appShortcutHelper) {
    instance.appShortcutHelper = appShortcutHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.orderRequestHelper")
  public static void injectOrderRequestHelper(FabricService instance,
      Lazy<OrderRequestHelper> orderRequestHelper) {
    instance.orderRequestHelper = orderRequestHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.appUpgradeHelper")
  public static void injectAppUpgradeHelper(FabricService instance,
      Lazy<AppUpgradeHelper> appUpgradeHelper) {
    instance.appUpgradeHelper = appUpgradeHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.authenticationHelper")
  public static void injectAuthenticationHelper(FabricService instance,
      Lazy<AuthenticationHelper> authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.drugRequestHelperLazy")
  public static void injectDrugRequestHelperLazy(FabricService instance,
      Lazy<DrugRequestHelper> drugRequestHelperLazy) {
    instance.drugRequestHelperLazy = drugRequestHelperLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.service.FabricService.fireBaseUtils")
  public static void injectFireBaseUtils(FabricService instance,
      Lazy<FireBaseUtils> fireBaseUtils) {
    instance.fireBaseUtils = fireBaseUtils;
  }
}
