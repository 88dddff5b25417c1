/*
 * Prepares the refill details row of a schedule: its interval description, a refill progress
 * percentage, a completion line whose leading count is colored green, and a start-to-end duration
 * string. Fields whose inputs are missing or cannot be parsed are left null or zero.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RefillDetailsItemViewModel extends BaseItemViewModel {

    public String mDuration;
    public String mScheduleInterval;
    public SpannableString mCompletionStatus;
    public int mProgress;

    public RefillDetailsItemViewModel(@NonNull Context context, @NonNull SubscriptionSchedule schedule) {
        super(R.layout.item_subscription_refill_details, BR.refill);

        mScheduleInterval = schedule.scheduleIntervalDescription;

        int totalNoOfRefills = schedule.totalNoOfRefills;
        int noOfRefillsCompleted = schedule.noOfRefillsCompleted;
        // no progress or completion text without any refills
        if (totalNoOfRefills != 0) {
            // A zero total skips this block, so mProgress stays 0 and mCompletionStatus stays
            // null; 5 of 8 refills gives 62 after truncation.
            mProgress = (int) ((noOfRefillsCompleted / (float) totalNoOfRefills) * 100);
            String message = String.format(context.getString(R.string.no_of_refills_msg), Integer.valueOf(noOfRefillsCompleted), Integer.valueOf(totalNoOfRefills));
            SpannableString refills = new SpannableString(message);
            int color = ContextCompat.getColor(context, R.color.true_green);
            // Only the digits of the completed count are colored, which assumes the message begins
            // with that number.
            refills.setSpan(new ForegroundColorSpan(color), 0, Integer.toString(noOfRefillsCompleted).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mCompletionStatus = refills;
        }

        String startScheduleDate = schedule.startScheduleDate;
        String endScheduleDate = schedule.endScheduleDate;
        // If either timestamp fails to parse, the exception is logged and mDuration stays null.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            Date startDate = format.parse(startScheduleDate);
            // endScheduleDate is copied from the subscription onto each schedule by the
            // subscriptions list view model.
            Date endDate = format.parse(endScheduleDate);

            // Both dates print as a three-letter English month, a two-digit day and a four-digit
            // year.
            SimpleDateFormat durationFormatter = new SimpleDateFormat("MMM dd yyyy", Locale.US);
            String start = durationFormatter.format(startDate);
            String end = durationFormatter.format(endDate);
            mDuration = String.format(context.getString(R.string.schedule_duration_msg), start, end);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
    }
}
