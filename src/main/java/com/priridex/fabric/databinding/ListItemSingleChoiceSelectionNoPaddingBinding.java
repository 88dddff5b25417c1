/*
 * Wraps the list_item_single_choice_selection_no_padding layout, whose root is itself the app's
 * CheckedTextView and has no child lookups. bind casts the root and stores it twice, as rootView
 * and as text1, so both fields refer to the same view.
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

public final class ListItemSingleChoiceSelectionNoPaddingBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  public ListItemSingleChoiceSelectionNoPaddingBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSingleChoiceSelectionNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSingleChoiceSelectionNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_single_choice_selection_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSingleChoiceSelectionNoPaddingBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. A root of any other type throws ClassCastException here rather
    // than a missing-id error.
    CheckedTextView text1 = (CheckedTextView) rootView;

    // The same cast object fills both fields, so changes made through text1 also affect getRoot's
    // result.
    return new ListItemSingleChoiceSelectionNoPaddingBinding((CheckedTextView) rootView, text1);
  }
}
