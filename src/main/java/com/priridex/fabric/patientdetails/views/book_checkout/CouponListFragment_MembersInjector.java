/*
 * Injects the coupon list fragment's ViewModelFactory. The provider given to create is kept and
 * wrapped in a memoizing Lazy on every injectMembers call. The static setter then stores that Lazy
 * in the fragment, and the factory stays unresolved until first use.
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
public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CouponListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CouponListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // The Lazy caches the first factory the provider returns, so every get on it yields that one
    // instance.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.CouponListFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponListFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // Plain field assignment; viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
