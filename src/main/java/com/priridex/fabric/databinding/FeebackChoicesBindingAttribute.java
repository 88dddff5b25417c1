/*
 * Two binding adapters fill a container with one inflated row per feedback choice: a RadioGroup
 * gets radio rows, and a LinearLayout gets rows that each hold a toggle button. Each adapter
 * clears the container first, so a rebind replaces the rows instead of appending to them. Each
 * also hides the error view passed with it as soon as the user picks or toggles an option.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.entity.FeedBackCampaign;

import java.util.ArrayList;

public class FeebackChoicesBindingAttribute {

    /**
     * With requireAll false, data binding calls this adapter even when only one of the two
     * attributes is set, and passes the missing one as null.
     */
    @BindingAdapter(value = {"choices", "err_view"}, requireAll = false)
    public static void setChoices(RadioGroup radioGroup, ArrayList<FeedBackCampaign.Choice> choices, View errView) {
        // Hides the error view once an option is picked
        RadioGroup.OnCheckedChangeListener listener = (group, checkedId) -> {
            errView.setVisibility(View.GONE);
        };
        radioGroup.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(radioGroup.getContext());
        for (FeedBackCampaign.Choice item : choices) {
            FeedbackItemMultipleChoiceTabGroupItemBinding rbBinding = FeedbackItemMultipleChoiceTabGroupItemBinding.inflate(inflater, radioGroup, true);
            RadioButton rb = rbBinding.getRoot().findViewById(R.id.radio_delay_option2);
            // A RadioGroup reports the id of the checked button, so giving each button its choice
            // id makes the checked id equal to the selected choice's id.
            rb.setId(item.id);
            rbBinding.setChoice(item);
        }
        radioGroup.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter(value = {"cb_choices", "err_view"}, requireAll = false)
    public static void setChoices(LinearLayout cbLayout, ArrayList<FeedBackCampaign.Choice> choices, View errView) {
        // Hides the error view once a choice is toggled
        CompoundButton.OnCheckedChangeListener listener = (button, checked) -> {
            errView.setVisibility(View.GONE);
        };
        cbLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(cbLayout.getContext());
        for (FeedBackCampaign.Choice item : choices) {
            FeedbackItemMultipleChoiceItemBinding view = FeedbackItemMultipleChoiceItemBinding.inflate(inflater, cbLayout, true);
            view.setChoice(item);
            // A LinearLayout has no group-wide check callback, so the listener is attached to the
            // button in each row.
            view.cbDocFriendliness.setOnCheckedChangeListener(listener);
        }
    }

}
