/*
 * Sets the viewModelFactory and inAppReviewHelper fields of SendbirdActivity for Dagger.
 * injectMembers reads both providers at injection time and writes the results straight into the
 * fields, so those fields stay unset until injection has run. The static helpers each set one
 * field from a value already in hand, and their InjectedFieldSignature annotations name the field
 * each one writes.
 */
package com.priridex.fabric.consult.connect.sendbird;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendbirdActivity_MembersInjector implements MembersInjector<SendbirdActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  public SendbirdActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
  }

  public static MembersInjector<SendbirdActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider) {
    return new SendbirdActivity_MembersInjector(viewModelFactoryProvider, inAppReviewHelperProvider);
  }

  @Override
  public final void injectMembers(SendbirdActivity instance) {
    // Each provider is read once per injection, the view model factory before the review helper.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.inAppReviewHelper = inAppReviewHelperProvider.get();
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdActivity.viewModelFactory")
  public static void injectViewModelFactory(SendbirdActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdActivity.inAppReviewHelper")
  public static void injectInAppReviewHelper(SendbirdActivity instance,
      InAppReviewHelper inAppReviewHelper) {
    instance.inAppReviewHelper = inAppReviewHelper;
  }
}
