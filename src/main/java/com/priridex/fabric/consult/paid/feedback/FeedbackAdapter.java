/*
 * Single-choice list of strings: each row shows one string in a CheckedTextView, and the adapter
 * keeps one selectedPosition that onBindViewHolder turns into the checked state. A click moves the
 * selection, reports the position to the listener and rebinds the old and new rows. setData swaps
 * the whole list and clears the selection.
 */
package com.priridex.fabric.consult.paid.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

import java.util.ArrayList;

public final class FeedbackAdapter
  extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder>
{
  /**
   * Adapter position of the checked row, or RecyclerView.NO_POSITION when nothing is selected.
   */
  public int selectedPosition;
  public ArrayList<String> items;
  public final OnItemClickListener itemClickListener;

  public final class ViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener
  {
    public final CheckedTextView textView;

    /**
     * constructor for view holder
     * @param view view
     */
    public ViewHolder(View view)
    {
      super(view);
      textView = view.findViewById(android.R.id.text1);
      textView.setOnClickListener(this);
    }

    // will call adapters method  onItemClick if listener exists
    // callback is called onItemClick
    @Override
    public void onClick(View view)
    {
      // Without a listener a tap does nothing at all, so neither the selection nor any checkmark
      // changes.
      if (itemClickListener != null) {
        // Example: with row 2 selected, tapping row 5 first clears the selection and rebinds row 2
        // unchecked, then sets 5, calls the listener with 5 and rebinds row 5 checked.
        int previousPosition = selectedPosition;
        if (previousPosition != RecyclerView.NO_POSITION) {
          selectedPosition = RecyclerView.NO_POSITION;
          notifyItemChanged(previousPosition);
        }
        selectedPosition = getLayoutPosition();
        itemClickListener.onItemClick(view, getLayoutPosition());
        notifyItemChanged(getLayoutPosition());
      }
    }
  }

  /**
   * constructor for adapter
   * @param itemClickListener onClickListener
   */
  public FeedbackAdapter(OnItemClickListener itemClickListener)
  {
    this.items = new ArrayList<>();
    this.selectedPosition = RecyclerView.NO_POSITION;
    this.itemClickListener = itemClickListener;
  }

  public void setData(ArrayList<String> items)
  {
    this.items = items;
    // The old index may not exist in the new list, so the selection is reset before the full
    // refresh.
    this.selectedPosition = RecyclerView.NO_POSITION;
    notifyDataSetChanged();
  }

  // inflates the list_item_paid_feedback view with parent
  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(
    @NonNull ViewGroup parent,
    int viewType)
  {
    return new ViewHolder(LayoutInflater
                            .from(parent.getContext())
                            .inflate(
                              R.layout.list_item_paid_feedback,
                              parent,
                              false));
  }

  // load data to list item based on positions
  @Override
  public void onBindViewHolder(
    @NonNull ViewHolder holder,
    int position)
  {
    holder.textView.setText(items.get(position));
    // The checked state is derived from selectedPosition on every bind, so a recycled view never
    // keeps a stale checkmark.
    final boolean isSelected = (position == selectedPosition);
    holder.textView.setChecked(isSelected);
  }

  // return adapter items count
  @Override
  public int getItemCount()
  {
    return items.size();
  }

  // callback for clicks on a list item
  public interface OnItemClickListener
  {
    void onItemClick(
      View view,
      int position);
  }
}
