/*
 * View binding for the order-cancel reasons dialog, whose root is a ScrollView holding a reasons
 * list, a custom-reason input field and a submit button. inflate inflates the layout without
 * attaching it, adds it to the parent when asked, then calls bind. bind resolves the three ids in
 * order and throws NullPointerException with the resource name of the first one it cannot find.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.order.R;

public final class DialogOrderCancelReasonsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView cancelReasonsList;

  @NonNull
  public final TextInputEditText etCustomCancelReason;

  @NonNull
  public final Button submitCancelOrder;

  public DialogOrderCancelReasonsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView cancelReasonsList, @NonNull TextInputEditText etCustomCancelReason,
      @NonNull Button submitCancelOrder) {
    this.rootView = rootView;
    this.cancelReasonsList = cancelReasonsList;
    this.etCustomCancelReason = etCustomCancelReason;
    this.submitCancelOrder = submitCancelOrder;
  }

  @Override
  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_order_cancel_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelReasonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // A missing view breaks to the throw after this block; when all three are found the return
    // inside it ends the method.
    missingId: {
      id = R.id.cancel_reasons_list;
      // findChildViewById searches rootView's descendants for the id.
      RecyclerView cancelReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonsList == null) {
        break missingId;
      }

      id = R.id.et_custom_cancel_reason;
      TextInputEditText etCustomCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (etCustomCancelReason == null) {
        break missingId;
      }

      id = R.id.submit_cancel_order;
      Button submitCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitCancelOrder == null) {
        break missingId;
      }

      // rootView must be a ScrollView or the cast throws ClassCastException.
      return new DialogOrderCancelReasonsBinding((ScrollView) rootView, cancelReasonsList,
          etCustomCancelReason, submitCancelOrder);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
