/*
 * Fills the four injected fields of a PlusHomeFragment from providers held by this injector. The
 * constructor, or the static create, stores one Provider per dependency. injectMembers then asks
 * each provider for a value in a fixed order and passes it to a static setter, which writes the
 * matching field. Callers that already hold a value can use a static setter directly to set one
 * field without going through a provider.
 */
package com.zenvania.droid.plus.view.home;

import com.zenvania.droid.plus.PlusNavigator;
import com.zenvania.droid.plus.common.utils.PlusPelManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.nps.NpsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlusHomeFragment_MembersInjector implements MembersInjector<PlusHomeFragment> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call runs get() again.
   * Whether that yields a new or a shared object depends on how the dependency is bound, not on
   * this class.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public final Provider<NpsHelper> npsHelperProvider;

  public final Provider<PlusPelManager> plusPelManagerProvider;

  public PlusHomeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider, Provider<NpsHelper> npsHelperProvider,
      Provider<PlusPelManager> plusPelManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
    this.npsHelperProvider = npsHelperProvider;
    this.plusPelManagerProvider = plusPelManagerProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface.
   * Callers then depend only on injectMembers and not on the concrete injector type.
   */
  public static MembersInjector<PlusHomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider, Provider<NpsHelper> npsHelperProvider,
      Provider<PlusPelManager> plusPelManagerProvider) {
    return new PlusHomeFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider,
        npsHelperProvider, plusPelManagerProvider);
  }

  @Override
  public final void injectMembers(PlusHomeFragment instance) {
    // Fields are set in the order viewModelFactory, plusNavigator, npsHelper, plusPelManager. If a
    // provider throws, the fields before it are already assigned and the ones after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
    injectNpsHelper(instance, npsHelperProvider.get());
    injectPlusPelManager(instance, plusPelManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. The setter
   * assigns the field directly, so that field must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.home.PlusHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(PlusHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.home.PlusHomeFragment.plusNavigator")
  public static void injectPlusNavigator(PlusHomeFragment instance, PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.home.PlusHomeFragment.npsHelper")
  public static void injectNpsHelper(PlusHomeFragment instance, NpsHelper npsHelper) {
    instance.npsHelper = npsHelper;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.home.PlusHomeFragment.plusPelManager")
  public static void injectPlusPelManager(PlusHomeFragment instance,
      PlusPelManager plusPelManager) {
    instance.plusPelManager = plusPelManager;
  }
}
