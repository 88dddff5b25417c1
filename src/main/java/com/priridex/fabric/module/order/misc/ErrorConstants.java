/*
 * Three error-state codes, with an IntDef so that lint limits ints annotated @ErrorState to
 * ERROR_INTERNET, ERROR_VALIDATION or ERROR_SERVER.
 */
package com.priridex.fabric.module.order.misc;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ErrorConstants {

    public static final int ERROR_INTERNET = 0x01;
    public static final int ERROR_VALIDATION = 0x02;
    public static final int ERROR_SERVER = 0x03;

    @IntDef({ERROR_INTERNET, ERROR_VALIDATION, ERROR_SERVER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorState {
    }
}
