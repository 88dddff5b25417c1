/*
 * Fills the viewModelFactory and plusNavigator fields of a PlanPickerBottomSheet from two
 * providers. injectMembers takes one value from each provider and passes it to a static setter.
 * The same setters can also be called directly with values that are already resolved.
 */
package com.zenvania.droid.plus.view.affinity;

import com.zenvania.droid.plus.PlusNavigator;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlanPickerBottomSheet_MembersInjector implements MembersInjector<PlanPickerBottomSheet> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public PlanPickerBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<PlanPickerBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new PlanPickerBottomSheet_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  /**
   * Calls get() on both providers every time it runs, view model factory first, so each injection
   * receives whatever the providers yield at that moment. A null instance fails with
   * NullPointerException at the first field write.
   */
  @Override
  public final void injectMembers(PlanPickerBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to stay visible from this package.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.affinity.PlanPickerBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(PlanPickerBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write as above, and also bypasses any setter logic in the fragment.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.affinity.PlanPickerBottomSheet.plusNavigator")
  public static void injectPlusNavigator(PlanPickerBottomSheet instance,
      PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }
}
