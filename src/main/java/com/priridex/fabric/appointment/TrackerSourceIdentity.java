/*
 * Kotlin Function1 that casts its argument to String and returns it. A non-String argument throws
 * ClassCastException, and null passes through.
 */
package com.priridex.fabric.appointment;

import kotlin.jvm.functions.Function1;

// Returns the given string unchanged
public final class TrackerSourceIdentity implements Function1 {
    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        return s;
    }
}
