package com.priridex.fabric.module.order.utils;

/**
 * Helper class. It has static methods which helps you to
 * do comparison between objects easily.
 */
public class Objects {

    /**
     * Checks if two values are equal.
     * @return true if equals
     */
    public static boolean equals(Object obj1, Object obj2) {
        final boolean result;
        // Two nulls count as equal, and obj1.equals() is only called when both are non-null.
        if (obj1 == null) {
            result = (obj2 == null);
        } else {
            // The result depends on obj1's equals(), so swapping the arguments can differ.
            result = (obj2 != null) && obj1.equals(obj2);
        }
        return result;
    }
}
