/*
 * Orders messages by creation time, oldest first, or newest first when the collection's params ask
 * for reverse order. Equal times compare as 0, so a stable sort such as Collections.sort keeps
 * their input order.
 */
package com.sendbird.android;

import java.util.Comparator;

public final class MessageComparator implements Comparator<BaseMessage> {
    public final MessageCollection collection;

    public MessageComparator(MessageCollection collection) {
        this.collection = collection;
    }

    @Override
    public final int compare(BaseMessage lhs, BaseMessage rhs) {
        long lCreatedAt = lhs.getCreatedAt();
        long rCreatedAt = rhs.getCreatedAt();
        int compare;
        // An explicit three-way comparison of the long times gives -1, 0 or 1 directly.
        if (lCreatedAt < rCreatedAt) {
            compare = -1;
        } else if (lCreatedAt == rCreatedAt) {
            compare = 0;
        } else {
            compare = 1;
        }

        // Negating flips the order for reverse params. Example: times 100 and 200 give -1 normally
        // and 1 when reversed.
        return collection.params.shouldReverse() ? -compare : compare;
    }
}
