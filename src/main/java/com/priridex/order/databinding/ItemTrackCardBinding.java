/*
 * Holds typed references to the views of the item_track_card layout so callers can use them
 * without repeated lookups. An instance comes either from one of the inflate overloads, which
 * inflate the layout and pass the new root to bind, or from calling bind on a root that is already
 * inflated. bind looks up each required child by id and stops at the first one it cannot find,
 * throwing with that resource's name. The root must be a ConstraintLayout because bind casts it to
 * one.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.order.R;

public final class ItemTrackCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View divider;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final TextView orderItemsText;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView payableAmountText;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView yearText;

  /**
   * Stores the references as given and does no null checks itself, so the non-null guarantee
   * depends on bind having found every view.
   */
  public ItemTrackCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBar,
      @NonNull LinearLayout buttonLayout, @NonNull TextView dayText, @NonNull View divider,
      @NonNull Button firstButton, @NonNull LinearLayout layoutDate, @NonNull TextView monthText,
      @NonNull ConstraintLayout orderDetails, @NonNull TextView orderItemsText,
      @NonNull ConstraintLayout orderLayout, @NonNull TextView orderStatusText,
      @NonNull TextView payableAmountText, @NonNull Button secondButton, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.buttonLayout = buttonLayout;
    this.dayText = dayText;
    this.divider = divider;
    this.firstButton = firstButton;
    this.layoutDate = layoutDate;
    this.monthText = monthText;
    this.orderDetails = orderDetails;
    this.orderItemsText = orderItemsText;
    this.orderLayout = orderLayout;
    this.orderStatusText = orderStatusText;
    this.payableAmountText = payableAmountText;
    this.secondButton = secondButton;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root is returned instead of the parent, and
    // attaches it afterwards. The parent, when given, still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.item_track_card, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackCardBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so that after a break out of the labelled block
    // the error can name the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this block. The return is reached only when
    // every lookup succeeds, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bottom_bar;
      // The result is assigned to the declared type without a check, so a view of another type
      // under this id would fail with a ClassCastException rather than break.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.order_details;
      ConstraintLayout orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.order_items_text;
      TextView orderItemsText = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsText == null) {
        break missingId;
      }

      // The order layout is the root itself, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException if the root is some other view type.
      ConstraintLayout orderLayout = (ConstraintLayout) rootView;

      id = R.id.order_status_text;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.payable_amount_text;
      TextView payableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountText == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      return new ItemTrackCardBinding((ConstraintLayout) rootView, bottomBar, buttonLayout,
          dayText, divider, firstButton, layoutDate, monthText, orderDetails, orderItemsText,
          orderLayout, orderStatusText, payableAmountText, secondButton, yearText);
    }
    // Reached only after a failed lookup, when id still holds the id last tried. For example, if
    // day_text is absent, id equals R.id.day_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
