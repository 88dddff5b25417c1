/*
 * Dagger members injector that fills MyOrdersFragment's plusRepository field. create wraps a
 * provider, and each injectMembers call takes a PlusRepository from that provider and assigns it
 * through the static injectPlusRepository. That static method can also be called directly with any
 * instance.
 */
package com.priridex.fabric.module.order.orderdetails;

import com.zenvania.droid.plus.common.data.PlusRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  public final Provider<PlusRepository> plusRepositoryProvider;

  public MyOrdersFragment_MembersInjector(Provider<PlusRepository> plusRepositoryProvider) {
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  public static MembersInjector<MyOrdersFragment> create(
      Provider<PlusRepository> plusRepositoryProvider) {
    return new MyOrdersFragment_MembersInjector(plusRepositoryProvider);
  }

  @Override
  public void injectMembers(MyOrdersFragment instance) {
    // get is called once per injection; whether instances are shared depends on the binding's
    // scope.
    injectPlusRepository(instance, plusRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.orderdetails.MyOrdersFragment.plusRepository")
  public static void injectPlusRepository(MyOrdersFragment instance,
      PlusRepository plusRepository) {
    instance.plusRepository = plusRepository;
  }
}
