/*
 * Dagger factory for VerificationFailureViewModel. get() builds the instance through the
 * constructor with four dependencies. It then sets progressViewModel and errorViewModel through
 * the members injector's static setters, so those two fields are filled only after construction
 * returns. The DrugReasonViewModel provider itself is passed in rather than a single value, so the
 * view model can build a new group object each time it needs one.
 */
package com.priridex.fabric.module.order.verificationfailure.viewmodel;

import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.ResourceProvider;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.verificationfailure.data.FailureReasonsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationFailureViewModel_Factory implements Factory<VerificationFailureViewModel> {
  /**
   * Providers, not values, are stored, so every get() pulls its dependencies anew.
   */
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<DrugReasonViewModel> drugReasonViewModelProvider;

  public final Provider<DeviceServiceManager> deviceServiceManagerProvider;

  public final Provider<FailureReasonsApi> failureReasonsApiProvider;

  public final Provider<ProgressViewModel> progressViewModelProvider;

  public final Provider<ErrorViewModel> errorViewModelProvider;

  public VerificationFailureViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DrugReasonViewModel> drugViewModelProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<FailureReasonsApi> failureReasonsApiProvider,
      Provider<ProgressViewModel> progressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    this.resourceProviderProvider = resourceProvider;
    this.drugReasonViewModelProvider = drugViewModelProvider;
    this.deviceServiceManagerProvider = deviceServiceManagerProvider;
    this.failureReasonsApiProvider = failureReasonsApiProvider;
    this.progressViewModelProvider = progressViewModelProvider;
    this.errorViewModelProvider = errorViewModelProvider;
  }

  @Override
  public VerificationFailureViewModel get() {
    // Only the DrugReasonViewModel argument is passed unresolved; the other three are resolved
    // once for this instance.
    VerificationFailureViewModel instance = newInstance(resourceProviderProvider.get(), drugReasonViewModelProvider, deviceServiceManagerProvider.get(), failureReasonsApiProvider.get());
    // Field injection follows construction, so the constructor cannot rely on these two fields;
    // the instance is returned only after both are set.
    VerificationFailureViewModel_MembersInjector.injectProgressViewModel(instance, progressViewModelProvider.get());
    VerificationFailureViewModel_MembersInjector.injectErrorViewModel(instance, errorViewModelProvider.get());
    return instance;
  }

  /**
   * Static entry that builds the factory from the six providers, in constructor order.
   */
  public static VerificationFailureViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DrugReasonViewModel> drugViewModelProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<FailureReasonsApi> failureReasonsApiProvider,
      Provider<ProgressViewModel> progressViewModelProvider,
      Provider<ErrorViewModel> errorViewModelProvider) {
    return new VerificationFailureViewModel_Factory(resourceProvider, drugViewModelProvider, deviceServiceManagerProvider, failureReasonsApiProvider, progressViewModelProvider, errorViewModelProvider);
  }

  /**
   * Constructs the view model without field injection. A caller using this directly must set
   * progressViewModel and errorViewModel before showReasons or any other method that uses them.
   */
  public static VerificationFailureViewModel newInstance(ResourceProvider resourceProvider,
      Provider<DrugReasonViewModel> drugViewModelProvider, DeviceServiceManager deviceServiceManager,
      FailureReasonsApi failureReasonsApi) {
    return new VerificationFailureViewModel(resourceProvider, drugViewModelProvider, deviceServiceManager, failureReasonsApi);
  }
}
