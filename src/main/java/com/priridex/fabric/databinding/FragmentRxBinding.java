/*
 * Wraps the fragment_rx layout, a FrameLayout root with two LinearLayouts, a ListView and three
 * text widgets, exposing each as a final field. Inflating goes through bind, which looks up all
 * six children in a fixed order and either returns a fully populated instance or throws for the
 * first one absent. Callers holding an existing tree can call bind directly with the same
 * guarantee.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class FragmentRxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final LinearLayout layoutRx;

  @NonNull
  public final LinearLayout linearMainRx;

  @NonNull
  public final TextView rxDate;

  @NonNull
  public final ListView rxListView;

  @NonNull
  public final TextView tvDocName;

  /**
   * Assigns without validation; only bind checks that every reference was found.
   */
  public FragmentRxBinding(@NonNull FrameLayout root, @NonNull TextView clinicName,
      @NonNull LinearLayout layoutRx, @NonNull LinearLayout linearMainRx, @NonNull TextView rxDate,
      @NonNull ListView rxListView, @NonNull TextView tvDocName) {
    this.root = root;
    this.clinicName = clinicName;
    this.layoutRx = layoutRx;
    this.linearMainRx = linearMainRx;
    this.rxDate = rxDate;
    this.rxListView = rxListView;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view; attachToParent then decides, and
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clinic_name, layout_rx, linear_main_rx, rx_date, rx_list_view, tv_doc_name, each
    // storing its id first; if rx_date and tv_doc_name are both absent, the break happens at
    // rx_date and the message names it.
    missingId: {
      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.layout_rx;
      LinearLayout layoutRx = ViewBindings.findChildViewById(rootView, id);
      if (layoutRx == null) {
        break missingId;
      }

      id = R.id.linear_main_rx;
      LinearLayout linearMainRx = ViewBindings.findChildViewById(rootView, id);
      if (linearMainRx == null) {
        break missingId;
      }

      id = R.id.rx_date;
      TextView rxDate = ViewBindings.findChildViewById(rootView, id);
      if (rxDate == null) {
        break missingId;
      }

      id = R.id.rx_list_view;
      ListView rxListView = ViewBindings.findChildViewById(rootView, id);
      if (rxListView == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentRxBinding((FrameLayout) rootView, clinicName, layoutRx, linearMainRx,
          rxDate, rxListView, tvDocName);
    }
    // Only a break reaches here; id still holds the failed lookup, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
