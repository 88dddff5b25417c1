/*
 * Injects the view-model factory field of a BpsV4CouponListFragment. create and the constructor
 * only keep the provider, and injectMembers wraps it in a lazy handle that the static setter
 * assigns, so the factory is built on the fragment's first get().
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

@QualifierMetadata
@DaggerGenerated
public final class BpsV4CouponListFragment_MembersInjector implements MembersInjector<BpsV4CouponListFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BpsV4CouponListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BpsV4CouponListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BpsV4CouponListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(BpsV4CouponListFragment instance) {
    // A fresh lazy handle per injected fragment; its first get() calls the provider, and later
    // calls return the cached factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BpsV4CouponListFragment.viewModelFactory")
  public static void injectViewModelFactory(BpsV4CouponListFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
