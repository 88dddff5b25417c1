/*
 * Asks for a date of birth with a DatePicker capped at the current time and saves it as a
 * yyyy-MM-dd string. setUpView fills the picker from the first saved answer, or from a default,
 * and registers this view as the change listener so that any change marks the data modified.
 * moveToNext reads the picker and stores the date under the question's first filling key.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.phr.profile.questions.model.BaseQuestion;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DOBView extends AbsQuestionView  implements DatePicker.OnDateChangedListener {
    public DatePicker datePicker;

    public DOBView(Context context, BaseQuestion question, QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
    }

    @Override
    public View getBottomView() {
        return inflater.inflate(R.layout.answer_date_bottom, this, false);
    }

    @Override
    public View getInputView() {
        return null;
    }

    @Override
    public final void moveToNext() {
        sendUpdatedEvent();
        int days = datePicker.getDayOfMonth();
        // DatePicker months are zero-based, so month 0 becomes "01". Locale.US keeps the
        // zero-padded parts in ASCII digits.
        int month = datePicker.getMonth() + 1;
        int year = datePicker.getYear();
        String date = "" + year + "-" + String.format(Locale.US, "%02d", month) + "-" + String.format(Locale.US, "%02d", days);
        ArrayList<ArrayList<String>> fillingKeys = PhrUtils.getFillingKeys(question.mJson);
        // Stays empty when the question has no filling keys or the first group is empty.
        String key = "";
        if (fillingKeys.size() > 0) {
            ArrayList<String> strings = fillingKeys.get(0);
            if (strings.size() > 0)
                key = strings.get(0);
        }
        setData(null,key, date);
        saveData();
        actionListener.onNext();
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int date) {
        if (!isDataModified())
            setDataModified(true);
    }

    @Override
    public void setUpView() {
        datePicker = (DatePicker) findViewById(R.id.simpleDatePicker);
        // Blocks dates later than the moment the view is set up.
        datePicker.setMaxDate(System.currentTimeMillis());
        ArrayList<String> answer = getAnswer();
        // A saved answer that fails to parse as yyyy-MM-dd is logged and falls back to the same
        // default used when there is no answer.
        if (answer.size() > 0) {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                Date date = sdf.parse(answer.get(0));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), this);
            } catch (ParseException e) {
                Calendar calive = Calendar.getInstance();
                // The default is January 1 of the year 24 years before the current one.
                int yearAge = calive.get(Calendar.YEAR) - 24;
                datePicker.init(yearAge, 0, 1, this);
                LogUtils.logException(e);
            }
        } else {
            Calendar calive = Calendar.getInstance();
            int yearAge = calive.get(Calendar.YEAR) - 24;
            datePicker.init(yearAge, 0, 1, this);
        }
    }
}
