/*
 * Lets the user pick a whole-number weight from 1 to 150 on a cyclic horizontal wheel, where wheel
 * position i shows weight i + 1. setUpView builds the labels, attaches the adapter and places the
 * wheel at the stored weight, or at 40 when none is stored, and starting a scroll marks the answer
 * modified. moveToNext turns the position back into a number and saves it with the unit "kgs" and
 * today's date before moving to the next question.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.ui.spinnerwheel.AbstractWheel;
import com.priridex.fabric.ui.spinnerwheel.OnWheelScrollListener;
import com.priridex.fabric.ui.spinnerwheel.WheelHorizontalView;
import com.priridex.fabric.ui.spinnerwheel.adapters.AbstractWheelTextAdapter;
import com.priridex.phr.profile.questions.model.BaseQuestion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Weight View for the Profile Editor
 */
public class WeightView extends AbsQuestionView {
    public WheelHorizontalView weightWheel;

    public WeightView(Context context, BaseQuestion question, QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
    }

    @Override
    public View getInputView() {
        // No input view; the wheel lives in the bottom view.
        return null;
    }

    @Override
    public View getBottomView() {
        return inflater.inflate(R.layout.answer_weight_bottom, this, false);
    }

    @Override
    public void setUpView() {
        weightWheel = (WheelHorizontalView) findViewById(R.id.weight);

        // The capacity is 200, but the loop adds exactly 150 labels, "1" through "150".
        List<String> lists = new ArrayList<>(200);
        for (int i = 1; i < 151; i++) {
            lists.add(String.valueOf(i));
        }
        String[] numbers = lists.toArray(new String[lists.size()]);
        WeightArrayAdapter adapter =
                new WeightArrayAdapter(getContext(), numbers);
        weightWheel.setViewAdapter(adapter);
        weightWheel.setSelectionDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_blue_vertical));
        // Cyclic, so scrolling past 150 wraps back to 1.
        weightWheel.setCyclic(true);
        weightWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
                // Only the start of a scroll marks the answer modified; the end does nothing.
                WeightView.this.setDataModified(true);
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
                //Donothing
            }
        });

        int convertedWeight = getConvertedWeight();
        // With no stored value the wheel sits at item 39, which shows "40"; a stored 72 selects
        // item 71.
        if (convertedWeight == -1) {
            weightWheel.setCurrentItem(39);
        } else {
            weightWheel.setCurrentItem(convertedWeight - 1);
        }
    }

    @Override
    public final void moveToNext() {
        // The updated event is sent before the data is written and saved.
        sendUpdatedEvent();
        int position = weightWheel.getCurrentItem();
        // Undoes the offset: position 71 is saved as "72".
        int value = position + 1;
        setData(null, "value", String.valueOf(value));
        setData(null, "measurement_unit", "kgs");
        setData(null,
                "recorded_at",
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        saveData();
        actionListener.onNext();
    }

    /**
     * Reads "value" from the first entry of the question's "data" array. It returns -1 when the
     * array is missing or empty, the first entry gives no object, or "value" is absent. A value
     * stored as the string "80" gives 80, and a non-numeric string is logged and gives -1.
     */
    public int getConvertedWeight() {
        JsonArray jsonArray = question.mJson.getAsJsonArray("data");
        if (jsonArray == null || jsonArray.size() <= 0) {
            return -1;
        }
        JsonObject jsonObject = null;
        JsonElement jsonElement = jsonArray.get(0);
        if (jsonElement != null) {
            jsonObject = jsonElement.getAsJsonObject();
        }
        if (jsonObject != null) {
            try {
                JsonElement retrievedElement = jsonObject.get("value");
                if (retrievedElement == null) {
                    return -1;
                } else {
                    return retrievedElement.getAsInt();
                }
            } catch (NumberFormatException nfe) {
                LogUtils.logException(nfe);
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Weight AbstractWheel adapter
     */
    public static final class WeightArrayAdapter
            extends AbstractWheelTextAdapter {
        // Weight values
        public final String[] items;

        /**
         * Items use the two-digit spinner layout with bold azure text, read from the view with id
         * age_text.
         */
        public WeightArrayAdapter(Context context, String[] items) {
            super(context, R.layout.item_two_digit_spinner_text);
            this.items = items;

            textTypeface = FontUtils.getTypeface(context, FontUtils.BOLD);
            textColor = ContextCompat.getColor(context, R.color.azure);
            itemTextResourceId = R.id.age_text;
        }

        @Override
        public final View getItem(int index, View cachedView, ViewGroup parent) {
            // The base class inflates or reuses the cached item view; only its text view is filled
            // here.
            View view = super.getItem(index, cachedView, parent);
            TextView textView = (com.priridex.fabric.core.ui.widgets.TextView) view.findViewById(R.id.age_text);
            // A negative index leaves whatever text the reused view already had.
            if (index >= 0) {
                textView.setText(items[index]);
            }
            Context context = this.context;
            // Each label is a fixed 33 by 33 dp square with 16 sp text.
            textView.setWidth(Utils.convertDpToPixel(33, context));
            textView.setHeight(Utils.convertDpToPixel(33, context));
            textView.setTextSize(16.0f);
            // Returns the inner text view rather than the inflated item view.
            return textView;
        }

        @Override
        public final int getItemsCount() {
            return items.length;
        }

        @Override
        public final CharSequence getItemText(int index) {
            // Returns an empty string because getItem sets each label directly from items.
            return "";
        }
    }
}
