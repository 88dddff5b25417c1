/*
 * Injects PostFeedbackFragment's single PreferenceUtils field. injectMembers asks the provider for
 * an instance and hands it to the static injectMPreferenceUtils, which assigns the field directly
 * and can also be called alone; create builds the injector from a provider.
 */
package com.priridex.fabric.doctor.feedback;

import com.priridex.fabric.core.utils.PreferenceUtils;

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
public final class PostFeedbackFragment_MembersInjector implements MembersInjector<PostFeedbackFragment> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PostFeedbackFragment_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<PostFeedbackFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new PostFeedbackFragment_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(PostFeedbackFragment instance) {
    // The provider is asked on every injection, so whether instances are shared depends on how
    // PreferenceUtils is bound.
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.doctor.feedback.PostFeedbackFragment.mPreferenceUtils")
  public static void injectMPreferenceUtils(PostFeedbackFragment instance, PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }
}
