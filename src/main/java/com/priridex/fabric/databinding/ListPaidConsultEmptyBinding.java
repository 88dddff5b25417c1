/*
 * Binds list_paid_consult_empty, whose LinearLayout root also serves as the consultEmptyLl
 * container. bind casts the root first and then finds two TextView children by id. The root
 * reference fills both rootView and consultEmptyLl, and a missing child ends in an exception
 * naming its id.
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

public final class ListPaidConsultEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built through bind, this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout consultEmptyLl;

  @NonNull
  public final TextView firstConsultFreeTv;

  @NonNull
  public final TextView noDataText;

  public ListPaidConsultEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout consultEmptyLl, @NonNull TextView firstConsultFreeTv,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.consultEmptyLl = consultEmptyLl;
    this.firstConsultFreeTv = firstConsultFreeTv;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaidConsultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaidConsultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_paid_consult_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaidConsultEmptyBinding bind(@NonNull View rootView) {
    // The root itself is the consultEmptyLl container.
    LinearLayout consultEmptyLl = (LinearLayout) rootView;

    // Unlike the other bindings, the root cast runs before this block. A root that is not a
    // LinearLayout therefore throws ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.first_consult_free_tv;
      TextView firstConsultFreeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstConsultFreeTv == null) {
        break missingId;
      }

      // R.id.noDataText is camel case, so if this view is missing, the message ends in
      // id/noDataText.
      id = R.id.noDataText;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // consultEmptyLl is passed twice on purpose: once for the root parameter and once for the
      // container parameter.
      return new ListPaidConsultEmptyBinding(consultEmptyLl, consultEmptyLl,
          firstConsultFreeTv, noDataText);
    }
    // Reached only through a break, with id naming whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
