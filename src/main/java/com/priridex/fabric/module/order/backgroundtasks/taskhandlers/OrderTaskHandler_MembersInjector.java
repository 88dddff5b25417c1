/*
 * Fills OrderTaskHandler's repository field from a Provider. injectMembers asks the provider for
 * an IPlusRepository on each call and writes it through the static injectPlusRepository, which
 * callers can also use to assign a known instance directly.
 */
package com.priridex.fabric.module.order.backgroundtasks.taskhandlers;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderTaskHandler_MembersInjector implements MembersInjector<OrderTaskHandler> {
  public final Provider<IPlusRepository> plusRepositoryProvider;

  public OrderTaskHandler_MembersInjector(Provider<IPlusRepository> plusRepositoryProvider) {
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  public static MembersInjector<OrderTaskHandler> create(
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new OrderTaskHandler_MembersInjector(plusRepositoryProvider);
  }

  @Override
  public final void injectMembers(OrderTaskHandler instance) {
    // get() is called per injection, so whether handlers share one repository depends on how the
    // provider's binding is scoped.
    injectPlusRepository(instance, plusRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.backgroundtasks.taskhandlers.OrderTaskHandler.plusRepository")
  public static void injectPlusRepository(OrderTaskHandler instance,
      IPlusRepository plusRepository) {
    instance.plusRepository = plusRepository;
  }
}
