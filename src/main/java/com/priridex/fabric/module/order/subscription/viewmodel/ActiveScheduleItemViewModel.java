/*
 * Turns one subscription schedule into a row of the active schedules list: patient name,
 * comma-joined drug brands, a next-refill line with the date in green, and a refill progress value
 * with a matching count line. Every display field is computed once in the constructor and left
 * null or zero when its source is missing or unparsable. A click hands the schedule and customer
 * care number to the navigator, which is held by weak reference.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.subscription.SubscriptionNavigator;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ActiveScheduleItemViewModel extends BaseItemViewModel {

    public final Context appContext;
    public final WeakReference<SubscriptionNavigator> navigatorRef;
    public final SubscriptionSchedule schedule;
    public final String customerCareNo;

    public String mName;
    public String mDrugsName;
    public SpannableString mNextRefill;
    public int mRefillProgress;
    public SpannableString mRefillCompletion;

    public ActiveScheduleItemViewModel(@NonNull Context context,
                                @NonNull SubscriptionSchedule schedule,
                                @NonNull SubscriptionNavigator navigator,
                                @NonNull String customerCareNo) {
        super(R.layout.item_refill_schedule, BR.refillViewModel);
        // Stores the application context rather than the passed one, so the kept reference is not
        // bound to an activity.
        appContext = context.getApplicationContext();
        this.schedule = schedule;
        this.customerCareNo = customerCareNo;
        navigatorRef = new WeakReference<>(navigator);

        if (!TextUtils.isEmpty(schedule.patientName)) {
            mName = schedule.patientName;
        }

        if (schedule.scheduleDrugs != null && !schedule.scheduleDrugs.isEmpty()) {
            if (schedule.scheduleDrugs != null && !schedule.scheduleDrugs.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (Drugs.Drug drug : schedule.scheduleDrugs) {
                    if (!TextUtils.isEmpty(drug.brand)) {
                        sb.append(OrderUtils.toCamelCase(drug.brand)).append(",");
                    }
                }
                // Removes the final comma: for converted brands X and Y the builder holds "X,Y,"
                // and the result is "X,Y". With no usable brand, mDrugsName stays null.
                if (sb.length() > 0)
                    mDrugsName = sb.substring(0, sb.length() - 1);
            }
        }

        String nextDeliveryDate = schedule.nextDeliveryDate;
        if (nextDeliveryDate != null) {
            try {
                // Expects a timestamp with a numeric zone offset such as +0000; the US locale
                // fixes the English month abbreviation used in the output.
                SimpleDateFormat format =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                Date date = format.parse(nextDeliveryDate);
                SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd", Locale.US);
                String refillDate = dateFormatter.format(date);

                String nextRefillText = String.format(appContext.getString(R.string.next_refill_msg), refillDate);
                SpannableString nextRefillMsg = new SpannableString(nextRefillText);
                int color = ContextCompat.getColor(appContext, R.color.true_green);
                // The span starts one character before the date, so it assumes the message ends
                // with the date: a 21-character message ending in a 6-character date is colored
                // from 14 to 21.
                nextRefillMsg.setSpan(new ForegroundColorSpan(color),
                        nextRefillText.length() - refillDate.length() - 1,
                        nextRefillText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mNextRefill = nextRefillMsg;
            } catch (ParseException e) {
                LogUtils.logException(e);
            }
        }

        int totalNoOfRefills = schedule.totalNoOfRefills;
        int noOfRefillsCompleted = schedule.noOfRefillsCompleted;
        // no progress or completion text without any refills
        if (totalNoOfRefills != 0) {
            // Float division keeps the fraction until the end: 3 of 12 gives 25, and 1 of 3 gives
            // 33 because the cast truncates.
            mRefillProgress = (int) ((noOfRefillsCompleted / (float) totalNoOfRefills) * 100);
            String message = String.format(appContext.getString(R.string.no_of_refills_msg), Integer.valueOf(noOfRefillsCompleted), Integer.valueOf(totalNoOfRefills));
            SpannableString refills = new SpannableString(message);
            int color = ContextCompat.getColor(appContext, R.color.true_green);
            // Colors only the leading digits of the completed count; for 10 completed, the span
            // covers characters 0 to 2.
            refills.setSpan(new ForegroundColorSpan(color), 0, Integer.toString(noOfRefillsCompleted).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mRefillCompletion = refills;
        }
    }

    /**
     * Does nothing once the navigator has been garbage collected.
     */
    public final void onClicked() {
        if (navigatorRef.get() != null) {
            navigatorRef.get().showScheduleDetails(schedule, customerCareNo);
        }
    }
}
