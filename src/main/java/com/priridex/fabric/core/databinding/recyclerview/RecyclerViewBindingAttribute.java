/*
 * Data binding attributes for RecyclerView. set_adapter installs an empty
 * BindableRecyclerViewAdapter with a vertical LinearLayoutManager. bind_items hands an observable
 * list to that adapter and relies on set_adapter having run first. scrollTop posts a
 * ViewUpdateTask when true.
 */
package com.priridex.fabric.core.databinding.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.diagnostics.ViewUpdateTask;

public final class RecyclerViewBindingAttribute {

  @SuppressWarnings("unchecked") @BindingAdapter("set_adapter")
  public static <T> void setAdapter(RecyclerView recyclerView, Integer layoutResId) {
    recyclerView.setAdapter(new BindableRecyclerViewAdapter());
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
  }

  @SuppressWarnings({"unchecked", "rawtypes"}) @BindingAdapter("bind_items")
  public static <T> void setItems(RecyclerView recyclerView, ObservableList<T> items) {
    BindableRecyclerViewAdapter adapter = (BindableRecyclerViewAdapter) recyclerView.getAdapter();
    // With no adapter yet the list is ignored; an unchanged list skips setItems.
    if (adapter != null && adapter.getItems() != items) {
      adapter.setItems(items);
    }
  }

  @BindingAdapter("scrollTop")
  public static void setItems(RecyclerView recyclerView, boolean scrollTop) {
    if (scrollTop) {
      // Posting runs the task later on the view's UI thread instead of during binding.
      recyclerView.post(new ViewUpdateTask(recyclerView, 1));
    }
  }
}
