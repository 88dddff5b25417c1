/*
 * Fills PostFeedBackActivity's two @Inject fields from Dagger providers. injectMembers resolves
 * the A/B test utility at once, but wraps the review helper's provider in DoubleCheck.lazy, so the
 * helper is built only on the activity's first get() and cached after that. Each static inject
 * method assigns one field and can be used on its own, and create is a plain factory for the
 * constructor.
 */
package com.priridex.fabric.doctor.feedback;

import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;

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
public final class PostFeedBackActivity_MembersInjector implements MembersInjector<PostFeedBackActivity> {
  // Each provider is kept and asked again on every injectMembers call, so each injected activity
  // gets whatever the provider supplies at that time.
  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  public PostFeedBackActivity_MembersInjector(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
  }

  public static MembersInjector<PostFeedBackActivity> create(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    return new PostFeedBackActivity_MembersInjector(providerProfileAbTestUtilsProvider, inAppReviewHelperProvider);
  }

  @Override
  public void injectMembers(PostFeedBackActivity instance) {
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    // Lazy wrapping delays construction until onCreate calls get(), and then returns the same
    // instance on each later get().
    injectMInAppReviewHelper(instance, DoubleCheck.lazy(inAppReviewHelperProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.doctor.feedback.PostFeedBackActivity.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(PostFeedBackActivity instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.doctor.feedback.PostFeedBackActivity.mInAppReviewHelper")
  public static void injectMInAppReviewHelper(PostFeedBackActivity instance,
      Lazy<InAppReviewHelper> mInAppReviewHelper) {
    instance.mInAppReviewHelper = mInAppReviewHelper;
  }
}
