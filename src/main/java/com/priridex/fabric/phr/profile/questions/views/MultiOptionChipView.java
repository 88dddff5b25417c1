/*
 * Shows a question's options as tappable chips and turns the chip selection into saved answer
 * data. setUpView builds one chip per option from its display string and preselects chips whose
 * option value matches a stored answer. selectedIndices, which holds option positions, is the
 * state shared by the adapter's click handler, setData and moveToNext. In multi-select mode a tap
 * toggles a chip and only updates the modified flag; in single-select mode a tap replaces the
 * selection and calls moveToNext at once. moveToNext reconciles the stored answers with the
 * selection, saves, and hands control to the listener.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.phr.views.CustomCollectionPicker;
import com.priridex.phr.profile.questions.model.BaseQuestion;
import com.priridex.phr.profile.questions.model.OptionDetail;

import java.util.ArrayList;

public class MultiOptionChipView extends AbsQuestionView {

    /**
     * Filled from getOptions() in the same order as the chips, so a chip position is also an index
     * into this list.
     */
    public ArrayList<OptionDetail> options;
    /**
     * Positions of the selected chips in options; built in setUpView, changed by chip clicks, and
     * read by setData and moveToNext.
     */
    public ArrayList<Integer> selectedIndices;
    public CustomCollectionPicker collectionPicker;
    /**
     * The colors and the 1.5dp stroke, converted to pixels, are resolved once here and reused by
     * every selector built for a chip.
     */
    public final int whiteColor;
    public final int azureColor;
    public final int strokeWidth;
    public final int greyColor;

    public MultiOptionChipView(Context context, BaseQuestion question,
                               QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
        this.whiteColor = ContextCompat.getColor(getContext(), R.color.white);
        this.azureColor = ContextCompat.getColor(getContext(), R.color.azure);
        this.strokeWidth = DeviceUtils.dpToPx(getContext(), 1.5f);
        this.greyColor = ContextCompat.getColor(getContext(), R.color.cool_grey);
    }

    @Override
    public View getInputView() {
        return null;
    }

    @Override
    public View getBottomView() {
        return inflater.inflate(R.layout.answer_option_chip_bottom, this, false);
    }

    @Override
    public final void moveToNext() {
        sendUpdatedEvent();
        ArrayList<String> answers = getAnswer();
        if (isNoSelected()) {
            clearSavedData();
        }
        // First pass: drops each stored answer whose text exactly equals no selected option value.
        // After entry i is removed, the index steps back so the item shifted into slot i is
        // checked too. For stored [A, B, C] with only C selected: A goes, leaving [B, C]; i
        // returns to 0 and B goes, leaving [C]; C is found and stays.
        for (int i = 0; i < answers.size(); i++) {
            boolean found = false;
            for (int j = 0; j < selectedIndices.size(); j++) {
                int index = selectedIndices.get(j);
                // Selected indices at or past the end of options are skipped here and in the
                // second pass.
                if (index < options.size()) {
                    if (options.get(index).value.equals(answers.get(i))) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                removeData(i);
                answers.remove(i);
                i--;
            }
        }

        // Second pass: adds each selected option whose value is not already among the remaining
        // answers, compared ignoring case. The value is stored under the option's first filling
        // key, so an answer kept by the first pass is not added twice.
        for (int i = 0; i < selectedIndices.size(); i++) {
            int index = selectedIndices.get(i);
            if (index < options.size()) {
                OptionDetail optionDetail = options.get(index);
                String answer = optionDetail.value;
                boolean needToAdd = true;
                for (int j = 0; j < answers.size(); j++) {
                    if (answers.get(j).equalsIgnoreCase(answer)) {
                        needToAdd = false;
                        break;
                    }
                }
                if (needToAdd) {
                    addData(optionDetail.fillingKeys.get(0), optionDetail.value);
                }
            }
        }
        // Saving comes after both passes, so the stored data matches the selection before onNext
        // moves on.
        saveData();
        actionListener.onNext();
    }

    @Override
    public void setUpView() {
        selectedIndices = new ArrayList<>();
        collectionPicker = (CustomCollectionPicker) findViewById(R.id.collection_option_chip_view);
        options = getOptions();
        ArrayList<CustomCollectionPicker.Data> dataArrayList = new ArrayList<>();
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                CustomCollectionPicker.Data data = new CustomCollectionPicker.Data();
                data.name = options.get(i).displayString;
                dataArrayList.add(data);
            }
        }
        ArrayList<String> answers = getAnswer();
        // Each answer selects the first chip whose option value matches ignoring case; an answer
        // matching no value selects nothing.
        for (int i = 0; i < answers.size(); i++) {
            String answer = answers.get(i);
            for (int j = 0; j < dataArrayList.size(); j++) {
                if (answer.equalsIgnoreCase(options.get(j).value)) {
                    selectedIndices.add(j);
                    break;
                }
            }
        }

        CollectionAdapter adapter = new CollectionAdapter(getContext(), dataArrayList);
        collectionPicker.setAdapter(adapter);
        // Only multi-select with at least one preselected chip starts as modified. Single-select
        // always starts unmodified because a tap there saves and advances by itself.
        if (isMultiSelect) {
            if (selectedIndices.size() > 0) {
                setDataModified(true);
            } else {
                setDataModified(false);
            }
        } else {
            setDataModified(false);
        }
    }

    /**
     * Background for an unselected chip: white with a grey stroke, azure while pressed. The
     * pressed state is added first because a StateListDrawable uses the first entry that matches,
     * and the empty state set matches every state.
     */
    private StateListDrawable getSelectorNormal() {
        StateListDrawable drawable = new StateListDrawable();

        GradientDrawable gradientDrawablePressed = new GradientDrawable();
        gradientDrawablePressed.setColor(azureColor);
        gradientDrawablePressed.setStroke(strokeWidth, greyColor);
        drawable.addState(new int[]{android.R.attr.state_pressed},
                gradientDrawablePressed);

        GradientDrawable gradientDrawableDefault = new GradientDrawable();
        gradientDrawableDefault.setColor(whiteColor);
        gradientDrawableDefault.setStroke(strokeWidth, greyColor);
        drawable.addState(new int[]{},
                gradientDrawableDefault);
        return drawable;
    }

    /**
     * Background for a selected chip: azure with no stroke, whether pressed or not.
     */
    private StateListDrawable getSelectorSelected() {
        StateListDrawable drawable = new StateListDrawable();

        GradientDrawable gradientDrawablePressed = new GradientDrawable();
        gradientDrawablePressed.setColor(azureColor);
        drawable.addState(new int[]{android.R.attr.state_pressed},
                gradientDrawablePressed);

        GradientDrawable gradientDrawableDefault = new GradientDrawable();
        gradientDrawableDefault.setColor(azureColor);
        drawable.addState(new int[]{},
                gradientDrawableDefault);
        return drawable;
    }

    /**
     * Binds chip data to chip views; it reads and edits the outer view's selectedIndices, so chip
     * state and the saved selection share one list.
     */
    public final class CollectionAdapter extends CustomCollectionPicker.DataAdapter {

        public final Context context;
        public ArrayList<CustomCollectionPicker.Data> items;

        public CollectionAdapter(Context context, ArrayList<CustomCollectionPicker.Data> items) {
            super(context, items);
            this.context = context;
            this.items = items;
        }

        @Override
        public View getView() {
            // Each chip is inflated with no parent, and centering is switched on through the base
            // adapter on every call.
            View convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_chip, null);
            setAlignmentCenter(true);
            return convertView;
        }

        @Override
        public void setData(final int position, View converterView) {
            com.priridex.fabric.core.ui.widgets.TextView textView
                    = (com.priridex.fabric.core.ui.widgets.TextView) converterView.findViewById(R.id.item_name);
            textView.setText(items.get(position).name);
            // Selected chips also get white text; unselected chips only get the normal selector.
            if (selectedIndices.contains(position)) {
                converterView.setBackgroundDrawable(
                        MultiOptionChipView.this.getSelectorSelected());
                textView.setTextColor(MultiOptionChipView.this.getResources().getColor(R.color.white));
            } else {
                converterView.setBackgroundDrawable(MultiOptionChipView.this.getSelectorNormal());
            }
            converterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMultiSelect) {
                        int index = position;
                        // The position is found with indexOf and then removed by list index,
                        // because remove with an int argument removes by position, not by value.
                        if (selectedIndices.contains(index)) {
                            int i = selectedIndices.indexOf(index);
                            selectedIndices.remove(i);
                        } else {
                            selectedIndices.add(index);
                        }
                        collectionPicker.drawItemView(false);
                        // In multi-select the modified flag simply tracks whether any chip is
                        // still selected.
                        if (selectedIndices.size() > 0) {
                            setDataModified(true);
                        } else {
                            setDataModified(false);
                        }
                    } else {
                        // Single-select: the tapped chip becomes the only selection, and
                        // moveToNext saves it and advances.
                        selectedIndices.clear();
                        selectedIndices.add(position);
                        collectionPicker.drawItemView(false);
                        setDataModified(false);
                        moveToNext();
                    }
                }
            });
        }
    }
}
