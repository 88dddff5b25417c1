/*
 * Holds one entry of the reasons list: the names that share a reason set, and the reason texts.
 * setDrugReasons fills both lists. Each name is formatted through the step_text string, and the
 * first character of the result is colored cool grey.
 */
package com.priridex.fabric.module.order.verificationfailure.viewmodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.priridex.fabric.module.order.ResourceProvider;
import com.priridex.fabric.module.order.verificationfailure.data.FailureReasons;
import com.priridex.order.R;

import java.util.ArrayList;

import javax.inject.Inject;

public final class DrugReasonViewModel {

    public final ResourceProvider resourceProvider;
    public ArrayList<SpannableString> drugList = new ArrayList<>();
    public ArrayList<String> reasonList = new ArrayList<>();

    @Inject
    public DrugReasonViewModel(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * The lists are only appended to and never cleared, so a second call on the same instance adds
     * to the earlier entries. failureReasons must not be null, though either of its fields may be.
     */
    public void setDrugReasons(ArrayList<String> cpNames, FailureReasons failureReasons) {
        if (failureReasons.reason != null) reasonList.addAll(failureReasons.reason);

        if (failureReasons.other != null) reasonList.add(failureReasons.other);

        String text;
        for (String name : cpNames) {
            text = resourceProvider.getString(R.string.step_text, name);
            SpannableString stepNumber = new SpannableString(text);
            // The span covers only index 0 to 1, so the formatted text needs at least one
            // character or setSpan throws.
            stepNumber.setSpan(new ForegroundColorSpan(resourceProvider.getColor(R.color.cool_grey))
                    , 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            drugList.add(stepNumber);
        }
    }
}
