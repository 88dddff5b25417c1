/*
 * Shows a question's options as a grid of labelled images and saves the tapped option as the
 * answer. setUpView builds a GridAdapter over the options, sets up to three columns and fetches
 * the shared profile image loader. The adapter draws each cell and handles taps. The first tap
 * saves that option's value under its first filling key and calls moveToNext, which notifies the
 * listener; later taps are ignored.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.phr.profile.questions.model.BaseQuestion;
import com.priridex.phr.profile.questions.model.OptionDetail;

import java.util.ArrayList;

public class SingleChoiceImageView extends AbsQuestionView {

    public GridView gridView;
    public ArrayList<OptionDetail> options;
    public SimpleImageLoader imageLoader;
    /**
     * Cleared by the first tap. Nothing in this class sets it back, so any later tap on the grid
     * does nothing.
     */
    public Boolean clickable = true;

    public SingleChoiceImageView(Context context, BaseQuestion question,
                                 QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, question, actionListener);
    }

    @Override
    public View getInputView() {
        return null;
    }

    @Override
    public View getBottomView() {
        return inflater.inflate(R.layout.answer_single_image_bottom, this, false);
    }

    @Override
    public final void moveToNext() {
        sendUpdatedEvent();
        actionListener.onNext();
    }

    @Override
    public void setUpView() {
        gridView = (GridView) findViewById(R.id.grid);
        options = getOptions();
        GridAdapter adapter = new GridAdapter(options);
        gridView.setAdapter(adapter);
        // At most three columns; with fewer options the column count equals the option count, so
        // two options fill one row of two.
        if (options.size() >= 3) {
            gridView.setNumColumns(3);
        } else {
            gridView.setNumColumns(options.size());
        }
        gridView.setOnItemClickListener(adapter);
        // The loader is fetched after setAdapter; getView passes it to each cell's image view.
        imageLoader = FabricApplication.getInstance().getProfileImageLoader();
    }

    public final class GridAdapter extends BaseAdapter implements
            AdapterView.OnItemClickListener {

        /**
         * The same list object as the outer options field, passed in from setUpView.
         */
        public final ArrayList<OptionDetail> options;

        public GridAdapter(ArrayList<OptionDetail> options) {
            this.options = options;
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item;

            // Recycled cells are reused, so the selected state is set again on every call, in both
            // branches.
            if (convertView != null) {
                item = convertView;
            } else {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                item = inflater.inflate(R.layout.item_answer_image, parent, false);
            }
            NetworkImageView imageView = (NetworkImageView) item.findViewById(R.id.image_view);
            String url = SingleChoiceImageView.this.options.get(position).imageUrl;
            ArrayList<String> answers = getAnswer();
            // A cell counts as selected when the first stored answer equals its option value,
            // ignoring case. A selected cell's image URL gets "?color=selected&density=" plus the
            // screen density; other cells get only "?density=" plus the density. Cells with an
            // empty URL skip setImageUrl entirely.
            if (answers.size() > 0 && answers.get(0)
                    .equalsIgnoreCase(SingleChoiceImageView.this.options.get(position).value)) {
                item.findViewById(R.id.round_btn_yes).setSelected(true);
                if (!TextUtils.isEmpty(url)) {
                    url += "?color=selected&density=" + Utils.getScreenDensity(getContext());
                }
            } else {
                if (!TextUtils.isEmpty(url)) {
                    url += "?density=" + Utils.getScreenDensity(getContext());
                }
                item.findViewById(R.id.round_btn_yes).setSelected(false);
            }
            if (!TextUtils.isEmpty(url)) {
                imageView.setImageUrl(url, imageLoader);
            }

            TextView textView = (TextView) item.findViewById(R.id.txt_view);
            //Setting item values
            textView.setText((this.options.get(position).value));
            return item;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (SingleChoiceImageView.this.clickable) {
                SingleChoiceImageView.this.clickable = false;
                // The value goes under the option's first filling key and is saved before
                // moveToNext advances. A null option leaves clickable false all the same.
                OptionDetail option = options.get(position);
                if (option != null) {
                    setData(null, option.fillingKeys.get(0), option.value);
                    saveData();
                    moveToNext();
                }
            }
        }
    }
}
