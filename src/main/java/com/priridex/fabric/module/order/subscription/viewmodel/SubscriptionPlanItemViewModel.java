/*
 * Builds the current plan row: the charge text as given, an empty due date, and one bullet string
 * per plan detail.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.databinding.recyclerview.BaseItemViewModel;
import com.priridex.fabric.module.order.subscription.model.SubscriptionPlan;
import com.priridex.order.BR;
import com.priridex.order.R;

import java.util.ArrayList;

public final class SubscriptionPlanItemViewModel extends BaseItemViewModel {

    public String mPriceText;
    public ArrayList<String> mPlanDetails = new ArrayList<>();
    public String mDueDate;

    public SubscriptionPlanItemViewModel(@NonNull Context context,
                                         @NonNull SubscriptionPlan plan) {
        super(R.layout.item_subscription_plan, BR.plan);

        mPriceText = plan.planCharge;
        mDueDate = "";

        String details = plan.planDetails;
        if (!TextUtils.isEmpty(details)) {
            // Details are separated by '#', so "A#B" yields two bullets; split drops trailing
            // empty pieces, so "A#B#" also yields two.
            String[] detailsArray = details.split("#");
            for (String item : detailsArray) {
                mPlanDetails.add(String.format(context.getString(R.string.bullet_item), item));
            }
        }
    }
}
