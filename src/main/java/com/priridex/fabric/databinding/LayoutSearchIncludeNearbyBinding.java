/*
 * Holds direct references to the include-nearby layout's button and text view, so callers can skip
 * repeated id lookups. Both inflate methods lead into bind. bind checks that each required child
 * exists under the root and throws with the missing resource name if one does not.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class LayoutSearchIncludeNearbyBinding implements ViewBinding {

  /**
   * The inflated layout's own root; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonIncludeNearby;

  @NonNull
  public final TextView textViewIncludeNearby;

  public LayoutSearchIncludeNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonIncludeNearby, @NonNull TextView textViewIncludeNearby) {
    this.rootView = rootView;
    this.buttonIncludeNearby = buttonIncludeNearby;
    this.textViewIncludeNearby = textViewIncludeNearby;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchIncludeNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchIncludeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.layout_search_include_nearby, parent, false);
    // Attaching here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchIncludeNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the exception below.
    missingId: {
      // The id is assigned before each lookup, so after a break it names the view that was not
      // found.
      id = R.id.button_include_nearby;
      Button buttonIncludeNearby = ViewBindings.findChildViewById(rootView, id);
      if (buttonIncludeNearby == null) {
        break missingId;
      }

      id = R.id.text_view_include_nearby;
      TextView textViewIncludeNearby = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncludeNearby == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new LayoutSearchIncludeNearbyBinding((ConstraintLayout) rootView, buttonIncludeNearby,
          textViewIncludeNearby);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
