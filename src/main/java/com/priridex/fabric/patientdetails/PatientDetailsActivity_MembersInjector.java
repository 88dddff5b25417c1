/*
 * Dagger members injector that sets the viewModelFactory and connectionUtils fields of
 * PatientDetailsActivity. injectMembers resolves each provider and assigns the value through the
 * static inject methods, the view-model factory first and the connection utilities second. The
 * static methods can also be called alone with values that are already resolved. They write the
 * fields directly from another class, so those fields cannot be private in PatientDetailsActivity.
 */
package com.priridex.fabric.patientdetails;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.utils.ConnectionUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientDetailsActivity_MembersInjector implements MembersInjector<PatientDetailsActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public PatientDetailsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  public static MembersInjector<PatientDetailsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new PatientDetailsActivity_MembersInjector(viewModelFactoryProvider, connectionUtilsProvider);
  }

  @Override
  public final void injectMembers(PatientDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConnectionUtils(instance, connectionUtilsProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.priridex.fabric.patientdetails.PatientDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(PatientDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.PatientDetailsActivity.connectionUtils")
  public static void injectConnectionUtils(PatientDetailsActivity instance,
      ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }
}
