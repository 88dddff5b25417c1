/*
 * Matches search items that are merged-listing cards whose type is exactly the
 * instant-consult-doctor string; any other item, including other card types, fails.
 */
package com.priridex.fabric.search.resulthelpers;

import java.util.function.Predicate;

public final class InstantConsultCardPredicate implements Predicate<SearchResultDataBaseInterface> {
    @Override
    public final boolean test(SearchResultDataBaseInterface it) {
        return it instanceof MergeListingResult.Card && ((MergeListingResult.Card)it) .type.equals("instant-consult-doctor");
    }
}
