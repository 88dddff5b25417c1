/*
 * Builds PdpViewModel instances from two provider-supplied values plus a DrugDbReader given on
 * each call. get pulls a PdpApi and an RxLocationHelper from the providers and passes them, with
 * the reader, to newInstance, which calls the constructor. The class has no argument-free get;
 * PdpViewModel_Factory_Impl supplies the reader.
 */
package com.priridex.pdp;

import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.pdp.network.PdpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdpViewModel_Factory {
  public final Provider<PdpApi> pdpApiProvider;

  public final Provider<RxLocationHelper> rxLocationHelperProvider;

  public PdpViewModel_Factory(Provider<PdpApi> pdpApiProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    this.pdpApiProvider = pdpApiProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
  }

  // Each call takes fresh values from both providers, so two view models share an API or helper
  // only if the provider returns the same object.
  public final PdpViewModel get(DrugDbReader drugDbReader) {
    return newInstance(pdpApiProvider.get(), rxLocationHelperProvider.get(), drugDbReader);
  }

  public static PdpViewModel_Factory create(Provider<PdpApi> pdpApiProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    return new PdpViewModel_Factory(pdpApiProvider, rxLocationHelperProvider);
  }

  public static PdpViewModel newInstance(PdpApi pdpApi, RxLocationHelper rxLocationHelper,
      DrugDbReader drugDbReader) {
    return new PdpViewModel(pdpApi, rxLocationHelper, drugDbReader);
  }
}
