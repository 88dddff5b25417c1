/*
 * Shows one chip per ExternalFilter followed by a single trailing sort chip, and turns taps on
 * filter chips into calls on the host's ExternalFiltersCallbacks. The items list and selectedCount
 * are shared by the binding code, the click handler and setData. setData diffs the old list
 * against the new one, swaps in the new list, recounts selections and then dispatches the changes.
 * On each tap the handler checks the filter's flags in a fixed order, first the dropdown and
 * importance flags, then selected, toggle and default, and then whether the parent has an
 * important option. It adjusts selectedCount by one before passing it to the chosen callback, so
 * the host gets the count as it will be after the tap.
 */
package com.priridex.fabric.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.message.SwitchClickListener;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.entity.ExternalFilter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ExternalFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed directly by adapter position. setData replaces the reference rather than copying
     * into it, and getData hands out this same instance.
     */
    public ArrayList<ExternalFilter> items;
    public boolean enabled = true;
    public final ExternalFiltersCallbacks callbacks;
    /**
     * Number of items whose selected flag was true at the last setData, then moved up or down by
     * one on each toggle tap before it is passed to a callback.
     */
    public int selectedCount;

    public ExternalFilterAdapter(ExternalFiltersCallbacks externalFiltersCallbacks) {
        this.callbacks = externalFiltersCallbacks;
        items = new ArrayList<>();
    }

    public ArrayList<ExternalFilter> getData() {
        return items;
    }

    public ArrayList<ExternalFilter> getDataCopy() {
        // ArrayList.clone is shallow, so the copy shares its ExternalFilter objects with items and
        // changes to a filter show in both.
        return (ArrayList<ExternalFilter>) items.clone();
    }

    @Override
    public int getItemCount() {
        // One extra row is always reserved for the sort chip. For example, three filters give four
        // rows: positions 0 to 2 are filters and position 3 is the sort chip. An empty list gives
        // just the sort chip.
        return !CollectionUtils.isEmptyList(items) ? items.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 covers the filter positions and type 1 covers the trailing sort position,
        // matching the row count above.
        if (!CollectionUtils.isEmptyList(items) && position < items.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    public final class ToggleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final Chip chip;

        public ToggleViewHolder(View itemView) {
            super(itemView);
            chip = itemView.findViewById(R.id.external_filter_item_chip);
            chip.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // This index is valid because filter rows occupy positions 0 to size-1, ahead of the
            // sort row.
            ExternalFilter filter = items.get(getAdapterPosition());
            //condition 1 for filters with important feature
            if (filter.isDropDownFilter
                    && (filter.isImportant || filter.isParentImportant)) {
                // Important dropdown filters open their whole parent group instead of toggling.
                // Resetting the chip to the model's state undoes the visual flip the click just
                // made.
                callbacks.onAllFiltersSelected(filter.parentIndex);
                chip.setChecked(filter.selected);
            } else {
                if (filter.selected) {
                    //condition 2 for toggle filters
                    if (!filter.isDefault
                            && filter.type.equalsIgnoreCase("toggle")) {
                        // The count is decremented before any callback sees it, so the host always
                        // receives the post-deselect value.
                        selectedCount--;
                        chip.setChecked(false);
                        //if parent of current filter has important option
                        if (filter.parentHasImportantOption) {
                            // The host decides whether an important sibling takes over.
                            // ANOTHER_OPTION_IS_SELECTED removes this filter,
                            // REPLACED_WITH_IMPORTANT_OPTION needs nothing more here, and
                            // NOT_REPLACED reports a plain toggle.
                            ExternalFiltersCallbacks.REPLACE_OPTION_STATES responseState = callbacks.replaceWithImportantOption(getAdapterPosition(), selectedCount);
                            switch (responseState) {
                                case ANOTHER_OPTION_IS_SELECTED:
                                    callbacks.removeFilter(getAdapterPosition());
                                    break;
                                case REPLACED_WITH_IMPORTANT_OPTION:
                                    break;
                                case NOT_REPLACED:
                                    callbacks.toggleFilter(getAdapterPosition(), selectedCount);
                                    break;
                            }
                        } else {
                            if (filter.isImportant) {
                                // condition 3 for important filters
                                callbacks.toggleFilter(getAdapterPosition(), selectedCount);
                            } else if (filter.isParentImportant) {
                                callbacks.replaceWithParentFilter(getAdapterPosition(), selectedCount);
                            } else {
                                callbacks.removeFilter(getAdapterPosition());
                            }
                        }
                    } else {
                        //condition for default filters
                        if (filter.isDefault) {
                            // A selected default filter is not deselected by a tap. Its chip is
                            // restored and its parent group is opened instead.
                            chip.setChecked(filter.selected);
                            callbacks.onAllFiltersSelected(filter.parentIndex);
                        } else {
                            // A selected filter that is neither a toggle nor a default follows the
                            // toggle path, but without the isImportant branch.
                            selectedCount--;
                            chip.setChecked(false);
                            if (filter.parentHasImportantOption) {
                                ExternalFiltersCallbacks.REPLACE_OPTION_STATES responseState = callbacks.replaceWithImportantOption(getAdapterPosition(), selectedCount);
                                switch (responseState) {
                                    case ANOTHER_OPTION_IS_SELECTED:
                                        callbacks.removeFilter(getAdapterPosition());
                                        break;
                                    case REPLACED_WITH_IMPORTANT_OPTION:
                                        break;
                                    case NOT_REPLACED:
                                        callbacks.toggleFilter(getAdapterPosition(), selectedCount);
                                        break;
                                }
                            } else {
                                if (filter.isParentImportant) {
                                    callbacks.replaceWithParentFilter(getAdapterPosition(), selectedCount);
                                } else {
                                    callbacks.removeFilter(getAdapterPosition());
                                }
                            }
                        }
                    }
                } else {
                    // On the select path, only toggle filters change the count. For example, a
                    // count of 2 becomes 3 and is passed to toggleFilter. Any other type opens its
                    // parent group.
                    if (filter.type.equalsIgnoreCase("toggle")) {
                        selectedCount++;
                        chip.setChecked(true);
                        callbacks.toggleFilter(getAdapterPosition(), selectedCount);
                    } else {
                        callbacks.onAllFiltersSelected(filter.parentIndex);
                    }
                }
            }
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Both view types inflate the same chip layout; they differ only in the holder that wraps
        // it.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_toggle_external_filter, parent, false);
            return new ToggleViewHolder(view);
        } else if (1 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_toggle_external_filter, parent, false);
            return new SortViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // The sort holder needs no per-position binding, because its text, colours and listener
        // are set once in its constructor.
        if (viewHolder instanceof ToggleViewHolder) {
            ToggleViewHolder toggleViewHolder = (ToggleViewHolder) viewHolder;
            // The chip icon appears only on dropdown filters that are flagged important,
            // parent-important or default.
            toggleViewHolder.chip.setChipIconVisible(items.get(position).isDropDownFilter
                    && (items.get(position).isImportant
                    || items.get(position).isParentImportant
                    || items.get(position).isDefault));
            String filterTitle = items.get(position).title;
            toggleViewHolder.chip.setText(filterTitle);
            toggleViewHolder.chip.setChecked(items.get(position).selected);
        }
    }

    public final class SortViewHolder extends RecyclerView.ViewHolder {

        public SortViewHolder(@NotNull View itemView) {
            super(itemView);

            final Chip chip = itemView.findViewById(R.id.external_filter_item_chip);
            // This styling is fixed per holder, so a recycled sort row keeps it without being
            // rebound.
            chip.setText(itemView.getResources().getString(R.string.sort_filter));
            chip.setChipBackgroundColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.white));
            chip.setChipStrokeColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.cool_grey));
            chip.setRippleColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.pale_grey));
            // Taps on the sort chip go to SwitchClickListener with this adapter and the value 2,
            // not through ExternalFiltersCallbacks.
            chip.setOnClickListener(new SwitchClickListener(ExternalFilterAdapter.this, 2));
        }
    }

    public void setData(ArrayList<ExternalFilter> externalFilters) {
        // Empty input leaves items, selectedCount and the displayed rows unchanged.
        if (externalFilters.isEmpty()) {
            return;
        }

        // The diff is computed against the current items before they are replaced. Passing true
        // makes DiffUtil also look for moved items.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ExternalFilterDiffCallback(items, externalFilters), true);
        this.items = externalFilters;
        // Recount from scratch. For example, filters with selected true, false, true give 2.
        int selectedFiltersCount = 0;
        for (ExternalFilter filter : externalFilters) {
            selectedFiltersCount += filter.selected ? 1 : 0;
        }
        this.selectedCount = selectedFiltersCount;
        // Dispatch happens only after items and selectedCount hold the new state, so any binds it
        // triggers read the new list.
        diffResult.dispatchUpdatesTo(this);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * Implemented by the host. Each adapterPosition passed here equals the filter's index in
     * items.
     */
    public interface ExternalFiltersCallbacks {
        void toggleFilter(int adapterPosition, int selectedCount);

        void removeFilter(int adapterPosition);

        void onAllFiltersSelected(int parentIndex);

        REPLACE_OPTION_STATES replaceWithImportantOption(int adapterPosition, int selectedCount);

        void replaceWithParentFilter(int adapterPosition, int selectedCount);

        /**
         * The result of replaceWithImportantOption, which tells the click handler what to do after
         * a deselect.
         */
        enum REPLACE_OPTION_STATES {

            ANOTHER_OPTION_IS_SELECTED,//don't replace parent filter with important child
            REPLACED_WITH_IMPORTANT_OPTION,//replace parent filter with important child
            NOT_REPLACED//no replacement done
        }
    }

}
