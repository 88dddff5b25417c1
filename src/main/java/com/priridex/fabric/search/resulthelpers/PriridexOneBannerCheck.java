/*
 * Matches banners whose name equals the fixed one-banner name, ignoring case; a banner with a null
 * name throws instead of failing.
 */
package com.priridex.fabric.search.resulthelpers;

import java.util.function.Predicate;

public final class PriridexOneBannerCheck implements Predicate<SearchBanner> {
    @Override
    public final boolean test(SearchBanner it) {
        String bannerData = it.getBannerName();
        return bannerData.equalsIgnoreCase("priridex_one");
    }
}
