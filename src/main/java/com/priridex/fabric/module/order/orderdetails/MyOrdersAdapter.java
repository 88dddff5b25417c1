/*
 * Feeds a RecyclerView with order cards followed by one extra footer row holding a progress
 * indicator. Order rows are bound by MyOrdersViewHolder, which gets this adapter and the card
 * listener, while the footer's holder is kept so setProgress can show or hide it later. addAll
 * replaces the whole list rather than appending, and both it and clear refresh every row.
 */
package com.priridex.fabric.module.order.orderdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.order.model.OrderViewData;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.Collection;

public final class MyOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final int VIEW_TYPE_LOADING = 0;
  public static final int VIEW_TYPE_CONTENT = 1;

  public final Context context;
  @NonNull
  public final OrderCardListener cardListener;
  public final ArrayList<OrderViewData> items;
  /**
   * Footer holder, set when that row is created; while null, setProgress does nothing.
   */
  public ProgressViewHolder progressViewHolder;

  public MyOrdersAdapter(Context context, @NonNull OrderCardListener cardListener) {
    this.context = context;
    this.cardListener = cardListener;
    this.items = new ArrayList<>();
  }

  public void setProgress(boolean visible) {
    if (progressViewHolder != null) {
      if (visible) {
        progressViewHolder.progressLayout.setVisibility(View.VISIBLE);
      } else {
        // INVISIBLE keeps the footer's height in the list instead of collapsing it.
        progressViewHolder.progressLayout.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    if (viewType == VIEW_TYPE_CONTENT) {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_track_card, parent, false);
      return new MyOrdersViewHolder(view, this, cardListener);
    } else {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_order_progress, parent, false);
      progressViewHolder = new ProgressViewHolder(view);
      return progressViewHolder;
    }
  }

  /**
   * All positions but the footer get the content view type, so the cast to MyOrdersViewHolder
   * matches what onCreateViewHolder built.
   */
  @Override public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
    // progressbar is displayed at the bottom,
    // position count returned on this method doesn't match with items.size()
    if (position != items.size()) {
      ((MyOrdersViewHolder) viewHolder).onBind(viewHolder, position);
    }
  }

  public OrderViewData getOrderViewData(int position) {
    return items.get(position);
  }

  public void addAll(Collection<? extends OrderViewData> orderViewDataList) {
    items.clear();
    items.addAll(orderViewDataList);
    notifyDataSetChanged();
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  /**
   * With 3 orders there are 4 rows: positions 0 to 2 are content and position 3 is the loading
   * footer.
   */
  @Override public int getItemViewType(int position) {
    return (position == items.size()) ? VIEW_TYPE_LOADING : VIEW_TYPE_CONTENT;
  }

  @Override public int getItemCount() {
    return items == null ? 0 : items.size() + 1;
  }

  public Context getContext() {
    return context;
  }

  /**
   * Passed to every MyOrdersViewHolder this adapter creates.
   */
  public interface OrderCardListener {
    void onTrackCardCtaClicked(int position, String orderId, String orderSource, int orderGroup,
        String cardType);

    void onTrackCardDummyCtaClicked(String cardType);

    boolean isUserPlusUser();
  }

  public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final View progressLayout;

    public ProgressViewHolder(View itemView) {
      super(itemView);
      progressLayout = itemView.findViewById(R.id.layout_progress);
    }
  }
}
