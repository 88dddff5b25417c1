/*
 * Binds a list item whose whole layout is a single CheckedTextView. rootView and text1 are the
 * same object. bind does no child lookup. It throws only for a null view, or, through the cast,
 * when the view is not a CheckedTextView.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CheckedTextView;

public final class ListItemPaidFeedbackBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  /**
   * Both arguments are expected to be the same view. bind passes the root for each.
   */
  public ListItemPaidFeedbackBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public final CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaidFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaidFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the CheckedTextView itself. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_paid_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaidFeedbackBinding bind(@NonNull View rootView) {
    // Null gives a NullPointerException with the message "rootView". Without this check the same
    // input would fail at the first use of the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so the cast stands in for a lookup. Any other view type throws
    // ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ListItemPaidFeedbackBinding((CheckedTextView) rootView, text1);
  }
}
