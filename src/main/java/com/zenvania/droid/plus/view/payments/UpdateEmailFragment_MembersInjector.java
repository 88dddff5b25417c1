/*
 * Sets the view-model factory and navigator fields of an UpdateEmailFragment. The constructor or
 * create keeps both providers. Every injectMembers call then pulls a value from each provider and
 * writes it through a static setter, and callers can use either setter alone.
 */
package com.zenvania.droid.plus.view.payments;

import com.zenvania.droid.plus.PlusNavigator;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpdateEmailFragment_MembersInjector implements MembersInjector<UpdateEmailFragment> {
  /**
   * get is called once per injection, so whether fragments share the factory depends on this
   * provider.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public UpdateEmailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<UpdateEmailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new UpdateEmailFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  /**
   * The view-model factory is written before the navigator. A failure in the first provider leaves
   * the navigator field unset.
   */
  @Override
  public void injectMembers(UpdateEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field written. The value is assigned as given, even
   * if it is null.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.payments.UpdateEmailFragment.viewModelFactory")
  public static void injectViewModelFactory(UpdateEmailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.payments.UpdateEmailFragment.plusNavigator")
  public static void injectPlusNavigator(UpdateEmailFragment instance,
      PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }
}
