/*
 * Lists support issues under one header row and lets the user pick at most one of them, which
 * reveals a comment box under the picked issue. Adapter positions are offset by one from the
 * issues list: position 0 is the header and position p shows issues[p-1], so each getter reads
 * selectedPosition - 1. The selection is held in two fields, selectedPosition and selectedHolder.
 * IssueClickListener updates both and toggles the row views directly, and onViewAttachedToWindow
 * applies the checked state again whenever an issue row comes back on screen. The listener is
 * called after each new selection, so the caller can then read the selected issue, description or
 * tag.
 */
package com.priridex.fabric.consult.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.model.ConsultSupportIssue;
import com.priridex.fabric.ui.CheckedTextView;
import com.priridex.fabric.ui.EditText;

import java.util.ArrayList;
import java.util.List;

public final class ConsultSupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setIssues is called, and while it is null no rows are shown, not even the header.
     */
    public List<ConsultSupportIssue> issues;
    public final IssueSelectListener listener;
    /**
     * This is the adapter position of the selected row, so it counts from 1 against issues; -1
     * means nothing has been picked.
     */
    public int selectedPosition = -1;
    /**
     * Holds the holder that was checked last, so the next click can uncheck it and hide its
     * comment box without a rebind.
     */
    public IssueViewHolder selectedHolder = null;

    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ISSUE = 2;

    public interface IssueSelectListener {
        void onIssueSelected();
    }

    public ConsultSupportAdapter(IssueSelectListener listener) {
        this.listener = listener;
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.tv_support_header);
        }
    }

    public final class IssueViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final CheckedTextView checkedText;
        public final EditText comment;

        public IssueViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_comment_container);
            checkedText = (CheckedTextView) itemView.findViewById(R.id.ctv_support_issue);
            comment = (EditText) itemView.findViewById(R.id.et_comment);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so 4 issues give 5 rows; an empty but non-null list shows
        // the header by itself.
        return issues != null ? issues.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ISSUE;
        }
    }

    public void setIssues(List<ConsultSupportIssue> issues) {
        this.issues = issues;
        // The selection is not reset, so selectedPosition still points at the same row index in
        // the new list.
        notifyDataSetChanged();
    }

    public String getSelectedIssue() {
        // Returns the issue text of the selected row, or an empty string when the list is empty,
        // nothing is selected or the text is empty. The cast requires issues to be an ArrayList.
        // For example, selectedPosition 2 reads issues.get(1).
        return !ConsultUtils.isEmptyList((ArrayList<?>) issues) && selectedPosition != -1
                && !StringUtils.isEmptyString(issues.get(selectedPosition - 1).issue) ?
                issues.get(selectedPosition - 1).issue : "";
    }

    public String getSelectedIssueDescription() {
        // Uses the same checks and the same offset of one as getSelectedIssue, but returns the
        // description field.
        return !ConsultUtils.isEmptyList((ArrayList<?>) issues) && selectedPosition != -1
                && !StringUtils.isEmptyString(issues.get(selectedPosition - 1).description) ?
                issues.get(selectedPosition - 1).description : "";

    }

    public String getSelectedIssueTag() {
        // All three getters read the same list item, so for one selection the issue, description
        // and tag always come from the same issue.
        return !ConsultUtils.isEmptyList((ArrayList<?>) issues) && selectedPosition != -1
                && !StringUtils.isEmptyString(issues.get(selectedPosition - 1).tag) ?
                issues.get(selectedPosition - 1).tag : "";

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, and it matches the holder built in
        // onCreateViewHolder because both use getItemViewType.
        final int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                HeaderViewHolder header = (HeaderViewHolder) holder;
                header.headerText.setText(R.string.consult_support_header_text);
                break;
            case VIEW_TYPE_ISSUE:
                final IssueViewHolder issueHolder = (IssueViewHolder) holder;
                // Row p shows the text of issues[p-1]. The checked state is not set here;
                // onViewAttachedToWindow sets it.
                issueHolder.checkedText.setText(issues != null && issues.size() >= 1 ? issues.get(position - 1).issue : "");

                // A new listener is made on each bind, so it always refers to the holder that now
                // shows this row.
                View.OnClickListener listener = new IssueClickListener(this, issueHolder, position);
                issueHolder.checkedText.setOnClickListener(listener);

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two known view types build a holder; any other type returns null.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_consult_support_header, parent, false));

                break;
            case VIEW_TYPE_ISSUE:
                holder = new IssueViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_consult_support_issue, parent, false));
                break;
        }

        return holder;
    }

    /*
    * Revisit - On attach do as below
    * or stop detaching views or use different methods (onSaveInstanceState) to preserve the data
    * */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder != null && holder instanceof IssueViewHolder) {
            // The holder's adapter position is compared with selectedPosition each time it
            // attaches, so a recycled holder shows the right checked state and comment box, not
            // the state of the row it showed before.
            if (holder.getAdapterPosition() == selectedPosition) {
                ((IssueViewHolder) holder).checkedText.setChecked(true);
                ((IssueViewHolder) holder).container.setVisibility(View.VISIBLE);
            } else {
                ((IssueViewHolder) holder).checkedText.setChecked(false);
                ((IssueViewHolder) holder).container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles a tap on an issue row by moving the single selection to that row.
     */
    private static final class IssueClickListener implements View.OnClickListener {
        final ConsultSupportAdapter adapter;
        final IssueViewHolder holder;

        IssueClickListener(ConsultSupportAdapter supportAdapter,
                           final IssueViewHolder issueHolder,
                           int position) {
            adapter = supportAdapter;
            holder = issueHolder;
        }

        @Override
        public void onClick(View v) {
            // A tap on the row that is already selected does nothing, so a second tap cannot clear
            // the selection and does not call the listener again.
            if (adapter.selectedPosition == -1 || adapter.selectedPosition != holder.getAdapterPosition()) {
                adapter.selectedPosition = holder.getAdapterPosition();

                // The previous holder is unchecked and its comment box hidden directly, without
                // notifying the adapter.
                if (adapter.selectedHolder != null) {
                    adapter.selectedHolder.checkedText.setChecked(false);
                    adapter.selectedHolder.container.setVisibility(View.GONE);
                }

                holder.checkedText.setChecked(true);
                holder.container.setVisibility(View.VISIBLE);
                adapter.selectedHolder = holder;
                // The listener is called last, after selectedPosition and the views are updated,
                // so getSelectedIssue already returns the new choice.
                adapter.listener.onIssueSelected();
            }
        }
    }
}
