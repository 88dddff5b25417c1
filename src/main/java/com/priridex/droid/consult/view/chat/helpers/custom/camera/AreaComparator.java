/*
 * Compares two camera sizes by pixel area, so sorting with it puts smaller areas first.
 */
package com.priridex.droid.consult.view.chat.helpers.custom.camera;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Size s1 = (Size) first;
        Size s2 = (Size) second;
        // Widening to long before multiplying keeps large width-times-height products from
        // overflowing int.
        long a1 = ((long) s1.getWidth()) * s1.getHeight();
        long a2 = ((long) s2.getWidth()) * s2.getHeight();
        return Long.signum(a1 - a2);
    }
}
