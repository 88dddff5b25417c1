/*
 * Renders a list question as removable chips with two actions: one opens MedsearchActivity to pick
 * items, and the other records the option whose value is "false" and moves on. setUpView works out
 * which option index is the "false" one, loads saved answers into a CollectionAdapter and wires
 * both actions. Search results come back through onSearchResult into setList, which rebuilds the
 * adapter. answers and the adapter's items are kept index-aligned so that removing a chip can
 * delete from both. moveToNext reconciles the saved values with the chips, or falls back to
 * submitChoice when there are no chips.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.profile.questions.MedsearchActivity;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.fabric.phr.views.CustomCollectionPicker;
import com.priridex.phr.profile.questions.model.BaseQuestion;
import com.priridex.phr.profile.questions.model.OptionDetail;

import java.util.ArrayList;

public class CollectionView extends AbsQuestionView {
    public static final int initialFlag = 0;
    public ArrayList<String> answers;
    public CustomCollectionPicker picker;
    public View positiveAction;
    public View negativeAction;
    public TextView positiveText;
    public TextView negativeText;
    public CollectionAdapter adapter;
    public ArrayList<OptionDetail> options;
    /**
     * Positions in options of the option whose value is "false" and of the other option. setUpView
     * may swap them; these defaults apply when neither of the first two options has that value.
     */
    public int falseIndex = 0;
    public int trueIndex = 1;

    public CollectionView(Context context, BaseQuestion question, QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
        // Tags the view with its attribute key, the same value that is passed to the search screen
        // as "view_id".
        setTag(getAttributeKey());
    }

    /**
     * Replaces the saved data with the "false" option's choice. The value parsed by
     * Boolean.parseBoolean (true only for "true", in any case) goes under that option's first
     * filling key, and its display text goes under the other option's first filling key. Chips are
     * cleared afterwards, and onNext is called even when options is null.
     */
    public final void submitChoice() {
        clearSavedData();
        if (this.options != null && this.options.size() > this.falseIndex) {
            OptionDetail falseOption = this.options.get(this.falseIndex);
            OptionDetail trueOption = this.options.get(this.trueIndex);

            boolean booleanVal = Boolean.parseBoolean(falseOption.value);
            setData(null, falseOption.fillingKeys.get(0), booleanVal);
            setData(null, trueOption.fillingKeys.get(0), falseOption.displayString);
            saveData();
            if (adapter != null)
                adapter.items.clear();
        }
        actionListener.onNext();
    }

    @Override
    public View getBottomView() {
        return inflater.inflate(R.layout.answer_chip_bottom, this, false);
    }

    @Override
    public View getInputView() {
        return inflater.inflate(R.layout.answer_chip_input, this, false);
    }

    @Override
    public final void moveToNext() {
        sendUpdatedEvent();
        // When options has no entry at trueIndex, nothing is saved and onNext is not called.
        if (options.size() > trueIndex) {
            // Values already saved under the list option's first filling key; the two loops below
            // sync them with the current chips.
            ArrayList<String> cPico = getAnswerValues(options.get(trueIndex).fillingKeys.get(0));

            // With no chips, the answer falls back to the "false" option through submitChoice.
            if (adapter != null && adapter.items.size() > 0) {
                if (isNoSelected())
                    clearSavedData();
                // Drops each saved value that has no matching chip. The --i after a removal keeps
                // i on the element that shifted down: saved [A,B,C] with chips [A,C] removes B at
                // i=1, then checks C at i=1 again.
                for (int i = 0; i < cPico.size(); i++) {
                    boolean isMatch = false;
                    for (int j = 0; j < adapter.items.size(); j++) {
                        if (adapter.items.get(j).name.equals(cPico.get(i))) {
                            isMatch = true;
                            break;
                        }
                    }
                    if (!isMatch) {
                        removeData(i);
                        cPico.remove(i);
                        --i;
                    }
                }

                // Adds each chip name that is not yet saved, so saved [A] with chips [A,D] adds
                // only D.
                for (int i = 0; i < adapter.items.size(); i++) {
                    boolean isFound = false;
                    for (int j = 0; j < cPico.size(); j++) {
                        if (adapter.items.get(i).name.equals(cPico.get(j))) {
                            isFound = true;
                            break;
                        }
                    }
                    if (!isFound)
                        addData(options.get(trueIndex).fillingKeys.get(0), adapter.items.get(i).name);
                }
                saveData();
                actionListener.onNext();
            } else
                submitChoice();
        }
    }

    /**
     * Reads the "search_result" list returned by the search screen; a null list leaves the chips
     * unchanged.
     */
    public final void onSearchResult(Intent intent) {
        ArrayList<String> answers = intent.getStringArrayListExtra("search_result");
        if (answers != null)
            setList(answers);
    }

    public void setList(final ArrayList<String> answers) {
        setDataModified(true);
        // Only an empty list shows the negative action. A null list hides it and produces an
        // adapter with no items.
        if (answers != null && answers.size() == 0) {
            negativeAction.setVisibility(VISIBLE);
            setWeight(5,3);
        } else {
            negativeAction.setVisibility(GONE);
            setWeight(5,1);
        }
        // Holds the same list the adapter is built from, in the same order, so a chip's position
        // also indexes answers when the remove icon deletes from both.
        this.answers = answers;
       Context adapterC=getContext();
        ArrayList<CustomCollectionPicker.Data> dataArray = new ArrayList<>();
        if (answers != null) {
            for (int i = 0; i < answers.size(); i++) {
                CustomCollectionPicker.Data data = new CustomCollectionPicker.Data();
                data.name = answers.get(i);
                dataArray.add(data);
            }
        }
        adapter = new CollectionAdapter(adapterC, dataArray);
        picker.setAdapter(adapter);
        picker.drawItemView(false);
    }

    @Override
    public void setUpView() {
        picker = findViewById(R.id.collection_edit_chip_view);

        positiveAction = findViewById(R.id.positive_action);
        negativeAction = findViewById(R.id.negative_action);
        positiveText = findViewById(R.id.positive_tv);
        negativeText = findViewById(R.id.negative_tv);

        options = getOptions();
        if (options.size() > 1) {
            String truText = "", falseText = "";
            // Whichever of the first two options has value "false" (in any case) becomes
            // falseIndex. If neither does, the indices keep their current values and both labels
            // are set to empty strings.
            if (options.get(0).value != null && options.get(0).value.equalsIgnoreCase("false")) {
                truText = options.get(0).displayString;
                falseText = options.get(1).displayString;
                falseIndex = 0; trueIndex = 1;
            } else if (options.get(1).value != null && options.get(1).value.equalsIgnoreCase("false")) {
                truText = options.get(1).displayString;
                falseText = options.get(0).displayString;
                falseIndex = 1; trueIndex = 0;
            }

            // The search action is labelled with the option at trueIndex, and the negative action
            // with the option at falseIndex.
            positiveText.setText(falseText);
            negativeText.setText(truText);
        }

        // Saved answers are shown as chips and hide the negative action; with no answers, the
        // negative action stays visible.
        answers = getAnswer();
        if (answers != null && answers.size() > 0) {
            ArrayList<CustomCollectionPicker.Data> dataArray = new ArrayList<>();
            for (int i = 0; i < answers.size(); i++) {
                CustomCollectionPicker.Data data = new CustomCollectionPicker.Data();
                data.name = answers.get(i);
                dataArray.add(data);
            }
            adapter = new CollectionAdapter(getContext(), dataArray);
            picker.setAdapter(adapter);
            negativeAction.setVisibility(GONE);
             setWeight(5,1);
        } else {
            negativeAction.setVisibility(VISIBLE);
            setWeight(5,3);
        }

        positiveAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list option supplies the search screen's title. When it has URL data, it
                // also supplies the url, filter and key, along with the current selection and this
                // view's attribute key. Request code 101 identifies the result in the Activity,
                // which the context must be for the cast.
                OptionDetail state = options.get(trueIndex);

                Intent intent = new Intent(getContext(), MedsearchActivity.class);
                intent.putExtra("toolbar_title", state.displayString);

                if (state.optionUrlData != null) {
                    intent.putExtra("url", state.optionUrlData.url);
                    intent.putExtra("searchFromUrl", state.optionUrlData.filter);
                    intent.putExtra("key", state.optionUrlData.key);
                    intent.putExtra("selected_list", answers);
                    intent.putExtra("view_id", getAttributeKey());
                }
                ((Activity) getContext()).startActivityForResult(intent, 101);
            }
        });
        negativeAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // isMovingNext stops repeated taps from submitting more than once.
                if (!isMovingNext) {
                    isMovingNext=true;
                    submitChoice();
                }
            }
        });
    }

    /**
     * Adapter for the chip picker; items holds one Data per answer, in the same order as answers.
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
        public final View getView() {
            View view = LayoutInflater.from(context).inflate(R.layout.item_collection, null);
            setAlignmentCenter(false);
            return view;
        }

        @Override
        public final void setData(final int position, View convertView) {
            // Binds a chip's name and makes its icon remove that position from both items and
            // answers, then redraws the picker. When the last chip goes, the negative action is
            // shown again; in every case the data is marked modified.
            TextView tv = convertView.findViewById(R.id.item_name);
            tv.setText(items.get(position).name);
            ImageView icon = convertView.findViewById(R.id.item_icon);
            icon.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    items.remove(position);
                    answers.remove(position);
                    picker.drawItemView(false);
                    if (CollectionAdapter.this.items.size() == 0){
                        negativeAction.setVisibility(VISIBLE);
                    setWeight(5,3);}
                    setDataModified(true);
                }
            });
        }
    }
}
