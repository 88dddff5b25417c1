/*
 * Matches banners whose name equals the fixed one-banner name, ignoring case; a null name simply
 * fails the test.
 */
package com.priridex.fabric.search.resulthelpers;

import java.util.function.Predicate;

public final class PriridexOneBannerPredicate implements Predicate<SearchBanner> {
    @Override
    public final boolean test(SearchBanner it) {
        return it.getBannerName() != null && it.getBannerName().equalsIgnoreCase("priridex_one");
    }
}
