/*
 * Populates ten dependency fields of a PrescriptionUploadFragment from providers given to the
 * constructor or to create. injectMembers walks the providers in field order. It resolves four of
 * them immediately with get() and wraps the other six in DoubleCheck Lazy objects that call their
 * provider on first use and cache the value. Each result goes through a static setter that assigns
 * exactly one fragment field, and those setters may also be called alone. The injector stores only
 * its final providers, so it carries no state between fragments.
 */
package com.priridex.fabric.module.order.prescription.ui;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.interfaces.root.IGalleryHelper;
import com.priridex.fabric.module.order.delivery.SelectedAddressViewModel;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;
import com.priridex.fabric.module.order.utils.OrderFileHelper;
import com.priridex.fabric.module.order.utils.OrderPelManager;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * One final provider per fragment field, fixed at construction; the order of these fields is the
 * order of the constructor arguments.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrescriptionUploadFragment_MembersInjector implements MembersInjector<PrescriptionUploadFragment> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<IGalleryHelper> galleryHelperProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  // Only a provider of the view model is held here; the fragment gets the instance through a Lazy,
  // so creating it is put off until the fragment first asks.
  public final Provider<SelectedAddressViewModel> selectedAddressViewModelProvider;

  public final Provider<OrderPelManager> orderPelManagerProvider;

  public final Provider<OrderAbTestUtils> orderAbTestUtilsProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider;

  public final Provider<OrderFileHelper> orderFileHelperProvider;

  // Assigns each provider unchanged, with no validation; a null provider is only noticed when
  // injectMembers reaches it.
  public PrescriptionUploadFragment_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<IGalleryHelper> galleryHelperProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SelectedAddressViewModel> selectedAddressViewModelProvider,
      Provider<OrderPelManager> orderPelManagerProvider,
      Provider<OrderAbTestUtils> orderAbTestUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider,
      Provider<OrderFileHelper> orderFileHelperProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.galleryHelperProvider = galleryHelperProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.selectedAddressViewModelProvider = selectedAddressViewModelProvider;
    this.orderPelManagerProvider = orderPelManagerProvider;
    this.orderAbTestUtilsProvider = orderAbTestUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bottomSheetOptionsFactoryProvider = bottomSheetOptionsFactoryProvider;
    this.orderFileHelperProvider = orderFileHelperProvider;
  }

  // Static factory that forwards straight to the constructor with the same argument order.
  public static MembersInjector<PrescriptionUploadFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<IGalleryHelper> galleryHelperProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SelectedAddressViewModel> selectedAddressViewModelProvider,
      Provider<OrderPelManager> orderPelManagerProvider,
      Provider<OrderAbTestUtils> orderAbTestUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider,
      Provider<OrderFileHelper> orderFileHelperProvider) {
    return new PrescriptionUploadFragment_MembersInjector(internalLinkManagerProvider, galleryHelperProvider, homeNavigatorProvider, selectedAddressViewModelProvider, orderPelManagerProvider, orderAbTestUtilsProvider, plusRepositoryProvider, viewModelFactoryProvider, bottomSheetOptionsFactoryProvider, orderFileHelperProvider);
  }

  @Override
  public final void injectMembers(PrescriptionUploadFragment instance) {
    // This line, the next two and OrderPelManager call get() now. If one of them throws, fields
    // assigned before it stay set and the rest stay unset, since nothing is rolled back.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectGalleryHelper(instance, galleryHelperProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    // The view model is wrapped lazily, so its provider does not run until the fragment calls
    // get(), and later get() calls return the same object.
    injectSelectedAddressViewModel(instance, DoubleCheck.lazy(selectedAddressViewModelProvider));
    injectOrderPelManager(instance, orderPelManagerProvider.get());
    injectOrderAbTestUtils(instance, DoubleCheck.lazy(orderAbTestUtilsProvider));
    // IPlusRepository is requested by its interface type; which implementation arrives depends on
    // the component's bindings, not on this class.
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectBottomSheetOptionsFactory(instance, DoubleCheck.lazy(bottomSheetOptionsFactoryProvider));
    // Last assignment; once injectMembers returns, each of the ten setters has run exactly once
    // for this fragment.
    injectOrderFileHelper(instance, DoubleCheck.lazy(orderFileHelperProvider));
  }

  // Assigns the field directly, so the fragment field must be reachable from this package; the
  // annotation string names the target field.
  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.internalLinkManager")
  public static void injectInternalLinkManager(PrescriptionUploadFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.galleryHelper")
  public static void injectGalleryHelper(PrescriptionUploadFragment instance,
      IGalleryHelper galleryHelper) {
    instance.galleryHelper = galleryHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.homeNavigator")
  public static void injectHomeNavigator(PrescriptionUploadFragment instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  // Receives the Lazy, not the view model, so code reading this field must call get() each time it
  // needs the instance.
  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.selectedAddressViewModel")
  public static void injectSelectedAddressViewModel(PrescriptionUploadFragment instance,
      Lazy<SelectedAddressViewModel> selectedAddressViewModel) {
    instance.selectedAddressViewModel = selectedAddressViewModel;
  }

  // Takes a built instance, matching the eager get() used for this field in injectMembers.
  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.orderPelManager")
  public static void injectOrderPelManager(PrescriptionUploadFragment instance,
      OrderPelManager orderPelManager) {
    instance.orderPelManager = orderPelManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.orderAbTestUtils")
  public static void injectOrderAbTestUtils(PrescriptionUploadFragment instance,
      Lazy<OrderAbTestUtils> orderAbTestUtils) {
    instance.orderAbTestUtils = orderAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.plusRepository")
  public static void injectPlusRepository(PrescriptionUploadFragment instance,
      Lazy<IPlusRepository> plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.viewModelFactory")
  public static void injectViewModelFactory(PrescriptionUploadFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.bottomSheetOptionsFactory")
  public static void injectBottomSheetOptionsFactory(PrescriptionUploadFragment instance,
      Lazy<BottomSheetOptionsFactory> bottomSheetOptionsFactory) {
    instance.bottomSheetOptionsFactory = bottomSheetOptionsFactory;
  }

  // Like the other Lazy setters, this can be called alone to give the fragment a different file
  // helper without rerunning full injection.
  @InjectedFieldSignature("com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment.orderFileHelper")
  public static void injectOrderFileHelper(PrescriptionUploadFragment instance,
      Lazy<OrderFileHelper> orderFileHelper) {
    instance.orderFileHelper = orderFileHelper;
  }
}
