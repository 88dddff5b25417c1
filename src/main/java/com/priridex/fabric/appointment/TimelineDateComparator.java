/*
 * Orders TimelineItem objects by dateInMillisForTimelineSort with the newest first.
 */
package com.priridex.fabric.appointment;

import com.priridex.phr.model.TimelineItem;

import java.util.Comparator;

public final class TimelineDateComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        TimelineItem item1 = (TimelineItem) o1;
        TimelineItem item2 = (TimelineItem) o2;

        // Newest first
        if (item1.dateInMillisForTimelineSort < item2.dateInMillisForTimelineSort) {
            return 1;
        } else if (item1.dateInMillisForTimelineSort > item2.dateInMillisForTimelineSort) {
            return -1;
        } else {
            return 0;
        }
    }
}
