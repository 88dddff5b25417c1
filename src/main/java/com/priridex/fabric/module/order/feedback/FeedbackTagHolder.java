/*
 * Keeps the check box and the custom-feedback field of one tag row, found once when the row is
 * inflated so that binding doesn't search the views again.
 */
package com.priridex.fabric.module.order.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.order.R;

public final class FeedbackTagHolder extends RecyclerView.ViewHolder {
    public CheckBox mFeedbackTagBox;
    public TextInputEditText mCustomFeedbackEditText;
    public FeedbackTagHolder(View itemView) {
        super(itemView);
        mFeedbackTagBox = (CheckBox) itemView.findViewById(R.id.feedback_tag_chkbox);
        mCustomFeedbackEditText = (TextInputEditText) itemView.findViewById(R.id.edit_text_feedback);
    }
}
