/*
 * Fills the dependency fields of a PrescriptionUploadActivity from seven javax.inject Providers
 * supplied through the constructor or create. injectMembers reads every provider in a fixed order
 * and hands each result to a static setter that writes one activity field. Three fields get an
 * instance at once. The other four get a dagger Lazy from DoubleCheck, so their provider is
 * consulted only on first use and the value is reused after that. The injector holds nothing but
 * its final providers, so one instance can inject any number of activities.
 */
package com.priridex.fabric.module.order.prescription.ui;

import com.zenvania.droid.plus.common.data.PlusLocalSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.module.order.coupons.CouponsRepository;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;
import com.priridex.fabric.module.order.utils.OrderPelManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one provider per injected activity field; the providers are final and set only in the
 * constructor.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrescriptionUploadActivity_MembersInjector implements MembersInjector<PrescriptionUploadActivity> {
  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<OrderPelManager> orderPelManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<CouponsRepository> couponsRepositoryProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public final Provider<OrderAbTestUtils> orderAbTestUtilsProvider;

  public final Provider<PlusLocalSource> plusLocalSourceProvider;

  // Stores the providers without null checks; a null one only fails later, when injectMembers
  // reaches it.
  public PrescriptionUploadActivity_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<OrderPelManager> orderPelManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider,
      Provider<OrderAbTestUtils> orderAbTestUtilsProvider,
      Provider<PlusLocalSource> plusLocalSourceProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.orderPelManagerProvider = orderPelManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
    this.orderAbTestUtilsProvider = orderAbTestUtilsProvider;
    this.plusLocalSourceProvider = plusLocalSourceProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<PrescriptionUploadActivity> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<OrderPelManager> orderPelManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider,
      Provider<OrderAbTestUtils> orderAbTestUtilsProvider,
      Provider<PlusLocalSource> plusLocalSourceProvider) {
    return new PrescriptionUploadActivity_MembersInjector(firebaseRemoteConfigProvider, orderPelManagerProvider, viewModelFactoryProvider, couponsRepositoryProvider, serviceDeskManagerProvider, orderAbTestUtilsProvider, plusLocalSourceProvider);
  }

  @Override
  public final void injectMembers(PrescriptionUploadActivity instance) {
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get() and caches the
    // result, so remote config is not resolved while injecting.
    injectFirebaseRemoteConfig(instance, DoubleCheck.lazy(firebaseRemoteConfigProvider));
    // Resolved eagerly: the provider runs now, so OrderPelManager is built during injection and
    // any exception from it is thrown out of injectMembers.
    injectOrderPelManager(instance, orderPelManagerProvider.get());
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectCouponsRepository(instance, DoubleCheck.lazy(couponsRepositoryProvider));
    // Like OrderPelManager and PlusLocalSource, this is resolved eagerly during injection.
    injectServiceDeskManager(instance, serviceDeskManagerProvider.get());
    injectOrderAbTestUtils(instance, DoubleCheck.lazy(orderAbTestUtilsProvider));
    injectPlusLocalSource(instance, plusLocalSourceProvider.get());
  }

  // Writes the field directly, so the activity field must not be private; the annotation string
  // records which field this setter targets.
  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(PrescriptionUploadActivity instance,
      Lazy<FirebaseRemoteConfig> firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  // Takes a ready instance rather than a Lazy, matching the eager get() in injectMembers.
  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity.orderPelManager")
  public static void injectOrderPelManager(PrescriptionUploadActivity instance,
      OrderPelManager orderPelManager) {
    instance.orderPelManager = orderPelManager;
  }

  // The activity receives the Lazy itself and must call get() to obtain the factory.
  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity.viewModelFactory")
  public static void injectViewModelFactory(PrescriptionUploadActivity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity.couponsRepository")
  public static void injectCouponsRepository(PrescriptionUploadActivity instance,
      Lazy<CouponsRepository> couponsRepository) {
    instance.couponsRepository = couponsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity.serviceDeskManager")
  public static void injectServiceDeskManager(PrescriptionUploadActivity instance,
      ServiceDeskManager serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity.orderAbTestUtils")
  public static void injectOrderAbTestUtils(PrescriptionUploadActivity instance,
      Lazy<OrderAbTestUtils> orderAbTestUtils) {
    instance.orderAbTestUtils = orderAbTestUtils;
  }

  // Can be called on its own to replace a single field, for example to set a different
  // PlusLocalSource without touching the other fields.
  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity.plusLocalSource")
  public static void injectPlusLocalSource(PrescriptionUploadActivity instance,
      PlusLocalSource plusLocalSource) {
    instance.plusLocalSource = plusLocalSource;
  }
}
