/*
 * Binds the procedure cost estimate card layout: a ConstraintLayout root holding five guidelines,
 * a button and two text views. The inflate overloads create the view unattached and hand it to
 * bind. bind looks up the eight children in sequence and either returns a binding holding all of
 * them or throws with the first id it could not find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class LayoutSearchProcedureCostEstimateCardBinding implements ViewBinding {

  /**
   * Root of the card, returned by getRoot and used as the search base for every lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * A fifth guideline beside the four edge ones; bind requires it to exist like every other child.
   */
  @NonNull
  public final Guideline horizontalCentreGuideline;

  /**
   * This is android.widget.Button, so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final Button layoutButtonGetCostEstimate;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textViewProcedureCostCardMessage;

  @NonNull
  public final TextView textViewProcedureCostCardTitle;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Argument order mirrors bind's lookup sequence, root first. Five parameters share the Guideline
   * type, so a swap would still compile but silently bind the wrong guideline.
   */
  public LayoutSearchProcedureCostEstimateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline horizontalCentreGuideline,
      @NonNull Button layoutButtonGetCostEstimate, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull TextView textViewProcedureCostCardMessage,
      @NonNull TextView textViewProcedureCostCardTitle, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.horizontalCentreGuideline = horizontalCentreGuideline;
    this.layoutButtonGetCostEstimate = layoutButtonGetCostEstimate;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.textViewProcedureCostCardMessage = textViewProcedureCostCardMessage;
    this.textViewProcedureCostCardTitle = textViewProcedureCostCardTitle;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchProcedureCostEstimateCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchProcedureCostEstimateCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so this returns the layout's root. With true it would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_search_procedure_cost_estimate_card, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchProcedureCostEstimateCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break it names the view that was absent.
    int id;
    // Any break jumps past the return to the exception below.
    missingId: {
      // A root that is not a ViewGroup makes this first lookup return null, so bottom_guideline is
      // reported as missing.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.horizontal_centre_guideline;
      Guideline horizontalCentreGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCentreGuideline == null) {
        break missingId;
      }

      id = R.id.layout_button_get_cost_estimate;
      Button layoutButtonGetCostEstimate = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonGetCostEstimate == null) {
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

      id = R.id.text_view_procedure_cost_card_message;
      TextView textViewProcedureCostCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcedureCostCardMessage == null) {
        break missingId;
      }

      id = R.id.text_view_procedure_cost_card_title;
      TextView textViewProcedureCostCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcedureCostCardTitle == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the root itself is a
      // ConstraintLayout.
      return new LayoutSearchProcedureCostEstimateCardBinding((ConstraintLayout) rootView,
          bottomGuideline, horizontalCentreGuideline, layoutButtonGetCostEstimate, leftGuideline,
          rightGuideline, textViewProcedureCostCardMessage, textViewProcedureCostCardTitle,
          topGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
