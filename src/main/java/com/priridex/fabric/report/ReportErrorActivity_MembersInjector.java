/*
 * Fills the activity's injected userProfileHelper field from a provider; injectMembers wraps the
 * provider so the helper is created on the first get call and reused after that.
 */
package com.priridex.fabric.report;

import com.priridex.fabric.controller.utils.UserProfileHelper;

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
public final class ReportErrorActivity_MembersInjector implements MembersInjector<ReportErrorActivity> {
  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public ReportErrorActivity_MembersInjector(Provider<UserProfileHelper> userProfileHelperProvider) {
    this.userProfileHelperProvider = userProfileHelperProvider;
  }

  public static MembersInjector<ReportErrorActivity> create(
      Provider<UserProfileHelper> userProfileHelperProvider) {
    return new ReportErrorActivity_MembersInjector(userProfileHelperProvider);
  }

  @Override
  public void injectMembers(ReportErrorActivity instance) {
    // DoubleCheck.lazy gives a Lazy that calls the provider at most once and caches the result, so
    // creating the helper waits until onCreate asks for it.
    injectUserProfileHelper(instance, DoubleCheck.lazy(userProfileHelperProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.report.ReportErrorActivity.userProfileHelper")
  public static void injectUserProfileHelper(ReportErrorActivity instance,
      Lazy<UserProfileHelper> userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }
}
