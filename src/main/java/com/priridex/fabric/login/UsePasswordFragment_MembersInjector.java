/*
 * Dagger members injector that fills UsePasswordFragment.viewModelFactory with a Lazy over the
 * factory provider. The ViewModelFactory is obtained only on the first get() and is then reused.
 */
package com.priridex.fabric.login;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UsePasswordFragment_MembersInjector implements MembersInjector<UsePasswordFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UsePasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UsePasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UsePasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UsePasswordFragment instance) {
    // DoubleCheck.lazy builds a new Lazy for each injection, so the cached factory belongs to one
    // fragment instance.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.login.UsePasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(UsePasswordFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // The field is assigned directly, so it must stay non-private and typed as
    // Lazy<ViewModelFactory>.
    instance.viewModelFactory = viewModelFactory;
  }
}
