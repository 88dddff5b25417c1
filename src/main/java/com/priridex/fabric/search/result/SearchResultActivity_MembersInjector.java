/*
 * Fills the injected fields of a SearchResultActivity from six providers given at construction.
 * injectMembers asks the backstack helper provider for an instance straight away. The other five
 * providers are wrapped with DoubleCheck.lazy, so each dependency is fetched only on the first
 * get() and then reused by that activity. Each static inject method assigns exactly one field and
 * can also be called on its own. The constructor and create take the providers in a fixed order
 * that differs from the field declaration order, so callers must follow the parameter list.
 */
package com.priridex.fabric.search.result;

import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.search.deeplink.DeeplinkResolver;
import com.priridex.fabric.search.resulthelpers.DeepLinkExtraParamHelper;
import com.priridex.fabric.search.resulthelpers.FilterParamHelper;
import com.priridex.provider.profile.utils.CouponCodeHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
    /**
     * Used eagerly: get() runs during injection, not on first use.
     */
    public final Provider<BackstackHelper> backstackHelperProvider;
    public final Provider<CouponCodeHandler> couponCodeHandlerProvider;
    public final Provider<DeeplinkResolver> deeplinkResolverProvider;
    public final Provider<DeepLinkExtraParamHelper> extraParamHelperProvider;
    public final Provider<FilterParamHelper> filterParamHelperProvider;
    public final Provider<InternalLinkManager> internalLinkManagerProvider;

    /**
     * Parameter order matches create and is the order in which injectMembers assigns the fields.
     */
    public SearchResultActivity_MembersInjector(Provider<BackstackHelper> backstackHelperProvider, Provider<DeeplinkResolver> deeplinkResolverProvider, Provider<InternalLinkManager> internalLinkManagerProvider, Provider<FilterParamHelper> filterParamHelperProvider, Provider<CouponCodeHandler> couponCodeHandlerProvider, Provider<DeepLinkExtraParamHelper> extraParamHelperProvider) {
        this.backstackHelperProvider = backstackHelperProvider;
        this.deeplinkResolverProvider = deeplinkResolverProvider;
        this.internalLinkManagerProvider = internalLinkManagerProvider;
        this.filterParamHelperProvider = filterParamHelperProvider;
        this.couponCodeHandlerProvider = couponCodeHandlerProvider;
        this.extraParamHelperProvider = extraParamHelperProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static MembersInjector<SearchResultActivity> create(Provider<BackstackHelper> backstackHelperProvider, Provider<DeeplinkResolver> deeplinkResolverProvider, Provider<InternalLinkManager> internalLinkManagerProvider, Provider<FilterParamHelper> filterParamHelperProvider, Provider<CouponCodeHandler> couponCodeHandlerProvider, Provider<DeepLinkExtraParamHelper> extraParamHelperProvider) {
        return new SearchResultActivity_MembersInjector(backstackHelperProvider, deeplinkResolverProvider, internalLinkManagerProvider, filterParamHelperProvider, couponCodeHandlerProvider, extraParamHelperProvider);
    }

    /**
     * The annotation records the fully qualified field that this static method writes.
     */
    @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultActivity.backstackHelper")
    public static void injectBackstackHelper(SearchResultActivity searchResultActivity, BackstackHelper backstackHelper) {
        searchResultActivity.backstackHelper = backstackHelper;
    }

    @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultActivity.couponCodeHandler")
    public static void injectCouponCodeHandler(SearchResultActivity searchResultActivity, Lazy<CouponCodeHandler> lazy) {
        searchResultActivity.couponCodeHandler = lazy;
    }

    @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultActivity.deeplinkResolver")
    public static void injectDeeplinkResolver(SearchResultActivity searchResultActivity, Lazy<DeeplinkResolver> lazy) {
        searchResultActivity.deeplinkResolver = lazy;
    }

    @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultActivity.extraParamHelperLazy")
    public static void injectExtraParamHelperLazy(SearchResultActivity searchResultActivity, Lazy<DeepLinkExtraParamHelper> lazy) {
        searchResultActivity.extraParamHelperLazy = lazy;
    }

    @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultActivity.filterParamHelper")
    public static void injectFilterParamHelper(SearchResultActivity searchResultActivity, Lazy<FilterParamHelper> lazy) {
        searchResultActivity.filterParamHelper = lazy;
    }

    @InjectedFieldSignature("com.priridex.fabric.search.result.SearchResultActivity.internalLinkManager")
    public static void injectInternalLinkManager(SearchResultActivity searchResultActivity, Lazy<InternalLinkManager> lazy) {
        searchResultActivity.internalLinkManager = lazy;
    }

    @Override
    public final void injectMembers(SearchResultActivity searchResultActivity) {
        // The helper is fetched now, so a failure to build it shows up during injection rather
        // than on first use.
        injectBackstackHelper(searchResultActivity, this.backstackHelperProvider.get());
        // DoubleCheck.lazy caches the provider's first value, so repeated get() calls on one Lazy
        // return the same instance.
        injectDeeplinkResolver(searchResultActivity, DoubleCheck.lazy(this.deeplinkResolverProvider));
        injectInternalLinkManager(searchResultActivity, DoubleCheck.lazy(this.internalLinkManagerProvider));
        injectFilterParamHelper(searchResultActivity, DoubleCheck.lazy(this.filterParamHelperProvider));
        injectCouponCodeHandler(searchResultActivity, DoubleCheck.lazy(this.couponCodeHandlerProvider));
        injectExtraParamHelperLazy(searchResultActivity, DoubleCheck.lazy(this.extraParamHelperProvider));
    }
}
