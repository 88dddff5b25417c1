/*
 * Holds typed references to the views of the item_member_new layout: a ConstraintLayout root, one
 * ImageView and two TextViews. Both inflate overloads end in bind, and callers can also pass an
 * already inflated view straight to bind. bind looks up each child by ID in a fixed order and
 * builds the holder only when all three are found. If one is missing, it throws an exception that
 * names the first missing ID.
 */
package com.zenvania.droid.plus.databinding;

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

import com.zenvania.droid.plus.R;

/**
 * @noinspection ALL
 */
public final class ItemMemberNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView textViewMember;

  @NonNull
  public final TextView textViewTitle;

  public ItemMemberNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCross,
      @NonNull TextView textViewMember, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.textViewMember = textViewMember;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back, which bind can
    // cast. Attaching is then done by hand, and addView throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first view
    // that was not found. For example, if img_cross exists but text_view_member does not, id is
    // R.id.text_view_member when the block exits.
    missingId: {
      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.text_view_member;
      TextView textViewMember = ViewBindings.findChildViewById(rootView, id);
      if (textViewMember == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemMemberNewBinding((ConstraintLayout) rootView, imgCross, textViewMember,
          textViewTitle);
    }
    // Converts the numeric ID into its "package:type/name" form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
