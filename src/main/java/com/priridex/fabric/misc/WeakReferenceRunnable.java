package com.priridex.fabric.misc;

import java.lang.ref.WeakReference;

/**
 * Runnable will hold a reference to an activity to prevent leaks
 */
public abstract class WeakReferenceRunnable<T> implements Runnable {
    /**
     * Null until setActivityWeakReference is called. The referent may be cleared at any time, so
     * get() can return null.
     */
    public WeakReference<T> activityRef;

    public final WeakReference<T> getActivityWeakReference() {
        return activityRef;
    }

    public final void setActivityWeakReference(T reference) {
        activityRef = new WeakReference<>(reference);
    }
}
