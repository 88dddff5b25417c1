/*
 * Backs the feedback tag list, where each tag is a check-box row and the last row also holds a
 * text field for free-form feedback that shows while that row is checked. Check state lives on the
 * tag objects themselves, so it survives view recycling. getSelectedTags and getSelectedTagsIDs
 * read it back and skip the id -1 entry. Typed text reaches customFeedbackText through
 * TextWatcherAdapter, and checks and last-row toggles are reported to the CustomFeedbackListener
 * given at construction.
 */
package com.priridex.fabric.module.order.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.TextWatcherAdapter;
import com.priridex.fabric.module.order.model.FeedbackTags;
import com.priridex.order.R;

import java.util.ArrayList;

public final class FeedbackTagListAdapter extends RecyclerView.Adapter<FeedbackTagHolder> implements TextWatcherAdapter.TextWatcherListener{
    public ArrayList<FeedbackTags.FeedbackTag> feedbackTags = new ArrayList<FeedbackTags.FeedbackTag>();
    /**
     * Latest text from any row's field; null until something is typed.
     */
    public String customFeedbackText;
    public final CustomFeedbackListener listener;

    /**
     * onFeedbackSelected fires whenever a row becomes checked, and onCustomFeedbackSelected fires
     * on every toggle of the last row.
     */
    public interface CustomFeedbackListener {
        void onCustomFeedbackSelected(boolean isOtherSelected);
        void onFeedbackSelected(int position);
    }

    public FeedbackTagListAdapter(CustomFeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public FeedbackTagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_tag,
                parent, false);
        FeedbackTagHolder holder = new FeedbackTagHolder(view);
        // The watcher is added once per created holder, not on each bind, so recycled rows never
        // stack watchers.
        holder.mCustomFeedbackEditText.addTextChangedListener(new TextWatcherAdapter(holder.mCustomFeedbackEditText, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(FeedbackTagHolder holder, final int position) {
        final FeedbackTags.FeedbackTag tag = feedbackTags.get(position);
        holder.mFeedbackTagBox.setText(tag.tagName);
        // The old listener is removed before setChecked, so restoring a recycled row's state
        // neither fires callbacks nor writes to the tag bound earlier.
        holder.mFeedbackTagBox.setOnCheckedChangeListener(null);
        holder.mFeedbackTagBox.setChecked(tag.isChecked);
        // The text field is visible only on the last row while it is checked, which matches the
        // toggle handling below.
        holder.mCustomFeedbackEditText.setVisibility(tag.isChecked && position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        holder.mFeedbackTagBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tag.isChecked = isChecked;
                if(isChecked) {
                    // The position is read at click time, because the bound position can be stale
                    // after the list changes.
                    listener.onFeedbackSelected(holder.getAdapterPosition());
                }
                if(holder.getAdapterPosition() == getItemCount() - 1) {
                    listener.onCustomFeedbackSelected(isChecked);
                    if(isChecked) {
                        holder.mCustomFeedbackEditText.clearComposingText();
                        holder.mCustomFeedbackEditText.setVisibility(View.VISIBLE);
                        holder.mCustomFeedbackEditText.requestFocus();
                    } else {
                        holder.mCustomFeedbackEditText.setVisibility(View.GONE);
                        holder.mCustomFeedbackEditText.clearFocus();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return feedbackTags.size();
    }

    public void setFeedbackTags(ArrayList<FeedbackTags.FeedbackTag> tagList) {
        // Replaces the whole list and rebinds every row.
        this.feedbackTags = tagList;
        notifyDataSetChanged();
    }

    public int[] getSelectedTagsIDs() {
        ArrayList<Integer> integerArrayList = new ArrayList<Integer>();
        for(FeedbackTags.FeedbackTag tag : feedbackTags) {
            if(tag.isChecked && tag.id != -1) {
                integerArrayList.add(tag.id);
            }
        }
        return convertIntegers(integerArrayList);
    }

    public ArrayList<String> getSelectedTags() {
        ArrayList<String> stringArrayList = new ArrayList<String>();
        for(FeedbackTags.FeedbackTag tag : feedbackTags) {
            if(tag.isChecked && tag.id != -1) {
                stringArrayList.add(tag.tagName);
            }
        }
        return stringArrayList;
    }

    public String getCustomFeedbackStr() {
        return customFeedbackText;
    }


    /**
     * Unboxes the values in order; an empty list gives an empty array.
     */
    public static int[] convertIntegers(ArrayList<Integer> integers) {
        int[] ret = new int[integers.size()];
        for (int i=0; i < ret.length; i++)
        {
            ret[i] = integers.get(i).intValue();
        }
        return ret;
    }

    @Override
    public void onTextChanged(EditText view, String text) {
        // Reads the field's current text rather than the string passed in.
        customFeedbackText = view.getText().toString();
    }
}
