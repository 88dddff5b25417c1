/*
 * Predicate that keeps only prescription identifiers whose type is 0, used when copying
 * identifiers into an order's prescription path list.
 */
package com.priridex.fabric.module.order.upload;

import com.priridex.fabric.core.phr.client.upload.PrescriptionIdentifier;

import java.util.function.Predicate;

public final class PrescriptionTypeFilter implements Predicate<PrescriptionIdentifier> {

    @Override
    public boolean test(PrescriptionIdentifier item) {
        return item.type == 0;
    }

}
