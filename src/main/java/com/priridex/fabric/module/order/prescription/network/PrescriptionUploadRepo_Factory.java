/*
 * Builds PrescriptionUploadRepo for Dagger from three providers: the upload API, OrderAbTestUtils
 * and PreferenceUtils. get() resolves them in constructor order and passes the results to
 * newInstance(), which is the one place in this class that calls the constructor. create() only
 * wraps the three providers in a new factory.
 */
package com.priridex.fabric.module.order.prescription.network;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrescriptionUploadRepo_Factory implements Factory<PrescriptionUploadRepo> {
  public final Provider<PrescriptionUploadApi> apiProvider;

  public final Provider<OrderAbTestUtils> abTestUtilsProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PrescriptionUploadRepo_Factory(Provider<PrescriptionUploadApi> apiProvider,
      Provider<OrderAbTestUtils> abTestUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.apiProvider = apiProvider;
    this.abTestUtilsProvider = abTestUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final PrescriptionUploadRepo get() {
    // All three providers are resolved again on each call, so every get() returns a new repo built
    // from whatever those providers hand back at that moment.
    return newInstance(apiProvider.get(), abTestUtilsProvider.get(), preferenceUtilsProvider.get());
  }

  public static PrescriptionUploadRepo_Factory create(
      Provider<PrescriptionUploadApi> apiProvider, Provider<OrderAbTestUtils> abTestUtilsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new PrescriptionUploadRepo_Factory(apiProvider, abTestUtilsProvider, preferenceUtilsProvider);
  }

  public static PrescriptionUploadRepo newInstance(PrescriptionUploadApi api,
      OrderAbTestUtils abTestUtils, PreferenceUtils preferenceUtils) {
    // Arguments follow the repo constructor's order; a change to that signature needs matching
    // edits to the fields, create(), get() and this method.
    return new PrescriptionUploadRepo(api, abTestUtils, preferenceUtils);
  }
}
