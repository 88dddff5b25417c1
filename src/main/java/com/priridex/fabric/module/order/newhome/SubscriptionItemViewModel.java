/*
 * Card model for a subscription schedule. The constructor parses the next delivery timestamp and
 * builds the arrival message with its short date coloured green. A click opens the subscriptions
 * screen through a weakly held navigator. If the timestamp does not parse, the exception is logged
 * and arrivalText stays null.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SubscriptionItemViewModel implements ItemViewModel {

    public final WeakReference<OrderHomeNavigator> navigatorRef;
    public SpannableString arrivalText;

    public SubscriptionItemViewModel(@NonNull Context context,
                              @NonNull OrderHomeNavigator navigator,
                              @NonNull SubscriptionSchedule schedule) {
        this.navigatorRef = new WeakReference<>(navigator);

        String nextDeliveryDate = schedule.nextDeliveryDate;
        try {
            // The Z pattern letter reads the zone as a numeric offset, so the string must carry
            // one after the seconds.
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            Date date = simpleDateFormat.parse(nextDeliveryDate);
            // Locale.US gives an English month abbreviation and a two-digit day, whatever the
            // device language.
            String formattedDate = new SimpleDateFormat("MMM dd", Locale.US).format(date);
            String text = String.format(context.getString(R.string.subscription_arrival_msg), formattedDate);

            SpannableString spannableString = new SpannableString(text);
            // Colours the last formattedDate length plus one characters, so the date must end the
            // message: with a 30-character message and a 6-character date the span runs from 23 to
            // 30, covering the date and the one character before it.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                            context, R.color.true_green)), text.length() - formattedDate.length() - 1, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.arrivalText = spannableString;
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_subscription_card;
    }

    @Override
    public int getBindingVariable() {
        return BR.subscription;
    }

    public void onClicked() {
        if (navigatorRef.get() != null) {
            navigatorRef.get().showSubscriptions();
        }
    }
}
