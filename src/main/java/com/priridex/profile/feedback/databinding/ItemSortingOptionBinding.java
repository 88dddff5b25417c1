/*
 * Binds the sorting-option row layout (a ConstraintLayout with a text label and a radio button) to
 * typed fields. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * and either returns a binding holding all three views or throws an exception naming the first id
 * it could not find.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.profile.feedback.R;

public final class ItemSortingOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sortingOptionText;

  @NonNull
  public final RadioButton sortingRadioButton;

  public ItemSortingOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sortingOptionText, @NonNull RadioButton sortingRadioButton) {
    this.rootView = rootView;
    this.sortingOptionText = sortingOptionText;
    this.sortingRadioButton = sortingRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens below through addView.
    // Passing attachToParent as true with a null parent therefore fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sorting_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortingOptionBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names
    // exactly the view that was missing. sortingOptionText is checked before sortingRadioButton.
    missingId: {
      id = R.id.sortingOptionText;
      TextView sortingOptionText = ViewBindings.findChildViewById(rootView, id);
      if (sortingOptionText == null) {
        break missingId;
      }

      id = R.id.sortingRadioButton;
      RadioButton sortingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sortingRadioButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSortingOptionBinding((ConstraintLayout) rootView, sortingOptionText,
          sortingRadioButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
