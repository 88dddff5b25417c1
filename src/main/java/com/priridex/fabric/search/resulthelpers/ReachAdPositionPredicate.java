/*
 * Keeps reach ads whose position id is non-zero; the id is unboxed, so a null id throws rather
 * than failing.
 */
package com.priridex.fabric.search.resulthelpers;

import com.priridex.fabric.search.reach.model.ReachAd;

import java.util.function.Predicate;

public final class ReachAdPositionPredicate implements Predicate<ReachAd> {
    @Override
    public final boolean test(ReachAd it) {
        return ((ReachAd)it) .getPositionId().intValue() != 0;
    }
}
