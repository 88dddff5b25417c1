/*
 * Binds the item_search_result_procedure_call_now layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up six required children by id and returns the
 * holder. A caller can also pass an already inflated root straight to bind, and both paths go
 * through the same checks. A missing child stops binding with an exception that names the first
 * absent id, so a returned binding holds a non-null reference in every field.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemSearchResultProcedureCallNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontalCentreGuideline;

  @NonNull
  public final LinearLayout layoutProcedureCallNow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textViewNeedToBookAppointment;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Stores the references exactly as given. Only bind checks that they were found under one
   * inflated root and are non-null, so a direct call skips those checks.
   */
  public ItemSearchResultProcedureCallNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontalCentreGuideline, @NonNull LinearLayout layoutProcedureCallNow,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull TextView textViewNeedToBookAppointment, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.horizontalCentreGuideline = horizontalCentreGuideline;
    this.layoutProcedureCallNow = layoutProcedureCallNow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.textViewNeedToBookAppointment = textViewNeedToBookAppointment;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultProcedureCallNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultProcedureCallNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // that parent without adding the view. The returned root is the layout's own top view rather
    // than the parent, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_search_result_procedure_call_now, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultProcedureCallNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control therefore
    // reaches the code after the block only when id holds the view that was absent.
    missingId: {
      id = R.id.horizontal_centre_guideline;
      Guideline horizontalCentreGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCentreGuideline == null) {
        break missingId;
      }

      id = R.id.layout_procedure_call_now;
      LinearLayout layoutProcedureCallNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcedureCallNow == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.text_view_need_to_book_appointment;
      TextView textViewNeedToBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (textViewNeedToBookAppointment == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemSearchResultProcedureCallNowBinding((ConstraintLayout) rootView,
          horizontalCentreGuideline, layoutProcedureCallNow, leftGuideline, rightGuideline,
          textViewNeedToBookAppointment, topGuideline);
    }
    // Example: if the first four lookups succeed and text_view_need_to_book_appointment is absent,
    // id still holds that id. getResourceName turns it into its full resource name, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
