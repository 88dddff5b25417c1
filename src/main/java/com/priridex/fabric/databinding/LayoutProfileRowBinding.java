/*
 * Binds the layout_profile_row layout, whose root must be a RelativeLayout, to three typed
 * TextView fields found by id. inflate builds the tree and hands its root to bind. bind checks
 * text_profile_age, text_profile_edit and text_profile_name in that order and throws a
 * NullPointerException naming the first one absent, so a returned binding always holds all three.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutProfileRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textProfileAge;

  @NonNull
  public final TextView textProfileEdit;

  @NonNull
  public final TextView textProfileName;

  public LayoutProfileRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textProfileAge, @NonNull TextView textProfileEdit,
      @NonNull TextView textProfileName) {
    this.rootView = rootView;
    this.textProfileAge = textProfileAge;
    this.textProfileEdit = textProfileEdit;
    this.textProfileName = textProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static LayoutProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as this layout's RelativeLayout so bind can cast it; the
    // root is attached below only when asked.
    View root = inflater.inflate(R.layout.layout_profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If only text_profile_edit is missing, id already holds that id when the break runs, so the
    // message names it and text_profile_name is never looked up.
    missingId: {
      id = R.id.text_profile_age;
      TextView textProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (textProfileAge == null) {
        break missingId;
      }

      id = R.id.text_profile_edit;
      TextView textProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (textProfileEdit == null) {
        break missingId;
      }

      id = R.id.text_profile_name;
      TextView textProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textProfileName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view handed to bind is not a RelativeLayout.
      return new LayoutProfileRowBinding((RelativeLayout) rootView, textProfileAge,
          textProfileEdit, textProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
