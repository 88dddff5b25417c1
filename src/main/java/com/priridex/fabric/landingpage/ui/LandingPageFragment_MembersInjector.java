/*
 * Sets LandingPageFragment's three injected fields, each as a Lazy around its provider, so the
 * ViewModel factory, link manager and event tracker are only built when the fragment first reads
 * them. The constructor and create only store the providers, and injectMembers is the one step
 * that touches the fragment. The static setters each assign a single field, so a caller can set
 * one field without the rest.
 */
package com.priridex.fabric.landingpage.ui;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.landingpage.utils.LandingPageEventTracker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LandingPageFragment_MembersInjector implements MembersInjector<LandingPageFragment> {
    /**
     * Held unchanged; nothing is requested from these providers until the fragment reads one of
     * its Lazy fields.
     */
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<InternalLinkManager> internalLinkManagerProvider;
    public final Provider<LandingPageEventTracker> landingPageEventTrackerProvider;

    public LandingPageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<InternalLinkManager> internalLinkManagerProvider, Provider<LandingPageEventTracker> landingPageEventTrackerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.landingPageEventTrackerProvider = landingPageEventTrackerProvider;
    }

    public static MembersInjector<LandingPageFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<InternalLinkManager> internalLinkManagerProvider, Provider<LandingPageEventTracker> landingPageEventTrackerProvider) {
        return new LandingPageFragment_MembersInjector(viewModelFactoryProvider, internalLinkManagerProvider, landingPageEventTrackerProvider);
    }

    @Override
    public final void injectMembers(LandingPageFragment instance) {
        // Each DoubleCheck.lazy call makes a separate Lazy whose first get() calls the provider
        // and caches the result. Reading the field twice yields the same object, while injecting
        // the fragment again creates new wrappers.
        injectViewModelFactory(instance, DoubleCheck.lazy(this.viewModelFactoryProvider));
        injectInternalLinkManager(instance, DoubleCheck.lazy(this.internalLinkManagerProvider));
        injectLandingPageEventTracker(instance, DoubleCheck.lazy(this.landingPageEventTrackerProvider));
    }

    @InjectedFieldSignature("com.priridex.fabric.landingpage.ui.LandingPageFragment.viewModelFactory")
    public static void injectViewModelFactory(LandingPageFragment instance, Lazy<ViewModelFactory> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.priridex.fabric.landingpage.ui.LandingPageFragment.internalLinkManager")
    public static void injectInternalLinkManager(LandingPageFragment instance, Lazy<InternalLinkManager> internalLinkManager) {
        instance.internalLinkManager = internalLinkManager;
    }

    @InjectedFieldSignature("com.priridex.fabric.landingpage.ui.LandingPageFragment.landingPageEventTracker")
    public static void injectLandingPageEventTracker(LandingPageFragment instance, Lazy<LandingPageEventTracker> landingPageEventTracker) {
        // The field is assigned directly, so it must be non-private in LandingPageFragment for
        // this to compile.
        instance.landingPageEventTracker = landingPageEventTracker;
    }
}
