/*
 * Fills five fields of a PdpActivity from providers. The constructor, or create, stores one
 * provider per field. injectMembers then pulls a value from each provider and hands it to the
 * matching static setter. The static setters each write a single field and can be called on their
 * own. Each provider is queried on every injectMembers call, so whether two activities get a
 * shared object or a new one depends on how that provider is bound.
 */
package com.priridex.pdp;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;
import com.priridex.sdui.compose.network.SduiApi;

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
public final class PdpActivity_MembersInjector implements MembersInjector<PdpActivity> {
  // There is one provider per injected field; the target field names are spelled out in the
  // InjectedFieldSignature annotations below.
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<SduiApi> sduiApiProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  // Supplies the factory that builds a PdpViewModel from a DrugDbReader, such as the provider
  // returned by PdpViewModel_Factory_Impl.create.
  public final Provider<PdpViewModel.Factory> assistedFactoryProvider;

  public final Provider<ServiceabilityManager> serviceabilityManagerProvider;

  public PdpActivity_MembersInjector(Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SduiApi> sduiApiProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PdpViewModel.Factory> assistedFactoryProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.sduiApiProvider = sduiApiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.serviceabilityManagerProvider = serviceabilityManagerProvider;
  }

  // Builds a new injector on every call; nothing is cached.
  public static MembersInjector<PdpActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SduiApi> sduiApiProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PdpViewModel.Factory> assistedFactoryProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider) {
    return new PdpActivity_MembersInjector(internalLinkManagerProvider, sduiApiProvider, preferenceUtilsProvider, assistedFactoryProvider, serviceabilityManagerProvider);
  }

  @Override
  public final void injectMembers(PdpActivity instance) {
    // Fields are set in declaration order, and each get() runs at this point. If a provider
    // throws, injection stops and the later fields stay unset.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectSduiApi(instance, sduiApiProvider.get());
    injectCorePrefUtils(instance, preferenceUtilsProvider.get());
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectServiceabilityManager(instance, serviceabilityManagerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes, which is how the setter
  // is matched to its field.
  @InjectedFieldSignature("com.priridex.pdp.PdpActivity.internalLinkManager")
  public static void injectInternalLinkManager(PdpActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.pdp.PdpActivity.sduiApi")
  public static void injectSduiApi(PdpActivity instance, SduiApi sduiApi) {
    instance.sduiApi = sduiApi;
  }

  // The field is named corePrefUtils, while its value comes from preferenceUtilsProvider in
  // injectMembers.
  @InjectedFieldSignature("com.priridex.pdp.PdpActivity.corePrefUtils")
  public static void injectCorePrefUtils(PdpActivity instance, PreferenceUtils corePrefUtils) {
    instance.corePrefUtils = corePrefUtils;
  }

  @InjectedFieldSignature("com.priridex.pdp.PdpActivity.assistedFactory")
  public static void injectAssistedFactory(PdpActivity instance,
      PdpViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  @InjectedFieldSignature("com.priridex.pdp.PdpActivity.serviceabilityManager")
  public static void injectServiceabilityManager(PdpActivity instance,
      ServiceabilityManager serviceabilityManager) {
    instance.serviceabilityManager = serviceabilityManager;
  }
}
