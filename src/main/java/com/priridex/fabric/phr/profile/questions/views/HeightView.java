/*
 * Asks for height with two cyclic wheels, feet 1 to 9 and inches 0 to 11, and saves it in
 * centimetres with measurement_unit "cm" and today's date as recorded_at. setUpView builds both
 * wheel adapters, marks the data modified when either wheel starts scrolling, then positions the
 * wheels from getConvertedHeight. getConvertedHeight turns the saved centimetre value back into
 * feet and inches. moveToNext does the forward conversion, so both must use the same offset: wheel
 * item 0 shows 1 foot.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.ui.spinnerwheel.AbstractWheel;
import com.priridex.fabric.ui.spinnerwheel.OnWheelScrollListener;
import com.priridex.fabric.ui.spinnerwheel.WheelVerticalView;
import com.priridex.fabric.ui.spinnerwheel.adapters.AbstractWheelTextAdapter;
import com.priridex.fabric.ui.spinnerwheel.adapters.NumericWheelAdapter;
import com.priridex.phr.profile.questions.model.BaseQuestion;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HeightView extends AbsQuestionView {
    public WheelVerticalView feetPicker;
    public WheelVerticalView inchesPicker;

    public HeightView(Context context, BaseQuestion question, QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
    }

    @Override
    public View getBottomView() {
        return inflater.inflate(R.layout.answer_height_bottom, this, false);
    }

    @Override
    public View getInputView() {
        return null;
    }

    @Override
    public final void moveToNext() {
        sendUpdatedEvent();
        int feet = feetPicker.getCurrentItem();
        int inches = inchesPicker.getCurrentItem();
        final float INCH_TO_CM = 2.54f;
        final float FEET_TO_CM = 30.48f;
        // The feet wheel starts at 1, so its item index gets +1. Only the feet part is rounded up;
        // the inches are then added and the sum truncated. For example, items 4 and 6 give ceil(5
        // * 30.48 = 152.4) = 153, plus 15.24, saved as "168".
        String height =""+(int)(Math.ceil((feet+1) * FEET_TO_CM)+(inches*INCH_TO_CM));
        setData(null,"value", height);
        setData(null,"measurement_unit","cm");
        // recorded_at uses the device's time zone, with ASCII digits whatever the locale.
        setData(null,"recorded_at", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        saveData();
        actionListener.onNext();
    }

    @Override
    public void setUpView() {
        feetPicker = (WheelVerticalView) findViewById(R.id.feet);
        inchesPicker = (WheelVerticalView) findViewById(R.id.inches);
        // Text size shared by both wheels; the same typeface and padding are also applied to each
        // adapter.
        final int selectedItemSize = 16;
        AbstractWheelTextAdapter numericWheelAdapter = new NumericWheelAdapter(getContext(), 1, 9, null);
        numericWheelAdapter.setPadding(0, Utils.convertDpToPixel(19, getContext()), 0, Utils.convertDpToPixel(16, getContext()));
        numericWheelAdapter.textTypeface = FontUtils.getTypeface(getContext(), FontUtils.BOLD);
        numericWheelAdapter.itemTextSize = selectedItemSize;
        feetPicker.setViewAdapter(numericWheelAdapter);
        feetPicker.setCyclic(true);
        feetPicker.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
                setDataModified(true);
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
            }
        });
        inchesPicker.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(AbstractWheel wheel) {
                setDataModified(true);
            }

            @Override
            public void onScrollingFinished(AbstractWheel wheel) {
            }
        });
        final int smallerUnitSize = 11;
        // A separate adapter is built for the inches wheel, covering 0 to 11.
        numericWheelAdapter = new NumericWheelAdapter(getContext(), 0, smallerUnitSize, null);
        numericWheelAdapter.setPadding(0, Utils.convertDpToPixel(19, getContext()), 0, Utils.convertDpToPixel(16, getContext()));
        numericWheelAdapter.textTypeface = FontUtils.getTypeface(getContext(), FontUtils.BOLD);
        numericWheelAdapter.itemTextSize = selectedItemSize;
        inchesPicker.setViewAdapter(numericWheelAdapter);
        inchesPicker.setCyclic(true);
        int[] feetInCm = getConvertedHeight();
        // Feet are shifted down by one to get the wheel index, since item 0 shows 1 foot.
        feetPicker.setCurrentItem(feetInCm[0]-1);
        inchesPicker.setCurrentItem(feetInCm[1]);
    }

    public int[] getConvertedHeight(){
        final float FEET_TO_CM = 30.48f;
        final float INCH_TO_CM = 2.54f;
        // -1 marks that there is no saved value, and in that case the defaults place the wheels at
        // 4 feet 0 inches.
        int heightValue = -1;
        int feet = 4;
        int inch = 0;
        // The saved height is the "value" of the first element in the question's "data" array.
        JsonArray jsonArray = question.mJson.getAsJsonArray("data");
        if(jsonArray != null && jsonArray.size()>0){
            JsonElement heightQuestion =  jsonArray.get(0);
            if(heightQuestion != null){
                JsonElement heightElement = heightQuestion.getAsJsonObject().get("value");
                if(heightElement != null){
                    // A value that is not an integer is logged and leaves the defaults in place.
                    try{heightValue = heightElement.getAsInt();}
                   catch (NumberFormatException ex){
                       LogUtils.logException(ex);
                   }
                }
            }
        }
        if(heightValue>-1) {
            float height = heightValue;
            // Reverses moveToNext. For example, 168 cm leaves about 15.6 after 5 whole feet; that
            // is rounded up to 16, divided by 2.54 and truncated to 6 inches. 168 / 30.48
            // truncates to 5 feet, which restores wheel items 4 and 6.
            inch = (int) (Math.ceil(height % FEET_TO_CM) / INCH_TO_CM);
            feet = (int) (height / FEET_TO_CM);
        }
        return new int[]{feet,inch};
    }
}
