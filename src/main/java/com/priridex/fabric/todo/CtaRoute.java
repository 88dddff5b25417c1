/*
 * Hands out the click listener for a CTA, which does all the routing when clicked; both constants
 * are ids that listener handles.
 */
package com.priridex.fabric.todo;

import android.content.Context;
import android.view.View;

import com.priridex.fabric.todo.entity.CTAEntity;

public final class CtaRoute {
    public static final String REMINDER_ALL = "reminder_all";
    public static final String REFERRAL_ALL = "referral_all";

    public static View.OnClickListener getCta(CTAEntity cta, Context context) {
        return new CtaClickListener(cta, context);
    }

}
