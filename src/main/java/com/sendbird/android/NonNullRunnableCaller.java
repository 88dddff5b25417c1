/*
 * Runnable adapter that calls a one-argument NonNullRunnable with the argument captured at
 * construction.
 */
package com.sendbird.android;

public final class NonNullRunnableCaller implements Runnable {

    public final NonNullRunnable runnable;
    public final Object argument;

    public NonNullRunnableCaller(NonNullRunnable runnable, Object argument) {
        this.runnable = runnable;
        this.argument = argument;
    }

    public final void run() {
        this.runnable.run(this.argument);
    }
}
