/*
 * Holds a layout made of a single TextView, with rootView and ageText as the same view. bind only
 * checks for null and casts, and inflate builds the view and then binds it.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemTwoDigitSpinnerTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView ageText;

  public ItemTwoDigitSpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView ageText) {
    this.rootView = rootView;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoDigitSpinnerTextBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ageText is the root itself, and no child search is made.
    TextView ageText = (TextView) rootView;

    return new ItemTwoDigitSpinnerTextBinding((TextView) rootView, ageText);
  }

  @NonNull
  public static ItemTwoDigitSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoDigitSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only if attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_two_digit_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
