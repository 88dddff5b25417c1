/*
 * Orders group channels by the repository query's order and that order's channel sort order,
 * reading both from the query on every comparison.
 */
package com.sendbird.android;

import java.util.Comparator;

public final class ChannelOrderComparator implements Comparator<GroupChannel> {
    public final ChannelRepository loader;

    public ChannelOrderComparator(ChannelRepository loader) {
        this.loader = loader;
    }

    @Override
    public final int compare(GroupChannel o1, GroupChannel o2) {
        return GroupChannel.compareTo(o1, o2, loader.query.getOrder(), loader.query.getOrder().getChannelSortOrder());
    }
}
