/*
 * Fills RequestedAppointmentFragment's injected fields from the three providers given at
 * construction. injectMembers sets the location updates and A/B test helpers from their providers
 * right away. The in-app review helper is wrapped in a lazy handle, so it is only obtained when
 * the fragment first asks for it. Each static inject method writes one field directly and can be
 * used on its own.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.location.PriridexLocationUpdates;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestedAppointmentFragment_MembersInjector implements MembersInjector<RequestedAppointmentFragment> {
  public final Provider<PriridexLocationUpdates> locationUpdatesProvider;

  public final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  public final Provider<ProviderProfileAbTestUtils> abTestUtilsProvider;

  public RequestedAppointmentFragment_MembersInjector(
      Provider<PriridexLocationUpdates> locationUpdatesProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<ProviderProfileAbTestUtils> abTestUtilsProvider) {
    this.locationUpdatesProvider = locationUpdatesProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.abTestUtilsProvider = abTestUtilsProvider;
  }

  // Same as calling the constructor; offers a static way to build the injector.
  public static MembersInjector<RequestedAppointmentFragment> create(
      Provider<PriridexLocationUpdates> locationUpdatesProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<ProviderProfileAbTestUtils> abTestUtilsProvider) {
    return new RequestedAppointmentFragment_MembersInjector(locationUpdatesProvider, inAppReviewHelperProvider, abTestUtilsProvider);
  }

  @Override
  public final void injectMembers(RequestedAppointmentFragment instance) {
    // Whether each get() returns a new or shared instance depends on how the binding is scoped.
    injectPriridexLocationUpdates(instance, locationUpdatesProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() and caches the result, so later gets
    // on this handle return the same helper.
    injectInAppReviewHelper(instance, DoubleCheck.lazy(inAppReviewHelperProvider));
    injectProviderProfileAbTestUtils(instance, abTestUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.RequestedAppointmentFragment.priridexLocationUpdates")
  public static void injectPriridexLocationUpdates(RequestedAppointmentFragment instance,
      PriridexLocationUpdates priridexLocationUpdates) {
    // Writes the field directly, so it must be visible from this package.
    instance.priridexLocationUpdates = priridexLocationUpdates;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.RequestedAppointmentFragment.inAppReviewHelper")
  public static void injectInAppReviewHelper(RequestedAppointmentFragment instance,
      Lazy<InAppReviewHelper> inAppReviewHelper) {
    instance.inAppReviewHelper = inAppReviewHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.RequestedAppointmentFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(RequestedAppointmentFragment instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }
}
