/*
 * Fills the injectable fields of an AppointmentHelpActivity from three providers: plus, accounts
 * and service desk. injectMembers wraps each provider in a lazy holder and assigns it through a
 * static setter. None of the three dependencies is created during injection; each is built on its
 * first get() and then reused. The static setters also allow setting one field at a time.
 */
package com.priridex.fabric.appointment;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.ServiceDeskManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentHelpActivity_MembersInjector implements MembersInjector<AppointmentHelpActivity> {
  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  /**
   * Storing providers lets one injector serve many activity instances, asking the providers again
   * for each one.
   */
  public AppointmentHelpActivity_MembersInjector(
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  public static MembersInjector<AppointmentHelpActivity> create(
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new AppointmentHelpActivity_MembersInjector(plusRepositoryProvider, accountsRepositoryProvider, serviceDeskManagerProvider);
  }

  @Override
  public void injectMembers(AppointmentHelpActivity instance) {
    // Because all three are lazy, injection cannot fail on these dependencies; any error in a
    // provider appears at the activity's first get() instead.
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectAccountsRepository(instance, DoubleCheck.lazy(accountsRepositoryProvider));
    injectServiceDeskManager(instance, DoubleCheck.lazy(serviceDeskManagerProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentHelpActivity.plusRepository")
  public static void injectPlusRepository(AppointmentHelpActivity instance,
      Lazy<PlusRepository> plusRepository) {
    // Direct field write, so the field must stay non-private for this to compile.
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentHelpActivity.accountsRepository")
  public static void injectAccountsRepository(AppointmentHelpActivity instance,
      Lazy<AccountsRepository> accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentHelpActivity.serviceDeskManager")
  public static void injectServiceDeskManager(AppointmentHelpActivity instance,
      Lazy<ServiceDeskManager> serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }
}
