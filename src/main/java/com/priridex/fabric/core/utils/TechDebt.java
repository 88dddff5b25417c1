/*
 * Source-retained marker for code notes; the compiler drops it, so reflection never sees it. Every
 * element is optional.
 */
package com.priridex.fabric.core.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TechDebt {
    String versionName() default "";

    String versionCode() default "";

    String comment() default "";

    String date() default "";

    boolean stopShip() default false;

}
