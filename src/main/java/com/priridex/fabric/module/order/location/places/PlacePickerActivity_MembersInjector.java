/*
 * Fills the four @Inject fields of PlacePickerActivity. injectMembers asks each provider for a
 * value and hands it to a static per-field setter that assigns the field directly. The setters can
 * also be called one by one, and each carries an InjectedFieldSignature naming the exact field it
 * writes, so those fields must stay non-final and visible from this package.
 */
package com.priridex.fabric.module.order.location.places;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.misc.AddressUtils;
import com.priridex.fabric.module.order.utils.RxLocationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlacePickerActivity_MembersInjector implements MembersInjector<PlacePickerActivity> {
  // Providers are held instead of values, so each injectMembers call fetches fresh ones; whether
  // those are shared instances depends on the scopes of the bindings.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<RxLocationHelper> locationHelperProvider;

  public final Provider<AddressUtils> addressUtilsProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlacePickerActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxLocationHelper> locationHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlacePickerActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxLocationHelper> locationHelperProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlacePickerActivity_MembersInjector(preferenceUtilsProvider, locationHelperProvider, addressUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(PlacePickerActivity instance) {
    // Fields are set in a fixed order: preferences, location helper, address utils, then the view
    // model factory. None of them should be read before this returns.
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectAddressUtils(instance, addressUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly with no null check, so a null from the provider lands in the field
  // as is.
  @InjectedFieldSignature("com.priridex.fabric.module.order.location.places.PlacePickerActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(PlacePickerActivity instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.location.places.PlacePickerActivity.locationHelper")
  public static void injectLocationHelper(PlacePickerActivity instance,
      RxLocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.location.places.PlacePickerActivity.addressUtils")
  public static void injectAddressUtils(PlacePickerActivity instance, AddressUtils addressUtils) {
    instance.addressUtils = addressUtils;
  }

  // onCreate needs this factory to build PlacesViewModel, so injection has to finish before
  // onCreate runs.
  @InjectedFieldSignature("com.priridex.fabric.module.order.location.places.PlacePickerActivity.viewModelFactory")
  public static void injectViewModelFactory(PlacePickerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
