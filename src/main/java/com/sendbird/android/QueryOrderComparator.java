/*
 * Orders group channels by the collection's current query order, reading the order on every
 * comparison. Non-GroupChannel elements make the casts throw ClassCastException.
 */
package com.sendbird.android;

import java.util.Comparator;

final class QueryOrderComparator implements Comparator {
    private final GroupChannelCollection collection;

    QueryOrderComparator(GroupChannelCollection collection) {
        this.collection = collection;
    }

    @Override
    public int compare(Object o1, Object o2) {
        GroupChannel channel1 = (GroupChannel) o1;
        GroupChannel channel2 = (GroupChannel) o2;

        return GroupChannel.compareTo(channel1, channel2, collection.query.getOrder(),
                collection.query.getOrder().getChannelSortOrder());
    }
}
