/*
 * Holds references to the views of one EMI option row: a radio button, label and value text views
 * for interest rate, interest amount and total cost, a divider, and the ConstraintLayout helpers
 * Barrier and Group. inflate builds the row and delegates to bind. bind looks up the eleven
 * required children in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id. Callers then read the public final fields instead of
 * searching the view tree.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.payments.R;

public final class ListItemEmiOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references; it is
   * held here like any other child.
   */
  @NonNull
  public final Barrier barrierLabels;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so changing
   * groupDetails can show or hide several views at once.
   */
  @NonNull
  public final Group groupDetails;

  @NonNull
  public final RadioButton rbEmiOption;

  @NonNull
  public final TextView tvInterestAmount;

  @NonNull
  public final TextView tvInterestAmountValue;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvInterestRateLabel;

  @NonNull
  public final TextView tvInterestRateValue;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostValue;

  /**
   * Stores the given views as they are, with no checks; bind is the path that ensures each
   * argument was found in the layout.
   */
  public ListItemEmiOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLabels, @NonNull View divider, @NonNull Group groupDetails,
      @NonNull RadioButton rbEmiOption, @NonNull TextView tvInterestAmount,
      @NonNull TextView tvInterestAmountValue, @NonNull TextView tvInterestRate,
      @NonNull TextView tvInterestRateLabel, @NonNull TextView tvInterestRateValue,
      @NonNull TextView tvTotalCost, @NonNull TextView tvTotalCostValue) {
    this.rootView = rootView;
    this.barrierLabels = barrierLabels;
    this.divider = divider;
    this.groupDetails = groupDetails;
    this.rbEmiOption = rbEmiOption;
    this.tvInterestAmount = tvInterestAmount;
    this.tvInterestAmountValue = tvInterestAmountValue;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateLabel = tvInterestRateLabel;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostValue = tvTotalCostValue;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmiOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmiOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false; attaching
    // happens in the next step if requested.
    View root = inflater.inflate(R.layout.list_item_emi_options, parent, false);
    if (attachToParent) {
      // addView with no index places the row after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmiOptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first miss. For example, if tv_interest_rate is absent, the six lookups
    // before it succeed, id is left at R.id.tv_interest_rate, and the four views after it are
    // never searched.
    missingId: {
      id = R.id.barrier_labels;
      Barrier barrierLabels = ViewBindings.findChildViewById(rootView, id);
      if (barrierLabels == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_details;
      Group groupDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupDetails == null) {
        break missingId;
      }

      id = R.id.rb_emi_option;
      RadioButton rbEmiOption = ViewBindings.findChildViewById(rootView, id);
      if (rbEmiOption == null) {
        break missingId;
      }

      id = R.id.tv_interest_amount;
      TextView tvInterestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmount == null) {
        break missingId;
      }

      id = R.id.tv_interest_amount_value;
      TextView tvInterestAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate_label;
      TextView tvInterestRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate_value;
      TextView tvInterestRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRateValue == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_value;
      TextView tvTotalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root itself is cast to
      // ConstraintLayout rather than looked up.
      return new ListItemEmiOptionsBinding((ConstraintLayout) rootView, barrierLabels, divider,
          groupDetails, rbEmiOption, tvInterestAmount, tvInterestAmountValue, tvInterestRate,
          tvInterestRateLabel, tvInterestRateValue, tvTotalCost, tvTotalCostValue);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an exception rather than returned as null, so no binding is ever
    // built with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
