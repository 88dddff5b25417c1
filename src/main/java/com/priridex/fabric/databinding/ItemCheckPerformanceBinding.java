/*
 * Binds the item_check_performance layout: a LinearLayout root with a CircularGraph and two text
 * views. inflate creates the tree and optionally attaches it. bind then looks up circular_graph,
 * performance_msg and today_performance in that order, building the holder or throwing with the
 * name of the first one not found.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.phr.views.CircularGraph;

public final class ItemCheckPerformanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularGraph circularGraph;

  @NonNull
  public final TextView performanceMsg;

  @NonNull
  public final TextView todayPerformance;

  public ItemCheckPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull CircularGraph circularGraph, @NonNull TextView performanceMsg,
      @NonNull TextView todayPerformance) {
    this.rootView = rootView;
    this.circularGraph = circularGraph;
    this.performanceMsg = performanceMsg;
    this.todayPerformance = todayPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false lets the root take layout params from that parent.
    // The addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPerformanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circular_graph;
      // findChildViewById returns the child with this id, or null when none exists. A null result
      // routes to the exception below rather than producing a holder with a null field.
      CircularGraph circularGraph = ViewBindings.findChildViewById(rootView, id);
      if (circularGraph == null) {
        break missingId;
      }

      id = R.id.performance_msg;
      TextView performanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (performanceMsg == null) {
        break missingId;
      }

      id = R.id.today_performance;
      TextView todayPerformance = ViewBindings.findChildViewById(rootView, id);
      if (todayPerformance == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails the cast with ClassCastException.
      return new ItemCheckPerformanceBinding((LinearLayout) rootView, circularGraph,
          performanceMsg, todayPerformance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
