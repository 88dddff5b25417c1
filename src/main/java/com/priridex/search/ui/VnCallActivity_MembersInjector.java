/*
 * Fills the viewModelFactory field of VnCallActivity with a Lazy built from the ViewModelFactory
 * provider.
 */
package com.priridex.search.ui;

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
public final class VnCallActivity_MembersInjector implements MembersInjector<VnCallActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VnCallActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VnCallActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VnCallActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(VnCallActivity instance) {
    // DoubleCheck.lazy delays creating the ViewModelFactory until the first get() on the Lazy and
    // returns that same instance afterwards. Each injectMembers call builds a fresh Lazy.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.search.ui.VnCallActivity.viewModelFactory")
  public static void injectViewModelFactory(VnCallActivity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private and keep the name
    // recorded in InjectedFieldSignature.
    instance.viewModelFactory = viewModelFactory;
  }
}
