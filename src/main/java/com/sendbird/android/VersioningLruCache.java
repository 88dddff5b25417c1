/*
 * Keeps one versioned value per key so that a write at an older version cannot replace a newer
 * one. putIfNewer stores a value only above the stored version. getIfFresh takes out a value older
 * than the given version and leaves a removed marker at that version. A CacheRemovalTask on a
 * shared single-thread scheduler deletes each marker five minutes later, unless a newer put has
 * replaced it. Both methods and the removal task hold lock while they touch the map.
 */
package com.sendbird.android;

import com.sendbird.android.utils.NamedExecutors;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class VersioningLruCache<Key, Value> {
    /**
     * Delay between setting a removed marker and its scheduled deletion.
     */
    public static final long removeDelayMillis = TimeUnit.MINUTES.toMillis(5);
    public static final ScheduledExecutorService scheduler =
        NamedExecutors.INSTANCE.newSingleThreadScheduledExecutor("vc");

    /**
     * Maps each key to its latest holder. A holder with isRemoved set is a marker that blocks puts
     * at or below its version.
     */
    public final HashMap<Object, DataHolder> delegate = new HashMap<>();
    public final Object lock = new Object();

    public final boolean putIfNewer(long version, Object key, Object value) {
        synchronized (lock) {
            final Object dataHolder = delegate.get(key);
            if (dataHolder == null) {
                delegate.put(key, new DataHolder(version, false, value));
                // A first put reports a change only for a non-null value.
                return value != null;
            }

            // Equal versions are rejected too: a put at version 5 over a holder at 5 returns false
            // and keeps the old holder.
            if (((DataHolder) dataHolder).updatedAt >= version) return false;

            delegate.put(key, new DataHolder(version, false, value));
            // Reports a change when a removed marker is replaced or the value is a different
            // reference. Putting the same object again at a higher version stores it but returns
            // false.
            return ((DataHolder) dataHolder).isRemoved || ((DataHolder) dataHolder).value != value;
        }
    }

    /**
     * Example: with a holder at version 3 holding A, getIfFresh(5, key) stores a marker at 5 and
     * returns A. getIfFresh(3, key) finds that 3 is not below 3 and returns null without changing
     * anything. A missing key also gets a marker and returns null.
     */
    public final Object getIfFresh(long version, Object key) {
        boolean isFresh;
        DataHolder dataHolder;
        synchronized (lock) {
            dataHolder = (DataHolder) delegate.get(key);
            isFresh = dataHolder != null && dataHolder.updatedAt < version;

            if (dataHolder == null || isFresh) {
                delegate.put(key, new DataHolder(version, true, null));
                // CacheRemovalTask deletes the key only if the entry is still a marker when it
                // runs, whatever that marker's version.
                scheduler.schedule(new CacheRemovalTask(this, key), removeDelayMillis, TimeUnit.MILLISECONDS);
            }
        }

        // The value comes from the holder read inside the lock; its fields are final, so it is
        // still the value captured there.
        if (isFresh) {
            return dataHolder.value;
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    /**
     * Immutable state of one key: its value, whether it marks a removal, and the version it was
     * written at.
     */
    public static final class DataHolder<ValueType> {
        public final ValueType value;
        public final boolean isRemoved;
        public final long updatedAt;

        public DataHolder(long updatedAt, boolean isRemoved, Object value) {
            this.value = (ValueType) value;
            this.isRemoved = isRemoved;
            this.updatedAt = updatedAt;
        }

        @Override
        public final String toString() {
            return "DataHolder{" +
                "value=" + value +
                ", isRemoved=" + isRemoved +
                ", updatedAt=" + updatedAt +
                '}';
        }
    }

    @Override
    public final String toString() {
        return "VersioningLruCache{" +
            "removeDelayMillis=" + removeDelayMillis +
            ", delegate=" + delegate +
            '}';
    }
}
