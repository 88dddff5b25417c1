/*
 * Binds the item_ask_for layout, whose root is a CheckableLinearLayout holding a BezelImageView
 * picture and a text label. inflate expands the layout and delegates to bind. bind takes the root
 * itself as the checkable layout, looks up the picture and the label by ID, and fails on the first
 * one that is missing.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.CheckableLinearLayout;

public final class ItemAskForBinding implements ViewBinding {
  @NonNull
  public final CheckableLinearLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the cast of the root and does no lookup for
   * it.
   */
  @NonNull
  public final CheckableLinearLayout checkableLayout;

  @NonNull
  public final BezelImageView userPic;

  @NonNull
  public final TextView userTxt;

  public ItemAskForBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull CheckableLinearLayout checkableLayout, @NonNull BezelImageView userPic,
      @NonNull TextView userTxt) {
    this.rootView = rootView;
    this.checkableLayout = checkableLayout;
    this.userPic = userPic;
    this.userTxt = userTxt;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ask_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskForBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as the checkable layout, so it is cast rather than searched for. A root
      // of any other type throws ClassCastException before any lookup runs.
      CheckableLinearLayout checkableLayout = (CheckableLinearLayout) rootView;

      id = R.id.user_pic;
      BezelImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.user_txt;
      TextView userTxt = ViewBindings.findChildViewById(rootView, id);
      if (userTxt == null) {
        break missingId;
      }

      return new ItemAskForBinding((CheckableLinearLayout) rootView, checkableLayout, userPic,
          userTxt);
    }
    // id is user_pic or user_txt, whichever lookup returned null first; user_pic is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
