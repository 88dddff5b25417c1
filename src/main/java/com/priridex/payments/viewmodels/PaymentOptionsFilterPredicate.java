/*
 * Java Predicate that switches on filterKind to pick which test applies to an item, so one class
 * serves two kinds of filter with a single stored target.
 */
package com.priridex.payments.viewmodels;

import java.nio.file.Path;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.file.PathUtils;

public final class PaymentOptionsFilterPredicate implements Predicate {

    public final int filterKind;
    public final Object filterTarget;

    public PaymentOptionsFilterPredicate(Object filterTarget, int filterKind) {
        this.filterKind = filterKind;
        this.filterTarget = filterTarget;
    }

    @Override
    public boolean test(Object item) {
        switch (filterKind) {
            case 0:
                // Kind 0 casts the target to a Kotlin Function1 and gives it and the item to
                // PaymentOptionsViewModel.dispatchCredEligibilitySuccess.
                return PaymentOptionsViewModel.dispatchCredEligibilitySuccess(
                        item,
                        (Function1) filterTarget
                );
            default:
                // Any other kind treats the target as a PathFilter and the item as a Path and
                // delegates to PathUtils.c.
                return PathUtils.c((PathFilter) filterTarget,
                        (Path) item
                );
        }
    }

}
