/*
 * Builds an ExistingAppointmentViewModel from a Context and a ConsultRepository, each taken from a
 * Provider kept in a field. The injector calls create once with both providers, then calls get
 * whenever it needs a view model. Both paths end in newInstance, which is the single place the
 * constructor is called.
 */
package com.priridex.fabric.viewmodel;

import android.content.Context;

import com.priridex.fabric.module.consult.network.repository.ConsultRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ExistingAppointmentViewModel_Factory implements Factory<ExistingAppointmentViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<ConsultRepository> consultRepositoryProvider;

  public ExistingAppointmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<ConsultRepository> consultRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.consultRepositoryProvider = consultRepositoryProvider;
  }

  @Override
  public ExistingAppointmentViewModel get() {
    // Both providers are queried on every call, and newInstance always constructs, so get never
    // returns the same view model twice.
    return newInstance(contextProvider.get(), consultRepositoryProvider.get());
  }

  public static ExistingAppointmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ConsultRepository> consultRepositoryProvider) {
    return new ExistingAppointmentViewModel_Factory(contextProvider, consultRepositoryProvider);
  }

  public static ExistingAppointmentViewModel newInstance(Context context,
      ConsultRepository consultRepository) {
    return new ExistingAppointmentViewModel(context, consultRepository);
  }
}
