/*
 * Dagger members injector that fills the activity's two injected fields from providers.
 * injectMembers asks each provider for a value at injection time and assigns it through a static
 * helper. Each helper can also be called on its own to set one field on a given instance.
 */
package com.priridex.fabric.module.order.paymentdetails;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentDetailsActivity_MembersInjector implements MembersInjector<PaymentDetailsActivity> {
  /**
   * Providers are stored here and queried only when injectMembers runs, not when the injector is
   * built.
   */
  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public PaymentDetailsActivity_MembersInjector(Provider<HomeNavigator> homeNavigatorProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  public static MembersInjector<PaymentDetailsActivity> create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new PaymentDetailsActivity_MembersInjector(homeNavigatorProvider, plusRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsActivity instance) {
    // The navigator is set first and then the repository; each get() runs just before its field is
    // written.
    injectMHomeNavigator(instance, homeNavigatorProvider.get());
    injectMPlusRepository(instance, plusRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity.mHomeNavigator")
  public static void injectMHomeNavigator(PaymentDetailsActivity instance,
      HomeNavigator mHomeNavigator) {
    // This is a plain field write from another class, so the activity's field has to stay
    // accessible; it is public.
    instance.homeNavigator = mHomeNavigator;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity.mPlusRepository")
  public static void injectMPlusRepository(PaymentDetailsActivity instance,
      IPlusRepository mPlusRepository) {
    instance.plusRepository = mPlusRepository;
  }
}
