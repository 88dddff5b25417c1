/*
 * Supplies PrescriptionUploadViewModel to Dagger from nine providers: an application Context, the
 * upload and download repositories, accounts, the IPlusRepository, OrderAbTestUtils, coupons,
 * preferences and a coroutine dispatcher. The class-level QualifierMetadata records the
 * ApplicationContext and IODispatcher qualifiers, so the Context and CoroutineDispatcher bindings
 * used here are the qualified ones and not any unqualified binding of the same type. get()
 * resolves every provider in constructor order and forwards the values through newInstance(), and
 * create() only stores the providers in a new factory.
 */
package com.priridex.fabric.module.order.prescription.network;

import android.content.Context;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.network.download.DownloadRepo;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.coupons.CouponsRepository;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.priridex.fabric.core.utils.annotations.IODispatcher"
})
@ScopeMetadata
public final class PrescriptionUploadViewModel_Factory implements Factory<PrescriptionUploadViewModel> {
  // Bound under the ApplicationContext qualifier, so the view model receives the application-wide
  // context rather than an activity's.
  public final Provider<Context> contextProvider;

  public final Provider<PrescriptionUploadRepo> uploadRepoProvider;

  public final Provider<DownloadRepo> downloadRepoProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<OrderAbTestUtils> abTestUtilsProvider;

  public final Provider<CouponsRepository> couponsRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  // Bound under the IODispatcher qualifier listed on the class, so any other CoroutineDispatcher
  // binding is not picked up here.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PrescriptionUploadViewModel_Factory(Provider<Context> contextProvider,
      Provider<PrescriptionUploadRepo> uploadRepoProvider,
      Provider<DownloadRepo> downloadRepoProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<OrderAbTestUtils> abTestUtilsProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.uploadRepoProvider = uploadRepoProvider;
    this.downloadRepoProvider = downloadRepoProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.abTestUtilsProvider = abTestUtilsProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final PrescriptionUploadViewModel get() {
    // Each provider is called once per get(), left to right. If one throws, construction stops
    // before the view model is created, and instances already obtained from earlier providers are
    // not handed to anything.
    return newInstance(contextProvider.get(), uploadRepoProvider.get(), downloadRepoProvider.get(), accountsRepositoryProvider.get(), plusRepositoryProvider.get(), abTestUtilsProvider.get(), couponsRepositoryProvider.get(), preferenceUtilsProvider.get(), dispatcherProvider.get());
  }

  public static PrescriptionUploadViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PrescriptionUploadRepo> uploadRepoProvider,
      Provider<DownloadRepo> downloadRepoProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<OrderAbTestUtils> abTestUtilsProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new PrescriptionUploadViewModel_Factory(contextProvider, uploadRepoProvider, downloadRepoProvider, accountsRepositoryProvider, plusRepositoryProvider, abTestUtilsProvider, couponsRepositoryProvider, preferenceUtilsProvider, dispatcherProvider);
  }

  public static PrescriptionUploadViewModel newInstance(Context context,
      PrescriptionUploadRepo uploadRepo, DownloadRepo downloadRepo,
      AccountsRepository accountsRepository, IPlusRepository plusRepository,
      OrderAbTestUtils abTestUtils, CouponsRepository couponsRepository,
      PreferenceUtils preferenceUtils, CoroutineDispatcher dispatcher) {
    // Argument order must track the view model constructor. Adding or reordering a dependency
    // means editing the field list, the constructor, create(), get() and this call together, or a
    // provider of one type would not line up with its parameter.
    return new PrescriptionUploadViewModel(context, uploadRepo, downloadRepo, accountsRepository, plusRepository, abTestUtils, couponsRepository, preferenceUtils, dispatcher);
  }
}
