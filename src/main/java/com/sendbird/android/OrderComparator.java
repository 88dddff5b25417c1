/*
 * Orders group channels by one fixed query order, using GroupChannel.compareTo with that order's
 * channel sort order. Non-GroupChannel elements make the casts throw.
 */
package com.sendbird.android;

import java.util.Comparator;

final class OrderComparator implements Comparator {
    private final GroupChannelListQuery.Order order;

    OrderComparator(GroupChannelListQuery.Order order) {
        this.order = order;
    }

    @Override
    public int compare(Object o1, Object o2) {
        GroupChannel channel1 = (GroupChannel) o1;
        GroupChannel channel2 = (GroupChannel) o2;

        return GroupChannel.compareTo(channel1, channel2, order, order.getChannelSortOrder());
    }
}
