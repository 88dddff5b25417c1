/*
 * Holds a ConstraintLayout row with an image view and a text view, both found by ID. inflate
 * builds the tree and delegates to bind. bind looks up the image first and the text second, and
 * throws with the ID of the first one missing. Otherwise it returns a holder whose fields and
 * getRoot expose the views.
 */
package com.priridex.fabric.databinding;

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

import com.priridex.fabric.R;

public final class ItemTopSearchRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topSpecialityIv;

  @NonNull
  public final TextView topSpecialityTv;

  /**
   * The root comes last in this parameter list, after the image and text views, and callers must
   * follow that order. The ImageView and TextView here are the plain android.widget types.
   */
  public ItemTopSearchRowBinding(@NonNull ImageView topSpecialityIv,
      @NonNull TextView topSpecialityTv, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.topSpecialityIv = topSpecialityIv;
    this.topSpecialityTv = topSpecialityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSearchRowBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup that failed. If top_speciality_iv is absent, the loop exits
    // before top_speciality_tv is searched, and the message names top_speciality_iv.
    missingId: {
      id = R.id.top_speciality_iv;
      ImageView topSpecialityIv = ViewBindings.findChildViewById(rootView, id);
      if (topSpecialityIv == null) {
        break missingId;
      }

      id = R.id.top_speciality_tv;
      TextView topSpecialityTv = ViewBindings.findChildViewById(rootView, id);
      if (topSpecialityTv == null) {
        break missingId;
      }

      // The root is passed last to match the constructor, and it is cast to ConstraintLayout. A
      // root of another type throws ClassCastException here.
      return new ItemTopSearchRowBinding(topSpecialityIv, topSpecialityTv,
          (ConstraintLayout) rootView);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTopSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_top_search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
