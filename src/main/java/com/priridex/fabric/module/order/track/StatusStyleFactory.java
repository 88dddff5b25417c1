/*
 * Maps an order's overall status string to a text style resource. Four problem statuses get the
 * error style, and everything else gets the heading style.
 */
package com.priridex.fabric.module.order.track;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.priridex.order.R;

import javax.inject.Inject;

public class StatusStyleFactory {

    @Inject
    public StatusStyleFactory() {

    }

    @StyleRes
    public final int getTextStyle(@Nullable String orderOverallStatus) {

        // Null and empty statuses return the heading style before the switch, since switching on a
        // null string throws NullPointerException.
        if (TextUtils.isEmpty(orderOverallStatus)) {
            return R.style.AppTheme_Text_Heading1;
        }

        // Matching is exact and case-sensitive, so "stopped" falls to the default heading style.
        switch (orderOverallStatus) {
            case "STOPPED":
            case "TIMEOUT":
            case "HOLD":
            case "DELAY":
                return R.style.AppTheme_Text_Error3;
            default:
                return R.style.AppTheme_Text_Heading1;
        }
    }
}
