/*
 * Fills MessageActivity's two injected fields from providers. viewModelFactory receives an
 * instance fetched at injection time, while inAppReviewHelper receives a Lazy, so the helper is
 * only built on its first get(). The static methods can set each field on its own.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<InAppReviewHelper> inAppReviewHelperProvider;

    public MessageActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<InAppReviewHelper> inAppReviewHelperProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    }

    public static MembersInjector<MessageActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<InAppReviewHelper> inAppReviewHelperProvider) {
        return new MessageActivity_MembersInjector(viewModelFactoryProvider, inAppReviewHelperProvider);
    }

    @Override
    public void injectMembers(MessageActivity instance) {
        // The provider is asked once for each injection, so each activity instance gets whatever
        // this provider returns at that moment.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        // DoubleCheck.lazy caches the first get(), so repeated inAppReviewHelper.get() calls in
        // the activity return the same helper.
        injectInAppReviewHelper(instance, DoubleCheck.lazy(this.inAppReviewHelperProvider));
    }

    @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessageActivity.viewModelFactory")
    public static void injectViewModelFactory(MessageActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessageActivity.inAppReviewHelper")
    public static void injectInAppReviewHelper(MessageActivity instance, Lazy<InAppReviewHelper> inAppReviewHelper) {
        instance.inAppReviewHelper = inAppReviewHelper;
    }
}
