/*
 * Binds the view_plus_member_selector layout, a ConstraintLayout with a badge image and a text
 * label, to typed fields. Both inflate paths feed into bind. bind fetches the badge and the label
 * by id and throws, naming the first one that is missing.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class ViewPlusMemberSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout's root fills this role too.
   */
  @NonNull
  public final ConstraintLayout layoutPlusMemberSelector;

  @NonNull
  public final ImageView plusBadge;

  @NonNull
  public final TextView textViewPlus;

  public ViewPlusMemberSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPlusMemberSelector, @NonNull ImageView plusBadge,
      @NonNull TextView textViewPlus) {
    this.rootView = rootView;
    this.layoutPlusMemberSelector = layoutPlusMemberSelector;
    this.plusBadge = plusBadge;
    this.textViewPlus = textViewPlus;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlusMemberSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlusMemberSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so that the layout root comes back, then adds it to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_plus_member_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlusMemberSelectorBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id to report it.
    int id;
    missingId: {
      // No lookup is done here because this view is the root itself; the cast fails if the root is
      // not a ConstraintLayout.
      ConstraintLayout layoutPlusMemberSelector = (ConstraintLayout) rootView;

      // Lookups run in order and id is updated before each one, so the label is checked only once
      // the badge is found, and a break reports whichever failed first.
      id = R.id.plus_badge;
      ImageView plusBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }

      id = R.id.text_view_plus;
      TextView textViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlus == null) {
        break missingId;
      }

      return new ViewPlusMemberSelectorBinding((ConstraintLayout) rootView,
          layoutPlusMemberSelector, plusBadge, textViewPlus);
    }
    // Converts the id saved at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
