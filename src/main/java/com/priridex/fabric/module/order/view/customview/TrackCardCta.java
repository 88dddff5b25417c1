/*
 * Holds integer codes for the actions on a tracking card, and TrackCta lets lint check that
 * annotated ints take only these four values.
 */
package com.priridex.fabric.module.order.view.customview;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class TrackCardCta {

    public static final int UPLOAD = 1;
    public static final int REORDER = 2;

    public static final int RESCHEDULE = 3;
    public static final int FEEDBACK = 7;

    /**
     * Source retention keeps the annotation for compile-time checks only; the values skip 4 to 6.
     */
    @IntDef({UPLOAD, REORDER, RESCHEDULE, FEEDBACK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackCta {
    }
}
