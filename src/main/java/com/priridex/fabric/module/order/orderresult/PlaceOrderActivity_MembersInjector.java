/*
 * Dagger MembersInjector for PlaceOrderActivity. It keeps one Provider per injected field, and
 * injectMembers pulls a value from each provider and assigns it to the matching public field
 * through a static per-field method. Providers are only stored at construction and are queried on
 * every injectMembers call, so whether two activities share an instance depends on the binding
 * scopes, not on this class. Two providers both supply PlaceOrderHelper, one for mPlaceOrderHelper
 * and one for placeOrderHelper.
 */
package com.priridex.fabric.module.order.orderresult;

import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.data.PlaceOrderHelper;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlaceOrderActivity_MembersInjector
    implements MembersInjector<PlaceOrderActivity> {
  /**
   * Each provider's get() is called again on every injectMembers call.
   */
  public final Provider<DeviceServiceManager> mDeviceServiceManagerProvider;

  public final Provider<RxUploadStateRetentionHelper> mRxUploadStateRetentionHelperProvider;

  public final Provider<OrderRequestHelper> mOrderRequestHelperProvider;

  public final Provider<PlaceOrderHelper> mPlaceOrderHelperProvider;

  public final Provider<AbandonedSearchManager> abandonedSearchManagerProvider;

  /**
   * The second PlaceOrderHelper provider, feeding placeOrderHelper while mPlaceOrderHelperProvider
   * feeds mPlaceOrderHelper.
   */
  public final Provider<PlaceOrderHelper> placeOrderHelperProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers.
   */
  public PlaceOrderActivity_MembersInjector(
      Provider<DeviceServiceManager> mDeviceServiceManagerProvider,
      Provider<RxUploadStateRetentionHelper> mRxUploadStateRetentionHelperProvider,
      Provider<OrderRequestHelper> mOrderRequestHelperProvider,
      Provider<PlaceOrderHelper> mPlaceOrderHelperProvider,
      Provider<AbandonedSearchManager> abandonedSearchManagerProvider,
      Provider<PlaceOrderHelper> placeOrderHelperProvider) {
    this.mDeviceServiceManagerProvider = mDeviceServiceManagerProvider;
    this.mRxUploadStateRetentionHelperProvider = mRxUploadStateRetentionHelperProvider;
    this.mOrderRequestHelperProvider = mOrderRequestHelperProvider;
    this.mPlaceOrderHelperProvider = mPlaceOrderHelperProvider;
    this.abandonedSearchManagerProvider = abandonedSearchManagerProvider;
    this.placeOrderHelperProvider = placeOrderHelperProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<PlaceOrderActivity> create(
      Provider<DeviceServiceManager> mDeviceServiceManagerProvider,
      Provider<RxUploadStateRetentionHelper> mRxUploadStateRetentionHelperProvider,
      Provider<OrderRequestHelper> mOrderRequestHelperProvider,
      Provider<PlaceOrderHelper> mPlaceOrderHelperProvider,
      Provider<AbandonedSearchManager> abandonedSearchManagerProvider,
      Provider<PlaceOrderHelper> placeOrderHelperProvider) {
    return new PlaceOrderActivity_MembersInjector(mDeviceServiceManagerProvider, mRxUploadStateRetentionHelperProvider, mOrderRequestHelperProvider, mPlaceOrderHelperProvider, abandonedSearchManagerProvider, placeOrderHelperProvider);
  }

  /**
   * Fields are set in declaration order, one call each; if a provider throws, the fields after it
   * stay unset.
   */
  @Override
  public final void injectMembers(PlaceOrderActivity instance) {
    injectMDeviceServiceManager(instance, mDeviceServiceManagerProvider.get());
    injectMRxUploadStateRetentionHelper(instance, mRxUploadStateRetentionHelperProvider.get());
    injectMOrderRequestHelper(instance, mOrderRequestHelperProvider.get());
    injectMPlaceOrderHelper(instance, mPlaceOrderHelperProvider.get());
    injectAbandonedSearchManager(instance, abandonedSearchManagerProvider.get());
    injectPlaceOrderHelper(instance, placeOrderHelperProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes; each static inject method
   * can set its one field without the others.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.orderresult.PlaceOrderActivity.mDeviceServiceManager")
  public static void injectMDeviceServiceManager(PlaceOrderActivity instance,
      DeviceServiceManager deviceServiceManager) {
    // Direct assignment needs the target field to be accessible from this class, so it cannot be
    // private.
    instance.mDeviceServiceManager = deviceServiceManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.orderresult.PlaceOrderActivity.mRxUploadStateRetentionHelper")
  public static void injectMRxUploadStateRetentionHelper(PlaceOrderActivity instance,
      RxUploadStateRetentionHelper rxUploadStateRetentionHelper) {
    instance.mRxUploadStateRetentionHelper = rxUploadStateRetentionHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.orderresult.PlaceOrderActivity.mOrderRequestHelper")
  public static void injectMOrderRequestHelper(PlaceOrderActivity instance,
      OrderRequestHelper orderRequestHelper) {
    instance.mOrderRequestHelper = orderRequestHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.orderresult.PlaceOrderActivity.mPlaceOrderHelper")
  public static void injectMPlaceOrderHelper(PlaceOrderActivity instance,
      PlaceOrderHelper placeOrderHelper) {
    instance.mPlaceOrderHelper = placeOrderHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.orderresult.PlaceOrderActivity.abandonedSearchManager")
  public static void injectAbandonedSearchManager(PlaceOrderActivity instance,
      AbandonedSearchManager abandonedSearchManager) {
    instance.abandonedSearchManager = abandonedSearchManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.orderresult.PlaceOrderActivity.placeOrderHelper")
  public static void injectPlaceOrderHelper(PlaceOrderActivity instance,
      PlaceOrderHelper placeOrderHelper) {
    instance.placeOrderHelper = placeOrderHelper;
  }
}
