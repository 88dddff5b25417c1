/*
 * Shows an ObservableList of item view models in a RecyclerView, inflating each row from the
 * layout id its item reports and binding the item into that layout's binding variable. A
 * WeakAdapterCallback turns list change events into the matching notify calls; setItems and attach
 * register it, and detach removes it. Each row binding carries rebindCallback, which turns the
 * binding's own rebinds into a notifyItemChanged with REBIND_PAYLOAD, so the rebind runs inside
 * RecyclerView's bind pass. The recyclerView field is set on attach and cleared on detach, and
 * that callback uses it to find a row's position.
 */
package com.priridex.fabric.core.databinding.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class BindableRecyclerViewAdapter<T extends ItemViewModel>
  extends RecyclerView.Adapter<BindableRecyclerViewAdapter.ViewHolder> {

  /**
   * Marker payload, compared by identity in onBindViewHolder; when a bind carries only this
   * marker, setVariable is skipped and only the pending bindings run.
   */
  public static final Object REBIND_PAYLOAD = new Object();

  public ObservableList<T> items;

  public RecyclerView recyclerView;

  // Defers rebinding to a payload-carrying notifyItemChanged unless a layout pass is in progress.
  public final OnRebindCallback rebindCallback = new OnRebindCallback() {
    @Override public final boolean onPreBind(ViewDataBinding binding) {
      BindableRecyclerViewAdapter adapter = BindableRecyclerViewAdapter.this;
      RecyclerView recyclerView = adapter.recyclerView;
      // With no attached view, or during a layout pass where notifying the adapter is not allowed,
      // returning true lets the binding run right away.
      if (recyclerView == null || recyclerView.isComputingLayout()) return true;
      int childAdapterPosition = adapter.recyclerView.getChildAdapterPosition(binding.getRoot());
      // A view that has no adapter position, for example one being removed, cannot be notified, so
      // it also binds immediately.
      if (childAdapterPosition == RecyclerView.NO_POSITION) {
        return true;
      }
      // Returning false cancels this rebind; the row is bound again later through onBindViewHolder
      // with this payload.
      adapter.notifyItemChanged(childAdapterPosition, REBIND_PAYLOAD);
      return false;
    }
  };

  public final WeakAdapterCallback listCallback = new WeakAdapterCallback(this);

  public BindableRecyclerViewAdapter() {
  }

  public BindableRecyclerViewAdapter(ObservableList<T> items) {
    setItems(items);
  }

  public final @Nullable ObservableList<? extends T> getItems() {
    return items;
  }

  public final void setItems(@Nullable ObservableList<T> items) {
    // The same list, including null to null, needs no re-registration or notifications.
    if (this.items == items) {
      return;
    }
    if (this.items != null) {
      // Unregistering first stops the old list from driving this adapter; every old row is then
      // reported removed, e.g. 4 items gives notifyItemRangeRemoved(0, 4).
      this.items.removeOnListChangedCallback(listCallback);
      notifyItemRangeRemoved(0, this.items.size());
    }
    if (items != null) {
      this.items = items;
      notifyItemRangeInserted(0, this.items.size());
      // The callback is added after the initial insert, so only later changes are forwarded.
      this.items.addOnListChangedCallback(listCallback);
    } else {
      // A null list leaves the adapter empty, and getItemCount returns 0.
      this.items = null;
    }
  }

  @Override public final ViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // viewType is the item's layout id from getItemViewType, so it can be inflated directly.
    View view = inflater.inflate(viewType, parent, false);
    ViewDataBinding binding = DataBindingUtil.bind(view);
    // Every binding shares rebindCallback, so its own rebinds go through the adapter.
    binding.addOnRebindCallback(rebindCallback);
    return new ViewHolder(binding);
  }

  @Override public final void onBindViewHolder(ViewHolder holder, int position) {
    T item = getItems().get(position);
    holder.binding.setVariable(item.getBindingVariable(), item);
    // Applies the new variable now instead of on the next frame, so the row is filled before
    // layout.
    holder.binding.executePendingBindings();
  }

  @Override public final void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
    T item;
    // Any payload other than REBIND_PAYLOAD means a real change and resets the variable; e.g.
    // [REBIND_PAYLOAD, REBIND_PAYLOAD] skips setVariable and only runs the deferred rebind.
    if (!payloads.isEmpty()) {
      boolean checkForOtherPayloads = false;
      for (Object o : payloads) {
        if (o != REBIND_PAYLOAD) {
          checkForOtherPayloads = true;
          break;
        }
      }
      if (checkForOtherPayloads) {
        item = getItems().get(position);
        holder.binding.setVariable(item.getBindingVariable(), item);
      }
    } else {
      // An empty payload list is a full bind.
      item = getItems().get(position);
      holder.binding.setVariable(item.getBindingVariable(), item);
    }
    holder.binding.executePendingBindings();
  }

  @Override public final int getItemViewType(int position) {
    // The layout id doubles as the view type, so rows share holders only when their layouts match.
    return getItems().get(position).getLayoutId();
  }

  @Override public final int getItemCount() {
    return getItems() == null ? 0 : getItems().size();
  }

  @Override public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    if (getItems() != null) {
      // Removing first keeps a re-attach, or a list set before attach, from registering the
      // callback twice.
      getItems().removeOnListChangedCallback(listCallback);
      getItems().addOnListChangedCallback(listCallback);
    }
  }

  @Override public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // The reference is cleared only if it points to this view, so detaching from another view
    // keeps the current one.
    if (this.recyclerView == recyclerView) {
      this.recyclerView = null;
    }
    if (getItems() != null) {
      // List events are ignored while detached; the next attach registers the callback again.
      getItems().removeOnListChangedCallback(listCallback);
    }
  }

  public static final class ViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public final RecyclerView getRecyclerView() {
    return this.recyclerView;
  }

  /**
   * Holds the adapter through a WeakReference so a list that outlives it does not keep it
   * reachable; once the adapter is collected, events are dropped.
   */
  public static final class WeakAdapterCallback extends ObservableList.OnListChangedCallback {
    public final WeakReference<BindableRecyclerViewAdapter> adapterRef;

    public WeakAdapterCallback(BindableRecyclerViewAdapter adapter) {
      this.adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public final void onChanged(ObservableList sender) {
      BindableRecyclerViewAdapter adapter = adapterRef.get();
      if (adapter != null) {
        // A general change refreshes every row.
        adapter.notifyDataSetChanged();
      }
    }

    @Override
    public final void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
      BindableRecyclerViewAdapter adapter = adapterRef.get();
      if (adapter != null) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
      }
    }

    @Override
    public final void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
      BindableRecyclerViewAdapter adapter = adapterRef.get();
      if (adapter != null) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
      }
    }

    @Override
    public final void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
      BindableRecyclerViewAdapter adapter = adapterRef.get();
      if (adapter != null) {
        // A move becomes a removal followed by an insertion, e.g. 2 items moved from 1 to 4 gives
        // remove(1, 2) then insert(4, 2).
        adapter.notifyItemRangeRemoved(fromPosition, itemCount);
        adapter.notifyItemRangeInserted(toPosition, itemCount);
      }
    }

    @Override
    public final void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
      BindableRecyclerViewAdapter adapter = adapterRef.get();
      if (adapter != null) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
      }
    }
  }
}
