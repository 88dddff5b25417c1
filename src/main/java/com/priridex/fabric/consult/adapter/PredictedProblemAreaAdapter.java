/*
 * Shows a list of problem areas as selectable chips followed by one extra footer chip, with a
 * single-choice selector deciding which chip is highlighted. setData replaces the list and
 * setFooterData sets the footer label, while setFooterDataSelected also marks the footer to be
 * selected when it is next bound. onBindViewHolder fills each chip with its name and fee, then
 * either selects the footer or, when nothing is selected yet, selects the first item and reports
 * it to the listener. A tap in ItemViewHolder reports the item or the footer to the listener, and
 * onItemSelectionChanged recolours the chip.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.network.entity.ProblemArea;
import com.priridex.fabric.ui.multiselector.SingleSelector;
import com.priridex.fabric.ui.multiselector.SwappingHolder;

import java.util.ArrayList;

public final class PredictedProblemAreaAdapter extends RecyclerView.Adapter<PredictedProblemAreaAdapter
        .ItemViewHolder> {

    public final OnProblemAreaClickListener clickListener;
    public final SingleSelector selector;
    public final Context context;
    public final ArrayList<ProblemArea> problemAreas = new ArrayList<>();
    /**
     * Label for the footer chip; when null or empty, bindFooterView falls back to the default
     * "some other problem" string.
     */
    public String footerSpeciality;
    /**
     * While true, binding the footer hands it to the selector and the first item is not
     * auto-selected; setFooterDataSelected sets it and a tap on any item clears it.
     */
    public boolean footerSpecialityFlag;

    public PredictedProblemAreaAdapter(Context context, OnProblemAreaClickListener listener) {
        this.context = context;
        clickListener = listener;
        // One selector is shared by every holder, because ItemViewHolder passes it to its
        // SwappingHolder constructor.
        selector = new SingleSelector();
        selector.setSelectable(true);
    }

    public String getFooterSpeciality() {
        return footerSpeciality;
    }

    @Override
    public int getItemCount() {
        if (problemAreas == null) {
            return 1;
        }

        // For example, 3 problem areas give 4 rows, and the footer sits at position 3.
        return problemAreas.size() + 1; // +1 for footer
    }

    @Override
    public int getItemViewType(int position) {
        // The footer's type differs from the items', but onCreateViewHolder ignores the type and
        // inflates the same chip layout for both.
        if (position == problemAreas.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    public SingleSelector getSelector() {
        return selector;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_problem_area, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show up here; a null argument makes addAll throw.
     */
    public void setData(ArrayList<ProblemArea> problemAreas) {
        this.problemAreas.clear();
        this.problemAreas.addAll(problemAreas);
        notifyDataSetChanged();
    }

    public void setFooterData(String footerSpeciality) {
        this.footerSpeciality = footerSpeciality;
        notifyDataSetChanged();
    }

    public void setFooterDataSelected(String footerSpeciality) {
        footerSpecialityFlag = true;
        setFooterData(footerSpeciality);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The click listener is set again on every bind because the same holder is recycled
        // between the footer and item rows.
        holder.chipView.setOnClickListener(holder);
        boolean footerViewFlag = false;
        if (holder.getLayoutPosition() == problemAreas.size()) {
            holder.bindFooterView();
            footerViewFlag = true;
        } else {
            ProblemArea pojo = problemAreas.get(holder.getLayoutPosition());
            String title = pojo.getName();
            holder.nameView.setText(title);

            // A free speciality hides both fee views and shows the plus label instead.
            if (pojo.isSpecialityFree()) {
                holder.originalFeeView.setVisibility(TextView.GONE);
                holder.feeView.setVisibility(TextView.GONE);
                holder.plusLabelView.setVisibility(View.VISIBLE);
            } else {
                // The projected fee is rounded to the nearest whole number, so 249.6 shows as 250.
                holder.feeView.setText(
                        context.getResources().getString(R.string.rupee_string,
                                Math.round(pojo.getFeeSplit().getProjectedFee())));

                // The struck-through original fee appears only when the cut fee is positive and
                // above the projected fee; cut 500 with projected 300 shows a struck 500, while
                // cut 300 with projected 300 hides it.
                if (pojo.getFeeSplit().getCutFee() > 0 &&
                        pojo.getFeeSplit().getCutFee() > pojo.getFeeSplit().getProjectedFee()) {
                    String cutFeeString = context.getResources().getString(R.string
                            .rupee_string_float, pojo.getFeeSplit().getCutFee());
                    SpannableStringBuilder builder = new SpannableStringBuilder(cutFeeString);
                    builder.setSpan(new StrikethroughSpan(), 0, cutFeeString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.originalFeeView.setText(builder, TextView.BufferType.EDITABLE);

                    holder.originalFeeView.setVisibility(TextView.VISIBLE);
                } else {
                    holder.originalFeeView.setVisibility(TextView.GONE);
                }
                holder.plusLabelView.setVisibility(View.GONE);
                holder.feeView.setVisibility(TextView.VISIBLE);
            }

            // Removes the chevron that bindFooterView adds, since a recycled footer holder can be
            // rebound as an item.
            holder.feeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            if (!pojo.isSpecialityFree()) {
                holder.bindItemView();
            }
        }

        if (holder.getLayoutPosition() == problemAreas.size()) {
            footerViewFlag = true;
        }

        // When the footer flag is set, only the footer holder goes to selector.tapSelection, and
        // item rows are left as they are.
        if (footerSpecialityFlag) {
            if (footerViewFlag) {
                selector.tapSelection(holder);
            }
        } else {
            // Otherwise, the row at position 0 is selected and reported as if tapped, but only
            // while the selector holds no positions and the list has at least one item. With an
            // empty list, position 0 is the footer and is excluded.
            if (!footerViewFlag && selector.getSelectedPositions().isEmpty() && holder
                    .getLayoutPosition() == 0) {
                selector.tapSelection(holder);
                ProblemArea pojo = problemAreas.get(holder.getLayoutPosition());
                clickListener.onProblemAreaClick(footerViewFlag, pojo);
            }
        }
    }

    public interface OnProblemAreaClickListener {
        void onProblemAreaClick(boolean moreProblemArea, ProblemArea problemAreaPojo);
    }

    public final class ItemViewHolder extends SwappingHolder
            implements View
            .OnClickListener {

        public final TextView nameView;
        public final TextView feeView;
        public final TextView originalFeeView;
        public final View chipView;
        public final View plusLabelView;

        public ItemViewHolder(View itemView) {
            super(itemView, selector);
            nameView = itemView.findViewById(R.id.problem_area_name);
            feeView = itemView.findViewById(R.id.problem_area_fee);
            chipView = itemView.findViewById(R.id.problem_area);
            originalFeeView = itemView.findViewById(R.id.problem_area_fee_original);
            plusLabelView = itemView.findViewById(R.id.plus_label);
        }

        /**
         * The footer shows its label, blanks both fee texts and puts a right-hand chevron on the
         * fee view.
         */
        public void bindFooterView() {
            String footerText =
                    StringUtils.isEmptyString(getFooterSpeciality()) ? context.getResources().getString(R
                            .string.consult_some_other_problem) : getFooterSpeciality();
            nameView.setText(footerText);
            feeView.setText("");
            originalFeeView.setText("");
            feeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
                    .ic_next_cheveron_system_grey, 0);

        }

        public void bindItemView() {
            feeView.setVisibility(TextView.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                ProblemArea pojo = null;
                boolean moreProblemArea = false;
                // A footer tap passes a null item with moreProblemArea true, and leaves both the
                // selection and the footer flag unchanged.
                if (getLayoutPosition() == problemAreas.size()) {
                    moreProblemArea = true;
                } else {
                    pojo = problemAreas.get(getLayoutPosition());
                    // An item tap clears the footer flag, so later binds stop forcing the footer
                    // to be selected, and then moves the selection to this holder.
                    footerSpecialityFlag = false;

                    selector.tapSelection(this);
                }

                clickListener.onProblemAreaClick(moreProblemArea, pojo);
            }
        }

        @Override
        public void onItemSelectionChanged(boolean isSelected) {
            // A selected chip gets the selected background with white text. An unselected chip
            // gets the default background, charcoal text and a lighter grey original fee.
            if (isSelected) {
                chipView.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .background_chip_selected));
                nameView.setTextColor(ContextCompat.getColor(context, R.color.white));
                feeView.setTextColor(ContextCompat.getColor(context, R.color.white));
                originalFeeView.setTextColor(ContextCompat.getColor(context, R.color.white));

            } else {
                chipView.setBackground(ContextCompat.getDrawable(context, R.drawable
                        .background_chip_default));
                nameView.setTextColor(ContextCompat.getColor(context, R.color.charcoal_grey));
                feeView.setTextColor(ContextCompat.getColor(context, R.color.charcoal_grey));
                originalFeeView.setTextColor(ContextCompat.getColor(context, R.color.cool_grey));
            }
        }
    }
}
