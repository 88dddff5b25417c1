/*
 * Holds direct references to the views of the item_preference_selection layout: a ConstraintLayout
 * root with a RadioGroup, two RadioButtons, a separator and a title TextView. inflate builds the
 * layout and hands the root to bind, which looks up each child by ID and stops with the name of
 * the first one it cannot find. No data is bound here; callers work on the public fields directly.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemPreferenceSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup preferenceSelector;

  @NonNull
  public final RadioButton selector1;

  @NonNull
  public final RadioButton selector2;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references exactly as given; the lookups and null checks happen in bind.
   */
  public ItemPreferenceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup preferenceSelector, @NonNull RadioButton selector1,
      @NonNull RadioButton selector2, @NonNull View separator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.preferenceSelector = preferenceSelector;
    this.selector1 = selector1;
    this.selector2 = selector2;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, but attaching happens only below; with
    // attachToParent true, parent must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_preference_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceSelectionBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labelled block lets each failed lookup break straight to the error code below, while
    // full success returns from inside the block.
    missingId: {
      id = R.id.preference_selector;
      RadioGroup preferenceSelector = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSelector == null) {
        break missingId;
      }

      id = R.id.selector1;
      RadioButton selector1 = ViewBindings.findChildViewById(rootView, id);
      if (selector1 == null) {
        break missingId;
      }

      id = R.id.selector2;
      RadioButton selector2 = ViewBindings.findChildViewById(rootView, id);
      if (selector2 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemPreferenceSelectionBinding((ConstraintLayout) rootView, preferenceSelector,
          selector1, selector2, separator, titleText);
    }
    // Example: if selector1 and the RadioGroup are found but selector2 is not, id is
    // R.id.selector2 and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
