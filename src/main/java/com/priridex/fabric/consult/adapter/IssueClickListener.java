package com.priridex.fabric.consult.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Handles a tap on one issue row and keeps at most one issue selected and expanded at a time.
 */
public final class IssueClickListener implements View.OnClickListener {
    @NonNull public final ConsultSupportAdapter.IssueViewHolder holder;
    @NonNull public final ConsultSupportAdapter supportAdapter;
    /**
     * Adapter position of the row; issues is offset by one, so position 1 maps to issues[0].
     */
    public final int position;

    /**
     * The description watcher currently attached to each comment field, so only one stays attached.
     */
    private static final Map<View, WeakReference<TextWatcher>> COMMENT_WATCHERS = new WeakHashMap<>();

    public IssueClickListener(@NonNull final ConsultSupportAdapter supportAdapter,
                              @NonNull final ConsultSupportAdapter.IssueViewHolder holder,
                              final int position) {
        this.supportAdapter = supportAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // First de-select any selected item, and then select the current one.
        if (supportAdapter.selectedPosition != -1) {
            // If the current item is not the one under selection.
            if (holder.getAdapterPosition() != supportAdapter.selectedPosition) {
                // The stored holder may have been recycled to another row, so it is collapsed only
                // if it still sits at the selected position.
                final RecyclerView.ViewHolder previousHolder = supportAdapter.selectedHolder;
                if (previousHolder != null
                        && supportAdapter.selectedPosition != -1) {
                    // Just make sure that selected position is still the same.
                    if (previousHolder.getAdapterPosition() == supportAdapter.selectedPosition) {
                        supportAdapter.selectedHolder.container.setVisibility(View.GONE);
                        supportAdapter.selectedHolder.checkedText.setChecked(false);
                        supportAdapter.selectedPosition = -1;
                        supportAdapter.selectedHolder = null;
                    }
                }
            }
        }

        // Now mark the current one as selected.
        supportAdapter.selectedPosition = holder.getAdapterPosition();
        supportAdapter.selectedHolder = holder;
        // change hint text if "Other issues" option is selected.
        if ("Other issues".equalsIgnoreCase(holder.checkedText.getText().toString())) {
            holder.comment.setHint(R.string.consult_support_comment_hint_other);
        }
        holder.checkedText.setChecked(true);
        holder.container.setVisibility(View.VISIBLE);
        // Add text watcher to update description for the selected issue.
        final WeakReference<TextWatcher> previousWatcher = COMMENT_WATCHERS.get(holder.comment);
        if (previousWatcher != null && previousWatcher.get() != null) {
            holder.comment.removeTextChangedListener(previousWatcher.get());
        }
        final TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                // No implementation required
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // No implementation required
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Each edit is written straight into the matching issue's description.
                supportAdapter.issues.get(position - 1).description = s.toString();
                // For "Other issues", every edit notifies the listener, because the entered text
                // itself counts as part of the selection.
                if ("Other issues".equalsIgnoreCase(holder.checkedText.getText().toString())) {
                    supportAdapter.listener.onIssueSelected();
                }
            }
        };
        holder.comment.addTextChangedListener(watcher);
        COMMENT_WATCHERS.put(holder.comment, new WeakReference<>(watcher));

        supportAdapter.listener.onIssueSelected();
    }
}
