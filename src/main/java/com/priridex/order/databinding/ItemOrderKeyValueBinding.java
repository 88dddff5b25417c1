/*
 * View binding for the key/value row layout, with no variables or rebinding. inflate builds the
 * view tree and hands its root to bind. bind looks up five required children by id and returns a
 * binding that exposes them, or throws if any is missing. Callers write to the exposed views
 * directly.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.order.R;

public final class ItemOrderKeyValueBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline dividerKing;

  @NonNull
  public final LabelTextView errorText;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  @NonNull
  public final ConstraintLayout valueContainer;

  public ItemOrderKeyValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline dividerKing, @NonNull LabelTextView errorText, @NonNull TextView key,
      @NonNull TextView value, @NonNull ConstraintLayout valueContainer) {
    this.rootView = rootView;
    this.dividerKing = dividerKing;
    this.errorText = errorText;
    this.key = key;
    this.value = value;
    this.valueContainer = valueContainer;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only supplies layout parameters; when
    // attachToParent is true the view is added here, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_order_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderKeyValueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view, and the code after the block reports it.
    missingId: {
      id = R.id.divider_king;
      // The lookup searches beneath rootView and returns null when no view with the id is found,
      // which triggers the break.
      Guideline dividerKing = ViewBindings.findChildViewById(rootView, id);
      if (dividerKing == null) {
        break missingId;
      }

      id = R.id.error_text;
      LabelTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_container;
      ConstraintLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderKeyValueBinding((ConstraintLayout) rootView, dividerKing, errorText, key,
          value, valueContainer);
    }
    // getResourceName returns the full package:type/entry name, for example ending in ":id/value"
    // when the value view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
