/*
 * Orders subscriptions by endDate, earliest first, using compareValues, which places a null
 * endDate before any non-null one.
 */
package com.zenvania.droid.plus.common.data

import com.zenvania.droid.plus.common.data.models.SubscriptionListHome
import java.util.Comparator
import kotlin.comparisons.compareValues

class EndDateComparator<T> : Comparator<SubscriptionListHome> {
    override fun compare(subscription1: SubscriptionListHome, subscription2: SubscriptionListHome) =
        compareValues(subscription1.endDate,subscription2.endDate)
}
