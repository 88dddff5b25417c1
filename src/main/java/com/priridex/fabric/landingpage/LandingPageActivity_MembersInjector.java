/*
 * Sets LandingPageActivity's injected fields from two providers. The link manager is handed over
 * as a Lazy, so it is only built when first read, while the backstack helper is fetched straight
 * away. The constructor and create only store the providers, and injectMembers does the work. The
 * static per-field setters each assign one field directly.
 */
package com.priridex.fabric.landingpage;

import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
    public final Provider<InternalLinkManager> internalLinkManagerProvider;
    public final Provider<BackstackHelper> backstackHelperProvider;

    public LandingPageActivity_MembersInjector(Provider<InternalLinkManager> internalLinkManagerProvider, Provider<BackstackHelper> backstackHelperProvider) {
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.backstackHelperProvider = backstackHelperProvider;
    }

    public static MembersInjector<LandingPageActivity> create(Provider<InternalLinkManager> internalLinkManagerProvider, Provider<BackstackHelper> backstackHelperProvider) {
        return new LandingPageActivity_MembersInjector(internalLinkManagerProvider, backstackHelperProvider);
    }

    @Override
    public final void injectMembers(LandingPageActivity instance) {
        // DoubleCheck.lazy wraps the provider so the first get() calls it, and every later get()
        // returns that same cached instance, even across threads.
        injectInternalLinkManager(instance, DoubleCheck.lazy(this.internalLinkManagerProvider));
        // Unlike the line above, get() runs now, so any failure building BackstackHelper shows up
        // during injection rather than on first use.
        injectBackstackHelper(instance, this.backstackHelperProvider.get());
    }

    @InjectedFieldSignature("com.priridex.fabric.landingpage.LandingPageActivity.internalLinkManager")
    public static void injectInternalLinkManager(LandingPageActivity instance, Lazy<InternalLinkManager> internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    @InjectedFieldSignature("com.priridex.fabric.landingpage.LandingPageActivity.backstackHelper")
    public static void injectBackstackHelper(LandingPageActivity instance, BackstackHelper backstackHelper) {
        instance.backstackHelper = backstackHelper;
    }
}
