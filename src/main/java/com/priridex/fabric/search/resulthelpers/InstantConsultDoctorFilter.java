/*
 * Predicate that keeps only merge-listing cards whose type is instant-consult-doctor, for
 * filtering search result items.
 */
package com.priridex.fabric.search.resulthelpers;

import java.util.function.Predicate;

public final class InstantConsultDoctorFilter implements Predicate<SearchResultDataBaseInterface> {

    @Override
    public boolean test(SearchResultDataBaseInterface searchResultDataBaseInterface) {
        // instanceof also rejects null items before the cast.
        return searchResultDataBaseInterface instanceof MergeListingResult.Card
                && ((MergeListingResult.Card) searchResultDataBaseInterface).type.equals("instant-consult-doctor");
    }
}
