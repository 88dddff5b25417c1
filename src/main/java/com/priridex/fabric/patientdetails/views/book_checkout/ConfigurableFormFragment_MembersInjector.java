/*
 * Fills the viewModelFactory field of the configurable form fragment. The injector holds the
 * provider given to create. Each injectMembers call wraps that provider in a memoizing Lazy and
 * stores the Lazy through injectViewModelFactory. The fragment resolves the factory only when it
 * first needs it.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConfigurableFormFragment_MembersInjector implements MembersInjector<ConfigurableFormFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConfigurableFormFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfigurableFormFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfigurableFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfigurableFormFragment instance) {
    // Wrapping with DoubleCheck.lazy means a later get on the stored Lazy does not ask the
    // provider again.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormFragment.viewModelFactory")
  public static void injectViewModelFactory(ConfigurableFormFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // Assigns the field directly; a private field would not compile here.
    instance.viewModelFactory = viewModelFactory;
  }
}
