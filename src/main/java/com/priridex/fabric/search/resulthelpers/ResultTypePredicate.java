/*
 * Accepts a search item only when it is a Result; every other implementation of the interface, and
 * null, fails.
 */
package com.priridex.fabric.search.resulthelpers;

import java.util.function.Predicate;

public final class ResultTypePredicate implements Predicate<SearchResultDataBaseInterface> {
    @Override
    public final boolean test(SearchResultDataBaseInterface it) {
        return it instanceof Result;
    }
}
